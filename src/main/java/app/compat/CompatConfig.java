/*
 * Callback that receives the measured bar and screen sizes as a StatusBarConfig.
 */
package app.compat;

import statusbar.StatusBarConfig;

/**
 * Told the measured status bar, navigation bar and screen sizes once a window has been set up.
 */
public interface CompatConfig {

    void apply(StatusBarConfig config);
}
