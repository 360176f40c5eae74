/*
 * Holds only static helpers that ignore their arguments: one has an empty body, one returns true,
 * and the others return fixed long or int constants.
 */
package com.sample.app.module.widget.transition;

public class DirectionalTransition$2 {
	public static void noopFloatHook(float latitude, float longitude, String province, long costTime) {
	}
	public static boolean alwaysTrue() {
		return true;
	}
	public static long fixedLongValue(long timestamp, double score, long balance, String currency) {
		return 7869743374912121157L;
	}
	public static int fixedIntValue(long value, float ratio, String label, int status) {
		return 1234148767;
	}
	public static long fixedLongValue2(String tag, long cost, double discount, double factor) {
		return -8149005039892198839L;
	}
}
