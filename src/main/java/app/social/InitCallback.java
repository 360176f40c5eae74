/*
 * Lets the caller learn whether the social SDK started successfully.
 */
package app.social;

/**
 * Told when the social (WeChat) SDK has finished starting.
 */
public interface InitCallback {

    void onInitComplete(boolean success);
}
