package app.ads2;

/**
 * The device and string helpers under the name their callers use: everything is DeviceUtils's.
 */
public class StringUtils extends app.ads2.DeviceUtils {
}
