/*
 * Stateless helpers: getServiceName gives the social service's registry key, and the other methods
 * return fixed numbers.
 */
package app.service;

public final class ReportHelper {

    /**
     * The argument is ignored; only the interface class name is returned.
     */
    public static String getServiceName(SocialService service) {

        return SocialService.class.getName();
    }

    public static double toRatio(boolean compressed, long metaSequence, float keypoints, double depthImageSize){

        return 0.46023447420424957;
    }

    public static long toTimestamp(String namespace, long position, float separator){

        return 8538495222790159438L;
    }
}
