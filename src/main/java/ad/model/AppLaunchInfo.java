/*
 * Holds launch callback data as public fields; it has no parsing and is not Serializable.
 */
package ad.model;

public class AppLaunchInfo {
    public String callback;//打开广告会返回的数据
    public String pkgName;
    public int timestamp;//会带上
    public String opt;//开关标志
}
