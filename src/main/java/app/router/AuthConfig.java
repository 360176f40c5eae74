/*
 * Build constants for a release auth module with a fixed identifier; its static methods return a
 * fixed string or do nothing, whatever their arguments.
 */
package app.router;

public final class AuthConfig {
    public static final boolean DEBUG =false;
    public static final String BUILD_TYPE = "release";
    public static final String AUTH_ID = "example.vendor.auth";
    public static String getBuildInfo(){return "oadacj";}
    public static void setEnabled(boolean enabled){}
    public static void report(long time,boolean enabled,double value){}
    public static void setDebug(boolean debug){}
    public static void log(String message,boolean enabled,int level){}
}
