/*
 * Base of the per-vendor id clients. attach stores the application context and returns this, so
 * creating a client and attaching can be chained before getOpenId. Subclasses implement prefetch
 * and getOpenId and may keep their result in appSignature.
 */
package deviceid;

import android.content.Context;

/**
 * A client for one vendor's device-id service. attach gives it the context it binds with;
 * appSignature caches what the client last computed or fetched.
 */
public abstract class BaseIdClient {

    protected Context context;
    protected String appSignature;

    public BaseIdClient attach(Context context) {
        // The application context is kept, so a client outliving an Activity does not hold it.
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * Fetches the id ahead of use; must run off the main thread.
     */
    public abstract void prefetch(EventBus eventBus);

    /**
     * The id, fetched now if not cached; null when the service is unavailable.
     */
    public abstract String getOpenId();
}
