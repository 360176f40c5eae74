/*
 * Callback contract that adds a click action carrying a data string to the responses inherited
 * from ResponseListener.
 */
package app.ad;

public interface AdActionListener extends ResponseListener {

    void onClickAction(String data);
}
