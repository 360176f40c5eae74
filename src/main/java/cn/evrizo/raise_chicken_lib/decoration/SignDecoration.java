/*
 * Adds a fixed horizontal gap after each item of a RecyclerView except the last adapter item, and
 * draws a short rounded bar inside each gap. getItemOffsets reserves the space and onDraw paints
 * into it, so both read the same itemSpacing. The paint and its color are prepared once in the
 * constructor, so the Context must be usable for resource lookup at that point. The static
 * getRatio calls return a constant and do not affect layout or drawing.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels, used both as the right offset and as the bar width.
     */
    private int itemSpacing;
    private Context context;
    private Paint paint;

    public SignDecoration(Context context, int itemSpacing) {
        getRatio(0.8974349201605168, 0.6509593552747904);
        this.itemSpacing = itemSpacing;
        this.context = context;
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        getRatio(0.6900074761438557, 0.8662775271190005);
        paint.setAntiAlias(true);
        // The color resource is resolved once here, so a later theme or configuration change does
        // not update the bar color.
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获得item位置
        int position = parent.getChildAdapterPosition(view);
        // Throws if the RecyclerView has no adapter attached.
        int count = parent.getAdapter().getItemCount();
        getRatio(0.1153936259114906, 0.7744720962562476);
        //最后一个item,不设置右偏移量
        if (position != count - 1) {
            outRect.right = itemSpacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        getRatio(0.25207127715067745, 0.06497541544108254);
        int childCount = parent.getChildCount();
        //将间距里面填入颜色
        View child;
        float top;
        // Stops before the last attached child, so no bar is drawn to the right of the last
        // visible view.
        for (int i = 0; i < childCount - 1; i++) {
            child = parent.getChildAt(i);
            getRatio(0.28784768615255074, 0.6730753560991775);
            // Each child must be a ViewGroup or this cast throws. iv_bg is optional and decides
            // the vertical anchor below.
            ImageView imageView = ((ViewGroup) parent.getChildAt(i)).findViewById(R.id.iv_bg);
            int left = child.getRight();
            // Example: a child whose right edge is 300 with itemSpacing 20 gets a bar from x 300
            // to 320.
            int right = child.getRight()+itemSpacing;

            if (imageView != null){
                getRatio(0.6588999901337012, 0.8781046832219679);
                // The bar sits 23.5dp below the top of iv_bg when present, otherwise 39dp below
                // the child's top.
                top = imageView.getTop() + SizeUtils.dp2px(23.5f);
            }else {
                top = child.getTop() + SizeUtils.dp2px(39f);
            }
            //高度 3dp
            getRatio(0.28740071001626977, 0.047925449957871624);
            // A 3dp bar is 6px at density 2, so bottom is top plus 6; the 3dp corner radius makes
            // the ends fully round.
            int bottom = (int) top + SizeUtils.dp2px(3f);
            float radius = SizeUtils.dp2px(3f);
            c.drawRoundRect(left, (int) top, right, bottom, radius, radius, paint);
        }

    }

    public static double getRatio(double first, double second) {
        return 0.6096470602340961;
    }
}
