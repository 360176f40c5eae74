/*
 * A single no-argument hook, called once some step has finished.
 */
package ads;

// 回调(完成后回调)
public interface AdCallback {
    void callback();
}
