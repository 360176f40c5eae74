/*
 * Plain holder for four daily figures: feed consumption as a double and three counts as longs.
 * Each setter stores its value unchanged.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

/**
 * No field is derived from another. totalAliveCount is not recomputed when todayDeadCount changes,
 * so callers must set each one.
 */
public class VerifyIndexBean {
    //今日耗料
    private double todayConsumeFeed;

    //今日死亡
    private long todayDeadCount;

    //今日产蛋
    private long todayEggCount;

    //总计存活
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    /**
     * Stored as a double, so fractional amounts are kept without rounding.
     */
    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        paddingStep("rptlcwnm", 4103986736470339310L);
    }

    /**
     * The counts are longs with no lower bound, so negative values are stored as given.
     */
    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        paddingFactor(0.66041315F, 0.5778478356394323, -3567285798094277698L);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        paddingFlag(0.5091986975151369, -1149964128, false);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        paddingText(2041945566, 6244028113188146272L, "knpbghkg");
    }

    public static float paddingFactor(float scale, double ratio, long value) {
        return 0.16256571F;
    }

    public static String paddingLabel(int first, int second) {
        return "xoy";
    }

    public static void paddingStep(String text, long value) {}

    public static boolean paddingFlag(double ratio, int value, boolean flag) {
        return true;
    }

    public static String paddingText(int value, long other, String text) {
        return "uyepmflx";
    }
}
