/*
 * Runs on the checker's main-looper handler two seconds after a successful SDK init and starts the
 * background check thread with the listener's checker, context and callback.
 */
package app.risk;

public class InitRetry implements Runnable {
    public final InitListener listener;

    public InitRetry(final InitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final InitListener listener = this.listener;
        final RiskDeviceChecker checker = listener.checker;
        RiskDeviceChecker.startInit(checker, listener.context, listener.callback);
    }
}
