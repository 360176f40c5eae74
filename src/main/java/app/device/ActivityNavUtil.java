package app.device;

/**
 * The name the splash code gives AdLoader's activity helpers (startActivity,
 * getTaskRootComponent): everything is AdLoader's.
 */
public class ActivityNavUtil extends AdLoader {
}
