package ui.corner;

/**
 * Implemented by helpers that receive a view's layout bounds and a corner radius.
 */
public interface CornerView {

    /**
     * 对应 {@link android.view.View#onLayout(boolean, int, int, int, int)}
     */
    void onLayout(boolean changed, int l, int t, int r, int b);

    /**
     * 设置圆角半径
     *
     * @param radius 半径
     */
    void setCornerRadius(float radius);
}
