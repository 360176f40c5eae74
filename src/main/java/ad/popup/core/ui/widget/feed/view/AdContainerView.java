/*
 * A plain FrameLayout subtype with no added behaviour, so a layout can name the ad slot by its
 * type. It offers the three standard constructors for code and XML inflation.
 */
package ad.popup.core.ui.widget.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a page keeps for its feed ad; the ad loaders put the ad's view into it.
 */
public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
