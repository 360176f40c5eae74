/*
 * Binds one RecyclerView row: bindInfo puts text and a leading icon into infoTv, and setTextById
 * sets text on any child TextView found by id.
 */
package app.reward.newcomer.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.sdk.ResourceIds;

public class RewardInfoViewHolder extends RecyclerView.ViewHolder {
    public RewardInfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindInfo(String info, int iconRes) {
        TextView textView = this.itemView.findViewById(ResourceIds.id.infoTv);
        textView.setText(info);
        Drawable drawable = this.itemView.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size, which is its intrinsic size or 0.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTextById(@IdRes int id, CharSequence charSequence) {
        TextView textView = this.itemView.findViewById(id);
        // A missing id is skipped quietly, whereas bindInfo expects infoTv to exist.
        if (textView != null) {
            textView.setText(charSequence);
        }
    }
}
