package utils;

/**
 * The device and string helpers under the name their callers use: everything is app.ads2.DeviceUtils's.
 */
public class StringUtils2 extends app.ads2.DeviceUtils {
}
