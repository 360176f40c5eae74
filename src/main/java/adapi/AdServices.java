package adapi;

/**
 * The ad SDK's static facade under the name its callers use: everything is
 * app.ads.AdSdkManager's.
 */
public class AdServices extends app.ads.AdSdkManager {
}
