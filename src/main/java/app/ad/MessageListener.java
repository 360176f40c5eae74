/*
 * A single-method listener, so a lambda fits; "" means no button was pressed.
 */
package app.ad;

/**
 * Hears the result of a popup or dialog: the button's data, or "" when it was closed.
 */
public interface MessageListener {

    void onMessage(String message);
}
