/*
 * All three sizes stay 0 until their setter runs. Nothing here checks or converts the values.
 */
package statusbar;

/**
 * The bar and screen sizes measured for a window, in pixels, handed to a CompatConfig.
 */
public class StatusBarConfig {

    private int statusBarHeight;
    private int navigationBarHeight;
    private int screenWidth;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
