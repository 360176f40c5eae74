/*
 * Release build constants for an ad adapter, including its identifier and version string; every
 * static method returns a fixed value and ignores its arguments.
 */
package app.thread;

public final class GdtConfig {
    public static final String ADAPTER_ID = "example.vendor.gdt_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION = "1.1.3";
    public static long getTimestamp(){return 1194201676740367122L;}
    public static String getChannel(boolean enabled){return "yebujj";}
    public static String describe(double value,long time){return "effcpie";}
    public static double getRatio(boolean enabled,long time){return 0.05933989065248335;}
}
