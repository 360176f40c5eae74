/*
 * Binds withdrawal options into a RecyclerView list. Each row shows a money amount, an optional
 * badge, a countdown or a coin progress bar, and a selection mark. setItems swaps in a list and
 * asks for a full rebind. Each new row gets a holder that clones the row's ConstraintLayout into a
 * ConstraintSet once. A full bind picks visibilities and a label bias by item type and applies
 * that set to the row, while a bind with string payloads refreshes only the progress, the
 * selection look or the countdown. A tap on an unselected row passes its position to the listener;
 * the adapter never changes selection itself.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.NonNullContext;

import common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {

    private Context context;
    /**
     * Stays null until setItems gets a non-null list. Positions index straight into the list
     * reference held here, so every bind reads the caller's list as it is at that moment.
     */
    private List<WithDrawItemBean> items;
    /**
     * May be null; onItemClick checks before calling it.
     */
    private OnItemSelectListener listener;

    public WithDrawAdapter(Context context, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no list yet, the RecyclerView sees zero rows and never binds.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext WithDrawViewHolder holder, int position, @NonNull @NonNullContext List<Object> payloads) {

        // With no payloads, the base class falls through to the two-argument onBindViewHolder for
        // a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {

            WithDrawItemBean bean = items.get(position);

            for (Object payload : payloads) {

                // Only the three known strings do anything; other payload objects and other
                // strings are ignored.
                if (payload instanceof String) {

                    if (payload.equals("金币更新")) {

                        //更新进度条
                        if (bean.getMinCoin() != 0) {
                            // Same math as the type 2 branch of the full bind. For example,
                            // currentCoin 3000 and minCoin 10000 give 0.3, so progress 30, label
                            // bias 0.1 and the text "30%".
                            float proportion = bean.getCurrentCoin() / (float) bean.getMinCoin();
                            if (proportion >= 1) {
                                holder.getProgressBar().setProgress(holder.getProgressBar().getMax());
                                holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), 1);
                                holder.getCurrentProgressText().setText("100%");
                            } else {
                                holder.getProgressBar().setProgress((int) (100 * proportion));

                                // The label bias trails the fill by 0.2 and is clamped at 0. A
                                // proportion of 0.15 gives -0.05, so the label sits at the far
                                // left.
                                float progressAdjust = proportion - 0.2f;

                                if (progressAdjust > 0) {
                                    holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), progressAdjust);
                                } else {
                                    holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), 0);
                                }

                                holder.getCurrentProgressText().setText((int) (100 * proportion) + "%");
                            }
                        } else {
                            // A zero minCoin would make the ratio non-finite, so the row shows an
                            // empty bar and "0%" instead.
                            holder.getProgressBar().setProgress(0);
                            holder.getCurrentProgressText().setText("0%");
                        }

                    } else if (payload.equals("取消选中") || payload.equals("选中")) {

                        //更新选中状态

                        if (bean.isSelect()) {
                            holder.getMoneyText().setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.getMoneyText().setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.VISIBLE);
                        } else {
                            holder.getMoneyText().setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.getMoneyText().setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.INVISIBLE);
                        }
                        // Pushes the selection-mark visibility, and anything else written to this
                        // set, onto the row.
                        holder.getConstraintSet().applyTo(holder.getParentLayout());

                    } else if (payload.equals("更新时间")) {

                        // At zero or less the time text is not touched.
                        if (bean.getRemainTimeSeconds() > 0) {
                            String countDown = TimeFormatter.formatHms(bean.getRemainTimeSeconds());
                            holder.getTimeText().setText(countDown + "后失效");
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext WithDrawViewHolder holder, int position) {

        // Full bind. Every visibility and bias change goes into the holder's shared ConstraintSet
        // and takes effect at the applyTo near the end.
        WithDrawItemBean bean = items.get(position);

        //新人提现
        if (bean.getType() == 1) {

            // Type 1 shows a countdown and its own badge but no progress.
            holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getCurrentProgressText().getId(), View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getTimeText().getId(), View.VISIBLE);

            holder.getConstraintSet().setVisibility(holder.getFlagText().getId(), View.VISIBLE);
            holder.getFlagText().setText("新人提现");
            holder.getFlagText().setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            if (bean.getRemainTimeSeconds() > 0) {
                String countDown = TimeFormatter.formatHms(bean.getRemainTimeSeconds());
                holder.getTimeText().setText(countDown + "后失效");
            }

        } else if (bean.getType() == 2) {

            //红包提现
            holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.VISIBLE);
            // Type 2 shows coin progress toward minCoin in place of a countdown.
            holder.getConstraintSet().setVisibility(holder.getCurrentProgressText().getId(), View.VISIBLE);
            holder.getConstraintSet().setVisibility(holder.getTimeText().getId(), View.INVISIBLE);

            holder.getConstraintSet().setVisibility(holder.getFlagText().getId(), View.VISIBLE);
            holder.getFlagText().setText("红包提现");
            holder.getFlagText().setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));

            //更新进度条
            if (bean.getMinCoin() != 0) {
                // For example, currentCoin 12000 and minCoin 10000 give 1.2, which is at least 1.
                // The bar is filled to its max, the label is pinned to the right end with bias 1,
                // and the text reads "100%".
                float proportion = bean.getCurrentCoin() / (float) bean.getMinCoin();
                if (proportion >= 1) {
                    holder.getProgressBar().setProgress(holder.getProgressBar().getMax());
                    holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), 1);
                    holder.getCurrentProgressText().setText("100%");
                } else {
                    holder.getProgressBar().setProgress((int) (100 * proportion));

                    float progressAdjust = proportion - 0.2f;

                    if (progressAdjust > 0) {
                        holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), progressAdjust);
                    } else {
                        holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressText().getId(), 0);
                    }

                    holder.getCurrentProgressText().setText((int) (100 * proportion) + "%");
                }
            } else {
                holder.getProgressBar().setProgress(0);
                holder.getCurrentProgressText().setText("0%");
            }
        } else if (bean.getType() == 3) {

            // Type 3 hides progress, countdown and badge. Any other type changes no visibility, so
            // the set keeps whatever an earlier bind wrote.
            holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getCurrentProgressText().getId(), View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getTimeText().getId(), View.INVISIBLE);

            holder.getConstraintSet().setVisibility(holder.getFlagText().getId(), View.INVISIBLE);
        }

        if (bean.getType() == 1 ||
                bean.getType() == 2) {
            // minCoin is in units of ten-thousandths of a yuan. For example, 3000 becomes 0.3,
            // then "0.30" at two places, then "0.3" once one trailing zero is cut. 10000 ends as
            // "1.0", because only one zero is removed.
            BigDecimal original = new BigDecimal(bean.getMinCoin());

            // Dividing by 10000 always terminates, so this exact divide cannot throw.
            BigDecimal threeDecimalPlaceDecimal = original.divide(new BigDecimal(10000));

            String coins2 = threeDecimalPlaceDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(coins2)) {
                if (coins2.endsWith("0")) {
                    coins2 = coins2.substring(0, coins2.length() - 1);
                }

                SpannableString spannableString = new SpannableString(coins2 + "元");
                // The span covers only the final "元" character and sets it to 17sp, converted to
                // pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.getMoneyText().setText(spannableString);
            } else {
                holder.getMoneyText().setText("");
            }
        } else if (bean.getType() == 3) {
            // The exact division keeps the tenth, so an awardWeight of 25 shows as 2.5元.
            String coins = BigDecimal.valueOf(bean.getAwardWeight()).divide(BigDecimal.TEN).toPlainString();

            SpannableString spannableString = new SpannableString(coins + "元");
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.getMoneyText().setText(spannableString);
        }

        // Same styling as the selection payload branch, so the full bind and the partial refresh
        // look the same.
        if (items.get(position).isSelect()) {
            holder.getMoneyText().setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.getMoneyText().setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.VISIBLE);
        } else {
            holder.getMoneyText().setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.getMoneyText().setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.INVISIBLE);
        }
        // Must run after every set change above; until then none of the visibility or bias edits
        // reach the row.
        holder.getConstraintSet().applyTo(holder.getParentLayout());

        // The lambda captures the bean and position as they are at this bind.
        holder.itemView.setOnClickListener(clickView -> onItemClick(bean, position, clickView));
    }

    /**
     * A null list is ignored and the current list is kept. Otherwise every row is rebound.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NonNullContext
    public WithDrawViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {

        // Passes false for attachToRoot because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);

        return new WithDrawViewHolder(view);
    }

    private void onItemClick(WithDrawItemBean item, int position, View clickView) {

        // A tap on the selected row is dropped, so the listener only hears about a change of
        // choice.
        if (item.isSelect()) {
            return;  //已经选中
        }

        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * Holds the row views found once at creation so binds avoid repeated lookups.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private TextView moneyText;
        private TextView timeText;
        private ConstraintSet constraintSet;
        private TextView currentProgressText;
        private TextView flagText;
        private ProgressBar progressBar;
        private ImageView selectFlag;

        public WithDrawViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);

            moneyText = itemView.findViewById(R.id.tv_money);

            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);
            flagText = itemView.findViewById(R.id.tv_flag);

            // Starts from the row's inflated constraints. This one set is edited and applied on
            // every bind of a recycled row, so any value a branch does not write carries over from
            // the previous item.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }

        protected TextView getMoneyText() {
            return moneyText;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getCurrentProgressText() {
            return currentProgressText;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public TextView getFlagText() {
            return flagText;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public ImageView getSelectFlag() {
            return selectFlag;
        }
    }

    /**
     * Receives the adapter position of an unselected row that was tapped.
     */
    public interface OnItemSelectListener {

        void onItemSelected(int newPosition);
    }
}
