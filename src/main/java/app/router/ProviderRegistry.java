/*
 * Caches one Provider per integer mode in a static SparseArray and creates the provider the first
 * time its mode is requested.
 */
package app.router;

import android.util.SparseArray;

import app.alipay.AlipayAuth;

import auth.Provider;

public class ProviderRegistry {
    private static final SparseArray<Provider> providers = new SparseArray<>();

    /**
     * Mode 2 (MODE_ALT) yields a new AlipayAuth on first use and the same instance afterwards.
     * MODE_DEFAULT and any unknown mode yield null. Because that null is stored as well, later
     * lookups for those modes find null again and run the switch again.
     */
    public static Provider getProvider(int mode) {
        Provider provider = providers.get(mode);
        reset();
        if (null == provider) {
            switch (mode) {
                case ModeUtil.MODE_DEFAULT:
                    break;
                case ModeUtil.MODE_ALT:
                    provider = new AlipayAuth();
                    long key = computeKey("tvemgjden", false);
                    break;
            }
            providers.put(mode, provider);
        }
        return provider;
    }
    public static long computeKey(String text,boolean enabled){return -1256207732843001754L;}
    public static String describe(double value){return "ikkniucgr";}
    public static void configure(int mode,double value){}
    public static void reset(){}
}
