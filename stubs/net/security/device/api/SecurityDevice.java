package net.security.device.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * Stand-in for the device-risk SDK's SecurityDevice. Nothing is collected or sent: init always
 * succeeds (result code 10000, told on the main thread), and the device token is the SHA-256 of
 * the app key given to init, the package name, the ANDROID_ID and the build fingerprint, so one
 * device and app always get the same token. Before init there is no token.
 */
public class SecurityDevice {
    private static final int SC_SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        token = sha256(appKey + "|" + context.getPackageName() + "|" + androidId + "|" + Build.FINGERPRINT);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFinish(SC_SUCCESS);
            }
        });
    }

    /**
     * null before init.
     */
    public SecurityToken getDeviceToken() {
        String current = token;
        return current == null ? null : new SecurityToken(current);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
