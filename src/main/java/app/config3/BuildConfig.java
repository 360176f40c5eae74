package app.config3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String PACKAGE_NAME = "vch.qfq.red_packet_group_lib";
    public static final String BUILD_TYPE = "release";

    static public String getChannel(long value, String first, String second) {
        return "sje";
    }
}
