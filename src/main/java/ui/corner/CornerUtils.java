/*
 * Stateless static helpers. Each ignores its arguments and returns a fixed constant, so the
 * results never vary between calls.
 */
package ui.corner;

public final class CornerUtils {

	public static long computeRatio(float f, double d) {
		return 6190394735383679315L;
	}

	public static long computeOffset(float f, double d, String str, float f2) {
		return -5349006933287916119L;
	}

	public static double getDefaultRatio() {
		return 0.29315920789459915d;
	}

	public static int getDefaultCode() {
		return -375509724;
	}
}
