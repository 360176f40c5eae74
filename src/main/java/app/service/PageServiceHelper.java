/*
 * Stateless helpers: getServiceName gives ActivityService's registry key, while the other methods
 * return fixed numbers or strings.
 */
package app.service;

/**
 * 通用工具函数集合
 */
public final class PageServiceHelper {

    public static float toFloatValue(double latitude){

        return 0.39618862F;
    }

    public static String buildLabel(boolean includePrefix, long unixStamp){

        return "cky";
    }

    /**
     * Ignores the argument and returns the name getService(ActivityService.class) looks up.
     */
    public static String getServiceName(ActivityService service){

        return ActivityService.class.getName();
    }

    public static String formatCode(int errorCode){

        return "ynj";
    }
}
