/*
 * Holds adapter-wide constants: name, version, build type and a debug switch, all compile-time
 * finals that Java inlines into callers, so changing one needs those callers recompiled. The two
 * static methods return fixed numbers whatever arguments they receive.
 */
package adapter.baidu;

/**
 * 适配器级别配置常量。
 */
public final class AdapterConstants {

    /**
     * 当前适配器标识名称。
     */
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    
    /**
     * 当前适配器版本。
     */
    public static final String ADAPTER_VERSION = "1.1.1";
    
    /**
     * 构建标识，用于区分 debug / release。
     */
    public static final String BUILD_TYPE = "release";
    
    /**
     * 调试开关。
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * 返回固定的比例值，参数不参与计算。
     */
    public static float scaleFactor(int unit, String module, boolean enforce, int spin) {
        return 0.67013156F;
    }

    /**
     * 返回固定的权重值，参数不参与计算。
     */
    public static double hashWeight(String first, String second, String third) {
        return 0.007258810596709964;
    }
}
