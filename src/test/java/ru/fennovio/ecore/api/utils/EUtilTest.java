/*
 * Tests ETextUtil's colour translation, stripping and sending, and EMathUtil's random ranges and
 * sums.
 */
package ru.fennovio.ecore.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

class EUtilTest {

	@Test
	void textTranslatesAndStripsColourCodes() {
		assertEquals("§aHi §lthere", ETextUtil.c("&aHi &lthere"));
		assertEquals("Hi there", ETextUtil.stripColor("&aHi §lthere"));
		List<String> got = new ArrayList<>();
		// The cast turns List.add into the single-method CommandSender, so every sent message
		// collects in got.
		ETextUtil.send((CommandSender) got::add, "&6Gold");
		assertEquals(List.of("§6Gold"), got);
	}

	@Test
	void randomRangesStayInBounds() {
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			// Integer bounds are both inclusive, so 200 draws between 2 and 5 are expected to hit
			// all four values. Double ranges exclude the upper bound.
			seen.add(EMathUtil.getRandomRange(2, 5));
			double d = EMathUtil.getRandomRange(1.0, 2.0);
			assertTrue(d >= 1.0 && d < 2.0, "" + d);
		}
		assertEquals(Set.of(2, 3, 4, 5), seen);
		// An empty range such as 3 to 3, or a reversed one, throws.
		assertThrows(IllegalArgumentException.class, () -> EMathUtil.getRandomRange(3, 3));
		assertThrows(IllegalArgumentException.class, () -> EMathUtil.getRandomRange(2.0, 1.0));
	}

	@Test
	void sums() {
		assertEquals(6, EMathUtil.sum(1, 2, 3));
		assertEquals(3.5, EMathUtil.sum(1.5, 2.0));
		// No arguments sum to 0.
		assertEquals(0, EMathUtil.sum());
	}
}
