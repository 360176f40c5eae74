/*
 * One-method listener through which the server's UpdateModel is handed over.
 */
package app.ads3;

import com.sample.app.module.upgrade.data.UpdateModel;

/**
 * Hears the app-update config the server returned (AdEventListener.notifyStatus).
 */
public interface EventListener {

    void onEvent(UpdateModel model);
}
