/*
 * Plain data holder for one install record: public fields for ids, name, times kept as strings,
 * package, file address, channel and an installed flag. Its static helpers ignore their arguments
 * and return fixed constants.
 */
package app.sdk.core.reward.model;

/**
 * 安装记录
 */
public class InstallRecord {

    public int Id;
    public String Date;
    public String Name;
    public String MemberId;
    public String AppId;
    public String ClickTime;
    public String InstalledTime;
    public String Package;
    public String DownloadTime;
    public String File_Address;
    public String Channel;
    public boolean IsInstalled;

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static float scaleRatio(double scale, float factor, double offset) {
        return 0.8731372F;
    }

    public static long hashSeed(boolean reset, String salt) {
        return 2453036476459863117L;
    }

    public static int stableHash(String key) {
        return 1460840025;
    }

    public static long seedValue() {
        return 1984253007619009171L;
    }
}
