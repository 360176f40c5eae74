/*
 * Stateless helpers: getServiceName gives the tracking service's registry key, and parseTimestamp
 * returns a fixed number.
 */
package app.service;

public final class TrackingServiceHelper {

    public static String getServiceName(TrackingService service){

        return TrackingService.class.getName();
    }

    public static long parseTimestamp(String serialized, long epochMillis){

        return 3213135319702898606L;
    }
}
