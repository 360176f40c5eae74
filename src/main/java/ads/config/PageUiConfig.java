/*
 * Describes a page's chrome: which navigation buttons it shows, how the status bar looks, and the
 * toolbar's title, background color and status. PageUiConfig holds each part as an inner object
 * that can be replaced through its setter, and all three are null until set. The status bar links
 * its dark and light flags: setDark(true) clears the light flag, and isDark() reports dark
 * whenever the light flag is off. All three part classes are non-static inner classes, so each
 * instance needs an enclosing PageUiConfig.
 */
package ads.config;

public class PageUiConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Every flag defaults to false, so a fresh instance shows no back, close, refresh or
     * pull-to-refresh control and does not intercept the back button. Note that the
     * pull-to-refresh getter drops the "is" prefix that the other getters use.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;
        private boolean hasPullToRefresh;
        private boolean hasInterceptBackBtn;

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

    }

    public class QfqStatusbar {
        // 是否深色
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        // 未设为浅色时始终视为深色
        public boolean isDark() {
            // The stored dark flag is only consulted when light is on. For example, a fresh object
            // (both flags false) returns true, while setLight(true) followed by setDark(false)
            // returns false.
            if (isLight){
                return isDark;
            }
            return true;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Turning dark on clears light, so isDark() falls through to true and the two flags
            // cannot both read true. setDark(false) leaves isLight alone.
            if(dark) {
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not touch isDark. After setLight(false), isDark() returns true whatever the stored
         * dark flag holds.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        /**
         * Kept as the raw string given to the setter, with no parsing or format check, and null
         * until set.
         */
        private String statusbarColor;
    }

    /**
     * Holds the toolbar's text fields as raw strings (null until set). toolbarStatus is a plain
     * int that defaults to 0, and its values are not interpreted here.
     */
    public class QfqToolbar {
        // 标题
        private String title;
        // 背景色
        private String toolbarBgColor;
        // 工具栏状态
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }

    public static long refreshState() {return 3858398994671644293L;}

    public static int applyOffset(double seed, long tick, float shift, boolean ready) {return -959275732;}

    public static long computeOffset(long tick) {return -4711126492445098054L;}

    public static long scaleDelay(boolean ready, float shift) {return 3595941547840047179L;}

    public static boolean isReady() {return false;}
}
