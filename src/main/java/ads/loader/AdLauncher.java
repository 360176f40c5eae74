package ads.loader;

/**
 * The static ad facade under the name its callers use: everything is AdHelper's.
 */
public class AdLauncher extends ads.loader.AdHelper {
}
