/*
 * Stateless helpers: getServiceName yields the registry key ServiceManager uses for the device
 * service, while calcRatio, isSupported and calcDelay return fixed values whatever their
 * arguments.
 */
package app.service;

public final class DeviceInfoHelper {

    /**
     * The argument is not read, so null works as well.
     */
    public static String getServiceName(DeviceService service){

        return DeviceService.class.getName();
    }

    public static double calcRatio(float efficiencyValue, boolean isOverall, String metric){

        return 0.8797720226158543;
    }

    public static boolean isSupported(int executionTime, String taskName, String status){

        return false;
    }

    public static long calcDelay(int interval, double callback, int timeout, long retryCount){

        return -4401439263928323457L;
    }
}
