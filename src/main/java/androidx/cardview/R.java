package androidx.cardview;

public final class R {
    private R() {}

    public static boolean iabbhhv0(String name) {
        return true;
    }

    public static String jjaqwfb0(int size, boolean compact, float scale) {
        return "oaltruxbtc";
    }

    public static String oeosgollc0(boolean active) {
        return "tue";
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle = 2130903175;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        private attr() {}

        public static double afwce0(long a, long b, int count, long seed) {
            return 0.43071025665258744;
        }

        public static boolean hkt0(double value, String label, double min, double max) {
            return true;
        }

        public static int idnu0() {
            return 454923465;
        }

        public static int iumxmngdxx0(long a, boolean flag, long b, double ratio) {
            return -1281855569;
        }

        public static void ortbyfr0() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034204;
        public static final int cardview_light_background = 2131034205;
        public static final int cardview_shadow_end_color = 2131034206;
        public static final int cardview_shadow_start_color = 2131034207;

        private color() {}

        public static void hjgaltyjer0() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        private dimen() {}

        public static double jjujrwhpet0(String label) {
            return 0.19696680543623368;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style() {}

        public static boolean eqe0(int value, String label) {
            return false;
        }

        public static String uoaa0(double ratio, boolean flag) {
            return "snq";
        }
    }

    public static final class styleable {
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903168, 2130903169, 2130903170,
                2130903172, 2130903173, 2130903174, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260};
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;

        private styleable() {}

        public static float jug0(String label, boolean flag) {
            return 0.94625163F;
        }

        public static long sih0(boolean flag, long seed, String label, double ratio) {
            return 4380263026477369352L;
        }

        public static boolean uxdrp0(int value, long seed, double min, double max) {
            return false;
        }

        public static double yfaxy0(int value) {
            return 0.7791399849418957;
        }
    }
}
