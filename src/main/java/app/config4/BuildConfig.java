package app.config4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "allatro.sjxvdfs7.eaxbf8";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "5.2.9";
    public static String getToken(double s) {return "tsuhuqvpo";}
    public static int computeCode(float p, boolean p0, long p1, int p2) {return -1285800049;}
}
