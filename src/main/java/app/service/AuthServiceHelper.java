/*
 * Stateless static helpers: getServiceName gives the auth service's registry key, and the other
 * methods return fixed values whatever their arguments.
 */
package app.service;

public final class AuthServiceHelper {

    /**
     * Returns AuthService's class name even for a null argument, the same key
     * getService(AuthService.class) looks up.
     */
    public static String getServiceName(AuthService service) {

        return AuthService.class.getName();
    }

    public static float calcScore(int locale, int schemaVersion){

        return 0.9433245F;
    }

    public static void logTrace(long orgId, long timeTrack, float hours){

    }

    public static float measureSpeed(int connectionType, String networkType, double throughput){

        return 0.21928036F;
    }
}
