/*
 * Lazily reads device identifiers from OaidProvider and caches them in static volatile fields.
 * Each getter uses double-checked locking on the class object so that concurrent first callers
 * share one read, then turns a still-null result into an empty string before returning it. The
 * OAID differs from the rest: when no cached value exists it starts an asynchronous request, and
 * the callback stores the result through setOaid. A first call can therefore return an empty
 * string while the real value arrives later. init hands the Application to OaidProvider once.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class OaidHelper {
    /**
     * Volatile so that the unlocked first check in each getter sees values written inside the
     * synchronized blocks.
     */
    private static volatile String oaid;
    private static volatile String id;
    /**
     * Set only after initProvider returns, so if initProvider throws, a later init call tries
     * again.
     */
    private static volatile boolean initialized;
    private static volatile String name;
    private static volatile String channel;
    private static volatile String token;
    private static volatile String version;
    private static volatile String deviceCode;

    private OaidHelper() {
    }

    public static String getOaid(Context context) {
        // Both empty and null trigger a reload, so an empty value left by a failed request is
        // fetched again on a later call.
        if (TextUtils.isEmpty(oaid)) {
            synchronized (OaidHelper.class) {
                if (TextUtils.isEmpty(oaid)) {
                    oaid = OaidProvider.readCachedOaid();
                    // Nothing cached yet: fetch it asynchronously and store it once it arrives
                    if (oaid == null || oaid.length() == 0) {
                        OaidProvider.requestOaid(context, new OaidCallback() {
                            @Override
                            public void onOAIDGetComplete(String oaid) {
                                OaidHelper.setOaid(oaid);
                            }

                            @Override
                            public void onOAIDGetError(Exception exception) {
                                // An empty string counts as missing in the isEmpty checks above,
                                // so the next getOaid call retries the cached read and the
                                // request.
                                OaidHelper.setOaid("");
                            }
                        });
                    }
                }
            }
        }
        // Handles a null cached read while the request is still pending, so the first call returns
        // "" and a later call returns the value passed to setOaid.
        if (null == oaid) {
            oaid = "";
        }
        return oaid;
    }

    public static String getId() {
        // Only null triggers a read, so an empty result from readId is cached and not read again.
        if (null == id) {
            synchronized (OaidHelper.class) {
                if (null == id) {
                    id = OaidProvider.readId();
                }
            }
        }
        if (null == id) {
            id = "";
        }
        return id;
    }

    public static String getToken(Context context) {
        if (null == token) {
            synchronized (OaidHelper.class) {
                if (null == token) {
                    token = OaidProvider.readToken(context);
                }
            }
        }
        if (null == token) {
            token = "";
        }
        return token;
    }

    public static String getChannel(Context context) {
        if (null == channel) {
            synchronized (OaidHelper.class) {
                if (null == channel) {
                    channel = OaidProvider.readChannel(context);
                }
            }
        }
        if (null == channel) {
            channel = "";
        }
        return channel;
    }

    public static String getName() {
        // Like getOaid, this checks isEmpty, so an empty name from readName is read again on every
        // call until it becomes non-empty.
        if (TextUtils.isEmpty(name)) {
            synchronized (OaidHelper.class) {
                if (TextUtils.isEmpty(name)) {
                    name = OaidProvider.readName();
                }
            }
        }
        if (null == name) {
            name = "";
        }
        return name;
    }

    public static String getDeviceCode() {
        if (null == deviceCode) {
            synchronized (OaidHelper.class) {
                if (null == deviceCode) {
                    deviceCode = OaidProvider.readDeviceCode();
                }
            }
        }
        if (null == deviceCode) {
            deviceCode = "";
        }
        return deviceCode;
    }

    public static String getVersion(Context context) {
        if (null == version) {
            synchronized (OaidHelper.class) {
                if (null == version) {
                    version = OaidProvider.readVersion(context);
                }
            }
        }
        if (null == version) {
            version = "";
        }
        return version;
    }

    /**
     * The unlocked check skips the lock once initialization is done; the second check inside the
     * lock stops two racing threads from both calling initProvider.
     */
    public static void init(Application application) {
        if (initialized) {
            return;
        }
        synchronized (OaidHelper.class) {
            if (initialized) {
                return;
            }
            OaidProvider.initProvider(application);
            initialized = true;
        }
    }
    /**
     * Used by the OAID callback; it assigns the field without locking and returns its argument.
     */
    public static String setOaid(String oaid) {
        OaidHelper.oaid=oaid;
        return oaid;
    }

}
