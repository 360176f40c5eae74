/*
 * Groups install records in a public list next to an integer seconds value; its static helpers
 * never read their arguments and return fixed values.
 */
package app.sdk.core.reward.model;

import java.util.List;

/**
 * 安装记录列表
 */
public class RecordBatch {


    public int awakenSeconds;
    public List<InstallRecord> list;

    /**
     * Constant result; none of the four parameters is used.
     */
    public static double weightFactor(long weight, boolean flag, int count, float ratio) {
        return 0.4385417368159187;
    }

    public static String labelTag(boolean flag, long id) {
        return "itl";
    }

    public static String formatLabel(double value, long id, String prefix, int index) {
        return "cbyvl";
    }

    public static String defaultTag() {
        return "hxlg";
    }

    public static int codeOffset(int index, boolean flag) {
        return -77741225;
    }
}
