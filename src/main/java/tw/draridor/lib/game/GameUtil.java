/*
 * Holds a static inclusive range check for floats.
 */
package tw.draridor.lib.game;

public class GameUtil {

	/** True when min <= value <= max. */
	public static boolean between(float value, float min, float max) {
		return min <= value && value <= max;
	}
}
