/*
 * A process-wide singleton. init writes the four volatile fields and getContext reads one of them.
 * Each field is visible across threads on its own, but the four are not published as one atomic
 * group.
 */
package sdk.internal;

import android.app.Application;
import android.content.Context;

/**
 * Holds what the ad SDK was started with: the application context, app id, secret key and debug
 * switch.
 */
public final class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    private volatile Context context;
    private volatile String appId;
    private volatile String secretKey;
    private volatile boolean debug;

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, String secretKey, boolean debug) {
        // The application context is kept rather than the Application argument itself, so this
        // long-lived holder pins only the process-wide context.
        this.context = application.getApplicationContext();
        this.appId = appId;
        this.secretKey = secretKey;
        this.debug = debug;
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return context;
    }
}
