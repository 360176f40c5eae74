/*
 * Sets spacing offsets for the items of a linear RecyclerView, in one of two orientation modes.
 * Without includeEdge, each item except the last adapter item gets spacing on one trailing side
 * only (right for VERTICAL, bottom for HORIZONTAL). With includeEdge, every item gets spacing on
 * three sides and the first item also on the fourth. Any orientation value other than the two
 * constants leaves all offsets at zero.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {
    /**
     * 常量值：垂直方向的分隔（间距留在 Item 右侧）
     */
    public static final int VERTICAL = 0;

    /**
     * 常量值：水平方向的分隔（间距留在 Item 底部）
     */
    public final static int HORIZONTAL = 1;

    /**
     * 分隔方向，值为 VERTICAL 或者 HORIZONTAL
     */
    private int orientation;

    /**
     * 每项Item留出分隔空间的宽度
     */
    private int spacing;

    private boolean includeEdge;

    /**
     * @param spacing       线性 RecyclerView 每项 Item 之间留出的分隔空间宽度
     * @param orientation   分隔方向(VERTICAL 或 HORIZONTAL )
     * @param includeEdge   是否有边缘
     */
    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so every side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);
        // The total count is only needed to recognise the last item, which gets no trailing gap
        // when edges are off.
        int itemCount = parent.getAdapter().getItemCount();

        if(includeEdge){
            if (orientation == VERTICAL) {
                // With spacing 8, every item has 8 on its right and top and bottom, and only item
                // 0 adds 8 on its left, so gaps between items and at both ends are all 8.
                outRect.right = spacing;
                outRect.bottom = outRect.top = spacing;
                if (itemPosition == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                // Mirror of the VERTICAL case: left, right and bottom on every item, top only on
                // item 0.
                outRect.right = outRect.left = spacing;
                outRect.bottom =  spacing;
                if(itemPosition == 0){
                    outRect.top = spacing;
                }
            }
        }else{
            if (orientation == VERTICAL) {
                // For three items with spacing 8 this gives right offsets 8, 8, 0, leaving nothing
                // after the final item.
                if(itemPosition != itemCount-1){
                    outRect.right = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                if(itemPosition != itemCount-1){
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
