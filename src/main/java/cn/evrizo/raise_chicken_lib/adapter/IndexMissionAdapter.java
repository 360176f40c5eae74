/*
 * Binds a list of mission entries into RecyclerView rows, each showing an icon, a text line and a
 * status button, plus a progress bar with a sliding percentage label for type 1 missions. The host
 * supplies data through setMissions, which triggers a full rebind, and through setChick, whose
 * weight values are read only when a type 2 mission is clicked. Each view holder keeps its own
 * ConstraintSet cloned from the row layout. onBindViewHolder edits that set to show or hide the
 * progress group and to move the label, then applies it back. A click on the status view goes
 * through handleMissionClick, which shows a toast or starts one of three dialog activities using
 * the weakly held context.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.IndexMissionBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.NonNullContext;

import common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionAdapter extends RecyclerView.Adapter<IndexMissionAdapter.IndexMissionViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; every resource lookup and
     * startActivity call goes through get().
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until the first non-null setMissions call; getItemCount treats null as an empty list.
     */
    private List<IndexMissionBean> missions;
    /**
     * Read only in handleMissionClick for type 2 missions; while it is null, no weight extras are
     * sent.
     */
    private IndexDataBean.ChickBean chick;

    public IndexMissionAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext IndexMissionViewHolder holder, int position) {
        IndexMissionBean missionBean = missions.get(position);
        holder.iconView.setImageResource(missionBean.getResIcon());

        // The holder's ConstraintSet is reused across bindings, so visibility is set on each bind
        // for types 1 and 2 to override the previous row's state; other types keep whatever the
        // last binding set.
        if (missionBean.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
        } else if (missionBean.getType() == 2) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
        }

        // Applied here so the visibility change also takes effect for type 2, which never reaches
        // the second applyTo below.
        holder.constraintSet.applyTo(holder.itemLayout);

        if (missionBean.getType() == 1) {
            // A nonzero minimum coin selects coin-based progress; otherwise progress is measured
            // as current weight against award weight.
            if (missionBean.getMinCoin() != 0) {
                // Float division before truncation, e.g. 2500 of 5000 coins gives 0.5 * 100 = 50;
                // counts past the minimum give over 100 and take the full-progress branch.
                int minCoinPercent = (int) (((float) missionBean.getCurrentCoin() / (float) missionBean.getMinCoin()) * 100);
                if (minCoinPercent >= 100) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.percentView.setText("100%");

                    // At full progress the label is pinned at bias 0.8 instead of following the
                    // 0.2 offset used in the partial case.
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), 0.8F);

                    // Converts the minimum coin count to yuan at 10000 coins each with two
                    // decimals, e.g. 50000 becomes 5.00 and 3000 becomes 0.30.
                    String minDeserve = new BigDecimal(missionBean.getMinCoin()).
                            divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();

                    // Drops only one trailing zero, so 5.00 becomes 5.0 and 0.30 becomes 0.3.
                    if (!StringUtils.isEmpty(minDeserve) && minDeserve.endsWith("0")) {
                        minDeserve = minDeserve.substring(0, minDeserve.length() - 1);
                    }

                    String contentStr = "可提现" + minDeserve + "元";


                    SpannableString spannableString = new SpannableString(contentStr);
                    if (!StringUtils.isEmpty(minDeserve)) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(contextRef.get().getResources().getColor(R.color.fffb323e));
                        // The prefix 可提现 is three characters, so the span covers exactly the
                        // amount, e.g. indices 3 to 6 for 5.0.
                        spannableString.setSpan(colorSpan, 3, minDeserve.length() + 3, 34);
                    }
                    holder.contentView.setText(spannableString);
                } else {
                    holder.progressBar.setProgress(minCoinPercent);
                    holder.percentView.setText(minCoinPercent + "%");
                    // Places the label 0.2 of the width left of the progress end; at 50 percent
                    // the bias is 0.3, and anything under 20 percent is clamped to 0.
                    float horizontalBias = (float) minCoinPercent / 100 - 0.2f;

                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), (horizontalBias > 0 ? horizontalBias : 0));

                    holder.contentView.setText("满100%必可提现");
                }

            } else {
                // Unlike the coin branch, an overfull weight percent is capped at 100 here and
                // keeps the partial-progress text instead of switching to the amount text.
                int awardWeightPercent = (int) (((float) missionBean.getCurrentWeight() / (float) missionBean.getAwardWeight()) * 100);
                awardWeightPercent = Math.min(awardWeightPercent, 100);
                holder.progressBar.setProgress(awardWeightPercent);
                holder.percentView.setText(awardWeightPercent + "%");
                float horizontalBias = awardWeightPercent / 100f - 0.2f;

                if (horizontalBias > 0) {
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), horizontalBias);
                } else {
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), 0);
                }
                holder.contentView.setText("满100%必可提现");

            }
            // Second apply commits the bias set above; ConstraintSet edits have no effect on the
            // layout until applied, so this must follow them.
            holder.constraintSet.applyTo(holder.itemLayout);
        } else if (missionBean.getType() == 2) {
            String str = "答题领10元";

            SpannableString spannableString = new SpannableString(str);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(contextRef.get().getResources().getColor(R.color.fffb323e));
            // Colors characters 3 to 5, which are the digits 10 in the fixed text.
            spannableString.setSpan(colorSpan, 3, 5, 34);
            holder.contentView.setText(spannableString);
        }

        // Status and type together choose the button text and background; combinations not listed
        // here leave the status view unchanged.
        if (missionBean.getStatus() == 1) {
            if (missionBean.getType() == 1) {
                holder.statusView.setText("去提现");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
            } else if (missionBean.getType() == 2) {
                holder.statusView.setText("去领钱");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
            }

        } else if (missionBean.getStatus() == 2) {
            if (missionBean.getType() == 2) {
                // The remaining freeze time is shown on the first line, above a second line of
                // fixed text.
                String timeFormat = TimeFormatter.formatShort(missionBean.getFreezeseconds());
                holder.statusView.setText(timeFormat + "\n后可领");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (missionBean.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (missionBean.getStatus() == 4) {
            if (missionBean.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        // The listener captures this row's bean, so each rebind replaces it with the mission now
        // shown in the row.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> {
            handleMissionClick(missionBean);
        });
    }

    /**
     * Status 3 ends any click with a toast before the type is checked; otherwise type and status
     * pick a dialog activity or a countdown toast, and other combinations do nothing.
     */
    private void handleMissionClick(IndexMissionBean missionBean) {
        if (missionBean.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }

        if (missionBean.getType() == 1) {
            if (missionBean.getStatus() == 1) {
                Intent intent = new Intent(contextRef.get(), ExtraRedPacketActivityDialog.class);
                int percent = 0;
                // Uses the same coin-first rule as the binding and caps the result at 100 when
                // sending, e.g. 6000 of 5000 coins yields 120 and is sent as 100; if neither
                // divisor is positive the percent stays 0.
                if (missionBean.getMinCoin() > 0) {
                    percent = (int) ((float) missionBean.getCurrentCoin() / (float) missionBean.getMinCoin() * 100);
                } else if (missionBean.getAwardWeight() > 0) {
                    percent = (int) ((float) missionBean.getCurrentWeight() / (float) missionBean.getAwardWeight() * 100);
                }

                intent.putExtra("percent", Math.min(percent, 100));
                intent.putExtra("remain", missionBean.getRemain());
                contextRef.get().startActivity(intent);
            } else if (missionBean.getStatus() == 4) {
                Intent intent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
                contextRef.get().startActivity(intent);
            }
        } else if (missionBean.getType() == 2) {
            if (missionBean.getStatus() == 1) {
                Intent intent = new Intent(contextRef.get(), AnswerAwardActivityDialog.class);
                if (chick != null) {
                    intent.putExtra("currentWeight", chick.getWeight());
                    intent.putExtra("awardWeight", chick.getAwardweight());
                }
                contextRef.get().startActivity(intent);
            } else if (missionBean.getStatus() == 2) {
                ToastUtils.showShort(TimeFormatter.formatShort(missionBean.getFreezeseconds()) + "后可领");
            }
        }
    }

    @Override
    @NonNull
    @NonNullContext
    public IndexMissionViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionViewHolder(itemView);
    }

    /**
     * A null list is ignored, so the previous missions stay shown; a non-null list is stored by
     * reference and every row is rebound.
     */
    public void setMissions(List<IndexMissionBean> missions) {
        if (missions == null) {
            return;
        }
        this.missions = missions;
        notifyDataSetChanged();
    }

    /**
     * No rebind is triggered, since the chick is read only when a row is clicked.
     */
    public void setChick(IndexDataBean.ChickBean chick) {
        this.chick = chick;
    }

    public class IndexMissionViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView contentView;
        private TextView statusView;
        private TextView percentView;
        private ImageView redPacketIcon;
        private ProgressBar progressBar;
        private Group progressGroup;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        public IndexMissionViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            statusView = itemView.findViewById(R.id.tv_status);
            progressGroup = itemView.findViewById(R.id.pb_group);
            itemLayout = itemView.findViewById(R.id.cl_item);

            // Cloned once from the inflated layout, so each holder edits its own copy of the row
            // constraints across bindings.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
