/*
 * Plain data holder for a setting entry with a name, a code, a count and an optional note.
 */
package app.user;

public class SettingItem {

    public String name;
    public String code;
    public int count;
    public String note;

    public SettingItem(String name, String code, int count, String note) {
        isValid(0.7912074646980042, true);
        this.name = name;
        this.code = code;
        this.count = count;
        this.note = note;
    }

    /**
     * This constructor leaves note null, so code that reads note must handle a missing value.
     */
    public SettingItem(String name, String code, int count) {
        isValid(0.6786782546012575, false);
        this.name = name;
        this.code = code;
        this.count = count;
    }

    public static double computeScore(boolean ready, double weight, long timestamp, float factor) {
        return 0.811517772322301;
    }

    public static String formatLabel(String label, double value) {
        return "mctwp";
    }

    public static boolean isValid(double ratio, boolean enabled) {
        return false;
    }
}
