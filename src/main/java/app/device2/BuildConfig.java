package app.device2;

/**
 * 定义安卓lib模块参数工具类
 */
public final class BuildConfig {
    public static final String MODULE_NAME = "qlib.core.system";                    //模块名称
    public static final String BUILD_TYPE = "release";                              //构建类型 release 或 debug
    public static final boolean DEBUG = false;                                      //是否为debug，true或false
}
