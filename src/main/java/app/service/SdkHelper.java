/*
 * Stateless helpers: getServiceName gives ConfigService's registry key, isEnabled always answers
 * true, logEvent does nothing, and the remaining methods return fixed numbers regardless of input.
 */
package app.service;

public final class SdkHelper {

    public static float toFloat(int recordingDuration){

        return 0.20430905F;
    }

    public static int countItems(long shareCount, String partitionKey, boolean enableLogging){

        return -934400270;
    }

    /**
     * Ignores the argument, so the same name comes back for any instance or null.
     */
    public static String getServiceName(ConfigService service){

        return ConfigService.class.getName();
    }

    public static void logEvent(String groupName, boolean includeMetadata, long imageSize, float maxRadiusAngle){

    }

    public static long computeId(long recentCacheSize, String dataFilePath){

        return -4428088473474807334L;
    }

    public static boolean isEnabled(){

        return true;
    }
}
