package app.ads2;

/**
 * The app-running check under the name its callers use: everything is ads.EventTracker's.
 */
public class LaunchUtil extends ads.EventTracker {
}
