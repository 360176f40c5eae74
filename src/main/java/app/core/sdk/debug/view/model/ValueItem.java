/*
 * Immutable pair of display strings for one JsonInfoView row. Either may be null, since the view's
 * fallback row passes the raw input.
 */
package app.core.sdk.debug.view.model;

/** One row of a JsonInfoView: a key (left) and its value (right). */
public class ValueItem {

    private final String leftText;
    private final String rightText;

    public ValueItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
