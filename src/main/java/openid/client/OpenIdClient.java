/*
 * Fetches an identifier from an external service over Binder and caches the last value.
 * fetchOpenId binds the service and polls for up to about half a second until serviceConnection
 * fills the service field. queryOpenId then sends the package name, a SHA1 hex digest of the app's
 * first signing certificate and the type "OUID". The result is stored in cachedOpenId. getOpenId
 * returns the cache when it is non-empty, and prefetch runs the same fetch but refuses the main
 * thread because fetching sleeps.
 */
package openid.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.security.MessageDigest;

import deviceid.BaseIdClient;
import deviceid.EventBus;

public class OpenIdClient extends BaseIdClient {
    /**
     * Sets the service field that fetchOpenId polls; onServiceDisconnected clears it again.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            OpenIdClient.this.service = IOpenIdService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            OpenIdClient.this.service = null;
        }
    };
    public IOpenIdService service;
    private String cachedOpenId;

    @SuppressLint("WrongConstant")
    private String queryOpenId(String type) {
        String pkgName = context.getPackageName();

        // appSignature is computed once and reused; if no signature could be read it stays null
        // and is recomputed on the next call.
        if (appSignature == null) {
            String signature = null;
            PackageInfo packageInfo;
            Signature[] signatures = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, so signatures is filled; if the lookup
                // fails it stays null and the digest step is skipped.
                packageInfo = context.getPackageManager().getPackageInfo(pkgName, 64);
                signatures = packageInfo.signatures;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (signatures != null && signatures.length > 0) {
                byte[] signatureArray = signatures[0].toByteArray();
                try {
                    MessageDigest messagedigest = MessageDigest.getInstance("SHA1");
                    if (messagedigest != null) {
                        byte[] digest = messagedigest.digest(signatureArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte aDigest : digest) {
                            // 补足两位十六进制
                            String hexString = Integer.toHexString(0xFF & aDigest | 0x100);
                            sb.append(hexString.substring(1, 3));
                        }
                        signature = sb.toString();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            appSignature = signature;
        }
        // Whatever getIdentifier returns, including null after a failed transaction, becomes the
        // cached value in fetchOpenId.
        return ((IOpenIdService.Proxy2) service).getIdentifier(pkgName, appSignature, type);
    }

    private String fetchOpenId() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        intent.setComponent(componentName);
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            // Each 100 ms sleep gives onServiceConnected a chance to set service; after five
            // tries, about 500 ms, the loop gives up and the cache is returned.
            for (int i = 0; i < 5 && service == null; i++) {
                SystemClock.sleep(100L);
            }
            if (service != null) {
                String openId = queryOpenId("OUID");
                cachedOpenId = openId;
                return openId;
            }
        }
        // Returned when binding fails or the service never connects, so the previous value,
        // possibly null, is handed back.
        return cachedOpenId;
    }

    @Override
    public void prefetch(EventBus eventBus) {
        // fetchOpenId sleeps while it waits for the connection, so a call on the main thread is
        // refused outright.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        }
        fetchOpenId();
    }

    @Override
    public String getOpenId() {
        // An empty or null cache triggers a blocking fetch on the calling thread.
        if (TextUtils.isEmpty(cachedOpenId)) {
            return fetchOpenId();
        } else {
            return cachedOpenId;
        }
    }
}
