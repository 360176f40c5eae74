/*
 * Receives the result of the SDK start and passes it on as the Application's cache switch.
 */
package lifecycle;

import cn.evrizo.z_common.application.CommonApplication;
import sdkapi.AdLoader;

/**
 * Hears how the SDK start (login) went and, once it succeeded, lets the Application load the data
 * that needs a logged-in user.
 */
public class ForegroundCallback implements AdLoader {

    private final CommonApplication application;

    public ForegroundCallback(CommonApplication application) {
        this.application = application;
    }

    /**
     * The result is passed on either way, so a false value is not ignored.
     */
    @Override
    public void onInitResult(boolean success) {
        application.setCacheEnabled(success);
    }

    /**
     * The message text is received and deliberately discarded.
     */
    @Override
    public void onInitMessage(String message) {
    }
}
