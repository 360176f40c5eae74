package app.ads2;

/**
 * Screen size and dp/px conversions under the name their callers use: everything is DensityUtil's.
 */
public class DisplayUtils extends app.ads2.DensityUtil {
}
