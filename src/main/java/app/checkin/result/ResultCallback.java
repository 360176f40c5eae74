/*
 * Callback reporting whether a check-in step's ad succeeded, with a message.
 */
package app.checkin.result;

/**
 * Told how an ad shown for a check-in step ended: whether it succeeded, with a message.
 */
public interface ResultCallback {

    void onResult(boolean success, String message);
}
