/*
 * Draws a divider drawable across the RecyclerView's padded width under each attached child,
 * leaving out the last one unless drawLast is true.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

/**
 * Item decoration that draws a divider drawable below each item except the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once in the constructor; its intrinsic height sets the thickness of every divider.
     */
    private Drawable divider;
    //最后一项是否绘制
    private boolean drawLast = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int res) {
        divider = context.getResources().getDrawable(res);
    }

    /**
     * Runs after the items are drawn, so dividers paint on top of the child views.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Counts attached child views, not adapter items. With 5 children and drawLast false the
        // loop draws 4 dividers; with no children the count is -1 and nothing is drawn.
        int childCount = parent.getChildCount() - (drawLast ? 0 : 1);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin: child bottom 200, margin 4 and
            // intrinsic height 2 give bounds from 204 to 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
