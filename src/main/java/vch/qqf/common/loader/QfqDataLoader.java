/*
 * Read-only queries the SDK makes to the host. The host decides how each value is stored and
 * worked out.
 */
package vch.qqf.common.loader;

/**
 * Data the host app keeps and the common SDK reads.
 */
public interface QfqDataLoader {

    /**
     * The host's cached ad config as a string.
     */
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
