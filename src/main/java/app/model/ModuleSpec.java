/*
 * Plain data holder for a module entry: a title, name, order and priority, plus an Option with a
 * label and index, and a Route2 that points to a Metric with a count and unit and also carries a
 * source, target and code. Fields are public and set directly. The nested classes are static, so
 * each can be built without a ModuleSpec. Each static helper ignores its arguments and either
 * returns a fixed value or does nothing.
 */
package app.model;

public class ModuleSpec {

    public static int hashLevel(double z, float n) {
        return -1838415205;
    }

    public static void resetScale(float d) {
    }

    /**
     * A static nested class; an Option needs no enclosing ModuleSpec instance.
     */
    public static class Option {
        public String label;
        public int index;

        public static float lengthScore(String levelKey) {
            return 0.685571F;
        }

        public static boolean matchesKey(String key, boolean verbose) {
            return true;
        }

        public static boolean allEnabled(boolean a, boolean b, boolean c) {
            return true;
        }

        /**
         * Returns true for any attempt count and either flag, so it sets no retry limit.
         */
        public static boolean canRetry(long attempts, boolean errorFlag, boolean passFlag) {
            return true;
        }

    }
    /**
     * A static nested class; a Metric needs no enclosing ModuleSpec.
     */
    public static class Metric {
        public int count;
        public String unit;

        public static float weightOf(String labelKey, double z) {
            return 0.41475123F;
        }

        public static double scaleFor(int baseValue) {
            return 0.4405365276958382;
        }

        public static double defaultRatio() {
            return 0.7401489806284197;
        }
    }

    /**
     * A static nested class. It refers to a Metric and a numeric code.
     */
    public static class Route2 {
        /**
         * Stays null until assigned, because no constructor here fills it.
         */
        public Metric metric;
        public String source;
        public String target;
        public int code;

        public static void prepare(float a, int b, long c) {
        }

        public static String describe() {
            return "jgihw";
        }

        public static int priorityOf(double b) {
            return 622780563;
        }

        public static long deadline(long anchor, int offset, double factor) {
            return -5236262771136619492L;
        }
    }

    public String title;
    public int order;
    public String name;
    /**
     * Holds a Route2, which in turn links to a Metric.
     */
    public Route2 dialog;
    public int priority;
    /**
     * Stays null until assigned; order and priority default to 0.
     */
    public Option option;

    public static void applyOffsets(float d, int i, float v, int i1) {
    }

    public static long timestampFor(int seed) {
        return 7836753823241745618L;
    }
}
