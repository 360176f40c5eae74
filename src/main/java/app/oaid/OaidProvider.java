/*
 * Static helpers that gather identifiers: a cached OAID, a hash of build properties, a random
 * per-install token, and channel, model, device and version strings. The OAID and the token live
 * in one private preferences file. readCachedOaid depends on initProvider having stored the
 * application context, while the other readers take a context argument. requestOaid is the only
 * writer of the OAID and starts a new thread on each call.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.util.UUID;

import app.device.AppUtils;
import app.util.ChannelUtils;
import openid.client.OpenIdClient;

/**
 * Reads device and app identifiers for OaidHelper. The OAID comes from the vendor's OpenID
 * service (HeyTap) when the device has it, and is kept in preferences once fetched.
 */
public final class OaidProvider {

    private static final String PREFS = "app_oaid";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_TOKEN = "token";
    /**
     * The package that must be installed before the OpenID client is used.
     */
    private static final String OPEN_ID_PACKAGE = "com.heytap.openid";

    /**
     * Stays null until initProvider runs, and readCachedOaid returns null while it is null.
     */
    private static Context appContext;

    private OaidProvider() {
    }

    public static void initProvider(Application application) {
        appContext = application.getApplicationContext();
    }

    /**
     * The OAID fetched earlier, or null before initProvider or the first successful request.
     */
    public static String readCachedOaid() {
        return appContext == null ? null : prefs(appContext).getString(KEY_OAID, null);
    }

    /**
     * Asks the OpenID service on a background thread; the callback runs on that thread.
     */
    public static void requestOaid(Context context, final OaidCallback callback) {
        // Uses the application context so the worker thread does not hold on to an Activity.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing service is reported through onOAIDGetError, the same way as any
                    // other failure.
                    if (!isInstalled(app, OPEN_ID_PACKAGE)) {
                        throw new UnsupportedOperationException("No OpenID service on this device");
                    }
                    OpenIdClient client = new OpenIdClient();
                    client.attach(app);
                    String oaid = client.getOpenId();
                    // Null or empty ids count as failures and are not stored, so an earlier cached
                    // OAID is kept.
                    if (oaid == null || oaid.isEmpty()) {
                        throw new IllegalStateException("OpenID service returned no id");
                    }
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // readCachedOaid sees the new value straight away.
                    prefs(app).edit().putString(KEY_OAID, oaid).apply();
                    callback.onOAIDGetComplete(oaid);
                } catch (Exception e) {
                    callback.onOAIDGetError(e);
                }
            }
        }, "oaid-request").start();
    }

    /**
     * A pseudo id built from build properties: the same on every install on one device model
     * build.
     */
    public static String readId() {
        // The fields are joined with no separator before hashing.
        String source = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return md5(source);
    }

    /**
     * A random id made on first use and kept in preferences, so it lasts until the app's data is
     * cleared.
     */
    public static String readToken(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        // The first call creates the token and stores it, and later calls return the stored value.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    /**
     * The app's distribution channel.
     */
    public static String readChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String readName() {
        return Build.MODEL;
    }

    public static String readDeviceCode() {
        return Build.DEVICE;
    }

    public static String readVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Throws NameNotFoundException when the package is absent, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String md5(String text) {
        try {
            // The 16-byte digest becomes a 32-character hex string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking makes the byte unsigned, so -1 prints as "ff" and 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Checked exceptions from getInstance and getBytes are rethrown unchecked, so callers
            // need no try block.
            throw new IllegalStateException(e);
        }
    }
}
