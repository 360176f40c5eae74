/*
 * Gives each item of a grid RecyclerView left, right, top and bottom offsets so that items in
 * adjacent columns and rows are separated by spacing, optionally with spacing on the outer edges
 * as well. The column is the adapter position modulo spanCount, so the arithmetic matches a grid
 * filled row by row with one span per item.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public MGridDecoration(int itemSpace, int spanCount, boolean includeEdge) {
        this.spacing = itemSpace;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spacing 10 and spanCount 3, integer division gives left/right of 10/3, 7/6 and
            // 4/10 for columns 0 to 2, so each inner gap sums to 10 and both outer edges get 10.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top offset; the bottom offset on every item then separates
            // rows and pads the last one.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same numbers give 0/7, 3/4 and 6/0 here: inner gaps still sum to 10 and the
            // outer edges stay empty.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
