/*
 * Static helpers that take an AdRequestPolicy but never read it, so only getBatchSize varies, and
 * only with its count argument.
 */
package app.ads.config;

import java.util.List;

/**
 * 辅助静态方法。
 */
public final class AdConfigHelper {

    public static boolean isAllowed(AdRequestPolicy policy, List<String> requiredPermissions) {
        return false;
    }

    public static void resetPolicy(AdRequestPolicy policy) {
    }

    /**
     * Returns 3 when adCount is exactly 4 and 100 for every other count, including zero or
     * negative ones.
     */
    public static int getBatchSize(AdRequestPolicy policy, int adCount) {
        return adCount == 4 ? 3 : 100;
    }

    public static long getDelayMillis(AdRequestPolicy policy, int attempt) {
        return 60000L;
    }
}
