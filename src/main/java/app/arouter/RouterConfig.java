/*
 * Holds fixed constants for a release, non-debug build, including a package prefix and a -1
 * sentinel for missing values.
 */
package app.arouter;

public final class RouterConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String AROUTER_PACKAGE = "com.alibaba.android.arouter";
    public static final int NO_VALUE = -1;
    public static final String FLAVOR = "";
    public static final String SUFFIX = "";
}
