// Plays the server's part for ECore, and no more: reads plugin.yml from the class path, creates and
// enables the plug-in it names, then uses the API once as a plug-in built on ECore would, with the
// stand-in Player from stubs/. Run it from the project's root, so that plugins/ lands there.
import java.io.InputStream;
import java.util.Map;
import java.util.regex.Matcher;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.fennovio.ecore.ECore;
import ru.fennovio.ecore.api.EAttribute;
import ru.fennovio.ecore.api.EValueType;
import ru.fennovio.ecore.api.entity.EPlayer;

public class Server {

	public static void main(String[] args) throws Exception {
		Map<?, ?> description;
		// The try-with-resources closes the stream once SnakeYAML has parsed plugin.yml from the
		// class-path root into a map.
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// The main key names the plug-in class, which is built by reflection through its
		// no-argument constructor, as a server would do. The cast throws ClassCastException if
		// that class does not extend JavaPlugin.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		// Enabling must come first, because onEnable is what loads the configuration into
		// ECore.ecfg, which the next statement reads.
		plugin.onEnable();
		System.out.println("config: change-health " + ECore.ecfg.CHANGE_HEALTH + ", health " + ECore.ecfg.MAX_HEALTH
				+ ", health-regain " + ECore.ecfg.HEALTH_REGAIN + ", one-health-bar " + ECore.ecfg.ONE_HEALTH_BAR
				+ ", health-per-bar " + ECore.ecfg.HEALTH_PER_BAR);

		Player player = new Player("Steve");
		// The empty braces make an anonymous subclass of EPlayer, the same way the tests create
		// one.
		EPlayer ePlayer = new EPlayer(player) {
		};
		// The field is set directly before updateHealth, which carries it into the Bukkit player's
		// max-health attribute and health scale.
		ePlayer.health = 10;
		ePlayer.updateHealth();
		// ECoreTest runs the same steps, 10 on the field, setHealth(4) and then heal(3), and
		// expects the player's health to be 7.
		ePlayer.setHealth(4);
		ePlayer.heal(3);
		System.out.println("player: max health " + player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue()
				+ ", scale " + player.getHealthScale() + ", health " + player.getHealth());

		// Constructing the attribute also files it under its lower-cased key in
		// EAttribute.getAttributes(), as EAttributeTest shows.
		EAttribute strength = new EAttribute("Strength", "str", EValueType.INTEGER);
		Matcher matcher = strength.getPattern().matcher("str: 5");
		// Group 1 is the captured number, 5 for this text; none is printed when the pattern finds
		// no match.
		System.out.println("item text 'str: 5': " + strength.getName() + " " + (matcher.find() ? matcher.group(1) : "none"));

		plugin.onDisable();
	}
}
