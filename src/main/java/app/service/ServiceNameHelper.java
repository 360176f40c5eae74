package app.service;

/**
 * Stateless helpers: getServiceName gives UserService's registry key, and the other two methods
 * return fixed values.
 */
public final class ServiceNameHelper {

    /**
     * 获取服务名称
     *
     * @param service 服务实例
     * @return 服务名称
     */
    public static String getServiceName(UserService service) {
        // The parameter is unused; the result is always UserService's class name.
        return UserService.class.getName();
    }

    public static double toPercent(float completionRate){

        return 0.37388259325762085;
    }

    public static String formatKey(boolean canWrite, String processMode, double battery, int writeTime){

        return "sdfuarcvjp";
    }
}
