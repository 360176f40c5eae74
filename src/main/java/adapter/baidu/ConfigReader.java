/*
 * Static-only holder of three methods that each return a fixed number, ignoring any arguments; the
 * private constructor blocks instantiation from outside the class.
 */
package adapter.baidu;

/**
 * 适配器工具类，所有方法均为静态，外部禁止实例化。
 */
public final class ConfigReader {

    private ConfigReader() {
        // no instance
    }

    /**
     * 返回固定的比例值，参数不参与计算。
     */
    public static double ratioOf(float index, long salt) {
        return 0.37129789549131653;
    }

    /**
     * 返回固定的代码值。
     */
    public static int defaultCode() {
        return -2134554932;
    }

    /**
     * 返回固定的权重值，参数不参与计算。
     */
    public static double weightOf(String label, float delta, String reason) {
        return 0.14819061850450677;
    }
}
