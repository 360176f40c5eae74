/*
 * Holds static helpers that ignore their arguments and return fixed values or do nothing.
 */
package app.device;

public class JsonMapUtilHelper {

	public static float floatValue(String tag, int count, long seed) {
		return 0.35048902f;
	}

	public static void noop() {
	}

	public static boolean check(double value, double scale) {
		return false;
	}

	public static long longValue(float value, String tag, double scale) {
		return 7840202810922416732L;
	}

	public static void idle() {
	}
}
