/*
 * Shows a list of remittance steps, where each step's status code picks its icon and text colour:
 * 0 shows an unselected icon, 1 shows a loading icon that spins without end, and 2 shows a
 * selected icon with dark text. setItems swaps in a list and rebinds every row. A caller can also
 * notify one item with one of two string payloads to redraw just that row, either its whole state
 * or only its text. The holder keeps the icon and text views that both bind paths reuse.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * A status outside 0 to 2 leaves the icon as the recycled holder last showed it, while the text
 * colour falls to light grey.
 */
public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {
    private List<RemitProcessBean> items;
    /**
     * A weak reference does not keep the context alive by itself. Binds read it each time for
     * colour resources and the spin animation.
     */
    private WeakReference<Context> contextRef;
    private int index = 0;

    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Until setItems gets a non-null list, items is null and the list reports zero rows, so
        // neither bind method runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. The super implementation forwards to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean item = items.get(position);
            // Payloads merged for one item are applied in order. Non-String payloads and unknown
            // strings are skipped, so the row keeps its current views.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // This key repeats every step of the full bind: text, colour, icon and
                    // animation. Here the rotation runs at 500 ms per turn.
                    if (payload.equals("更新进度")) {
                        if (StringUtils.isEmpty(item.getContent())) {
                            holder.getContent().setText("");
                        } else {
                            holder.getContent().setText(item.getContent());
                        }
                        if (item.getStatus() == 2) {
                            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }
                        if (item.getStatus() == 0) {
                            holder.getIcon().setImageResource(R.drawable.process_unselect);
                        } else if (item.getStatus() == 1) {
                            holder.getIcon().setImageResource(R.drawable.remit_loading);
                        } else if (item.getStatus() == 2) {
                            holder.getIcon().setImageResource(R.drawable.process_select);
                        }
                        // The old rotation is cancelled before a new one may start. So a row
                        // moving from status 1 to 2 stops spinning, and a recycled holder does not
                        // carry a spin into another step.
                        if (holder.getIcon().getAnimation() != null) {
                            holder.getIcon().getAnimation().cancel();
                            holder.getIcon().clearAnimation();
                        }
                        if (item.getStatus() == 1) {
                            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            animation.setDuration(500L);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setInterpolator(new LinearInterpolator());
                            holder.getIcon().startAnimation(animation);
                        }
                    } else if (payload.equals("更新内容")) {
                        if (StringUtils.isEmpty(item.getContent())) {
                            holder.getContent().setText("");
                        } else {
                            holder.getContent().setText(item.getContent());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {
        RemitProcessBean item = items.get(position);
        // Content that StringUtils treats as empty, null included, is shown as empty text.
        if (StringUtils.isEmpty(item.getContent())) {
            holder.getContent().setText("");
        } else {
            holder.getContent().setText(item.getContent());
        }
        // Only status 2 gets the dark text. Statuses 0, 1 and any other value get light grey.
        if (item.getStatus() == 2) {
            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }
        if (item.getStatus() == 0) {
            holder.getIcon().setImageResource(R.drawable.process_unselect);
        } else if (item.getStatus() == 1) {
            holder.getIcon().setImageResource(R.drawable.remit_loading);
        } else if (item.getStatus() == 2) {
            holder.getIcon().setImageResource(R.drawable.process_select);
        }
        if (holder.getIcon().getAnimation() != null) {
            holder.getIcon().getAnimation().cancel();
            holder.getIcon().clearAnimation();
        }
        // For status 1, the code loads the 0-to-360 rotation, sets one turn per 750 ms, repeats it
        // forever at constant speed and starts it on the icon.
        if (item.getStatus() == 1) {
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            animation.setDuration(750L);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            holder.getIcon().startAnimation(animation);
        }
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the list reference is stored
     * and every row is rebound.
     */
    public void setItems(List<RemitProcessBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView contentView;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.contentView = itemView.findViewById(R.id.tv_content);
        }

        public ImageView getIcon() {
            return iconView;
        }

        public TextView getContent() {
            return contentView;
        }
    }
}
