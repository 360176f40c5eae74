/*
 * A single-method interface, so a lambda can supply the step.
 */
package sdkapi;

/**
 * The app's own start-up step that QfqSdkManager runs, when one is set, in place of logging in
 * once the SDK's start dialog has opened.
 */
public interface EventBus {

    void dispatch();
}
