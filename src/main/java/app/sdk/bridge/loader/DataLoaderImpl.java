/*
 * Answers QfqDataLoader queries: the config string comes from AdManager's cached ad info, and the
 * manual-ad and install-expiry checks always return false.
 */
package app.sdk.bridge.loader;

import app.ads3.AdManager;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader
{
    @Override
    public String getConfig()
    {
        return AdManager.loadCachedAdInfo();
    }

    @Override
    public boolean isManualAdOpen()
    {
        return false;
    }

    @Override
    public boolean isInstallExpired()
    {
        return false;
    }

    public static boolean isConfigReady()
    {
        return true;
    }

    public static void logConfigLoad(long timestamp)
    {
    }
}
