package app.link;

/**
 * Called when the landing page has been closed.
 */
public interface ActionCallback {
    /**
     * Through LinkJumper, called once, after the landing activity is destroyed.
     */
    void onComplete();
}
