package app.device;

/**
 * The status-bar helpers under the name their callers use: everything is StatusBarUtil's.
 */
public class StringUtils2 extends app.device.StatusBarUtil {
}
