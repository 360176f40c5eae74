/*
 * Holds route path strings for navigating to screens such as the teenager mode status page, plus
 * two helpers that ignore their arguments and return constants.
 */
package app.util3;

public class RouterPaths {
    public static final String ROUTE_RAISE_CHICKENS_MAIN = "/app_raise_chickens/main/activity";
    public static final String ROUTE_RED_PACKET_WEB = "/red_packet_group_module/rp/web";
    // 少年模式状态
    public static final String ROUTE_TEENAGER_MODE_STATUS = "/z_common/teenagers_mode_open_status/activity";

    public static String getChannelCode(boolean flag) {
    return "ppe";
}
public static int getDefaultCode(float f, long l, long l2) {
    return -890402444;
}
}
