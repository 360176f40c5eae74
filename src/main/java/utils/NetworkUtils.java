package utils;

/**
 * The network-state helpers under the package their callers import: everything is ads.NetworkUtils's.
 */
public class NetworkUtils extends ads.NetworkUtils {
}
