/*
 * Callback that EventBus invokes with each new AdInfo, on the thread running handle.
 */
package app.event;

/**
 * Listener for battery readings (see EventBus).
 */
public interface EventMessage {

    void attach(AdInfo info);
}
