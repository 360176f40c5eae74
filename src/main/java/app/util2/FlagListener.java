/*
 * Callback with a single method that receives a boolean toggle value.
 */
package app.util2;

public interface FlagListener {
    void onToggle(boolean b);
}
