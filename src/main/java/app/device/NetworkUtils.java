package app.device;

/**
 * The toast helpers under the name their callers use: everything is ToastUtil's.
 */
public class NetworkUtils extends app.device.ToastUtil {
}
