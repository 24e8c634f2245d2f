/*
 * Tests the capture pattern that each EValueType gives an EAttribute, and the static registry that
 * stores attributes by key.
 */
package ru.fennovio.ecore.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;

import org.junit.jupiter.api.Test;

class EAttributeTest {

	static String find(EAttribute attribute, String text) {
		Matcher matcher = attribute.getPattern().matcher(text);
		// When there is no match, the test fails with the input text as its message. Group 1 is
		// the value that the pattern captures.
		assertTrue(matcher.find(), text);
		return matcher.group(1);
	}

	@Test
	void eachValueTypeCapturesItsNumber() {
		assertEquals("5", find(new EAttribute("Strength", "str", EValueType.INTEGER), "str: 5"));
		assertEquals("2.5", find(new EAttribute("Speed", "speed", EValueType.DOUBLE), "speed: 2.5"));
		assertEquals("12.5", find(new EAttribute("Crit", "crit", EValueType.PERCENT), "crit: 12.5%"));
		assertEquals("3-5.5", find(new EAttribute("Damage", "damage", EValueType.DAMAGE), "damage: 3-5.5"));
	}

	@Test
	void keyIsLowercasedAndALaterAttributeReplacesTheFirst() {
		// Construction alone registers an attribute, so the second one, whose key is also dodge
		// once lower-cased, replaces the first. The registry is static and keeps its entries
		// across tests.
		EAttribute first = new EAttribute("Dodge", "DODGE", EValueType.INTEGER);
		EAttribute second = new EAttribute("Evasion", "dodge", EValueType.PERCENT);
		assertEquals("dodge", first.getKey());
		assertSame(second, EAttribute.getAttributes().get("dodge"));
	}
}
