/*
 * Shows a list of daily feed missions, one row per mission bean, and runs each row's button: claim
 * directly, open a guide, or play a reward or full-screen video ad and then ask ChickApi for the
 * award. Each row's look depends on its type code (1–6), its status (3 means all claimed today)
 * and its freezeseconds countdown, and the same rules are repeated in the full bind, the partial
 * bind and the attach hook. A click goes through onMissionClick, then optionally an A/B lookup and
 * an ad load, then requestFeedReward. On success, requestFeedReward updates the stored bean in
 * place and triggers a partial rebind with a string payload. The adLoading flag blocks overlapping
 * ad loads, and a single loading dialog is reused for every load.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import ads.loader.AdHelper;

import org.json.JSONObject;

import app.ad.AdActionListener;

import app.device.EventTracker;

import bus.EventBusHolder;

import app.ads2.AdLoader;

import common.IdCardUtils;

import common.TimeFormatter;

import event.BusEvent;

import chick.api.AnswerDataCallback;

import chick.api.ChickApi;

import abtest.AbTestRequest;

import config.ConfigManager;

import callback.JsonCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {
    private Activity activity;
    private List<MissionBean.DaymissionlistBean> missions;
    private MissionActionListener listener;
    private FragmentManager fragmentManager;
    private FeedLoadingDialogFragment loadingDialog;
    /**
     * When true, the early exits and ad failures in the click path post LAST_GUIDE_END, and the
     * tip dialog receives this value in its constructor.
     */
    private boolean lastGuide = false;
    /**
     * Set to true only when a type-3 mission is clicked while lastGuide is on. It is then handed
     * to the tip dialog's setLastGuide; the loadAdReward parameter of the same name is a separate
     * value.
     */
    private boolean firstLoadAd = false;
    /**
     * Set before an ad load starts and cleared in that load's onResponse, so a second tap during a
     * load is ignored instead of stacking loads.
     */
    private boolean adLoading = false;

    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Uses the same ad key that plain type-3 rewards load later in loadPlainReward.
        EventTracker.showVideoAd(activity, "chicken_getfoddernow_reward");
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(view);
    }

    public void setListener(MissionActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean bean = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    if (payload.equals("更新按钮背景")) {
                        // Returns from the whole bind, not just this payload, so later payloads
                        // for a null bean are skipped too.
                        if (bean == null) return;
                        // Types 3 and 6 show the ad badge only while they can still be tapped,
                        // meaning not claimed out and not counting down; type 5 shows it only at
                        // status 2.
                        if (bean.getType() == 3 || bean.getType() == 6) {
                            if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getType() == 5) {
                            if (bean.getStatus() == 2) {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                        // Types 1, 2 and 5 pick their background from status alone, while types 3,
                        // 4 and 6 go grey while a countdown runs, even when the status is not 3.
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                            if (bean.getStatus() == 1) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (bean.getStatus() == 2) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (bean.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                            if (bean.getFreezeseconds() > 0) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else if (bean.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            }
                        }
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                            if (bean.getStatus() == 2) {
                                startBlinkAnimation(holder);//没完成动画
                            } else {
                                clearViewAnimation(holder.buttonLayout);//已完成没动画
                            }
                        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                            if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                                clearViewAnimation(holder.buttonLayout);//已完成没动画;已点击无动画
                            } else {
                                startBlinkAnimation(holder);
                            }
                        } else {
                            clearViewAnimation(holder.buttonLayout);//已完成没动画
                        }

                        if (!StringUtils.isEmpty(bean.getTitle())) {
                            holder.titleView.setText(bean.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }

                        if (!StringUtils.isEmpty(bean.getTips())) {
                            holder.tipsView.setText(bean.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }

                        // Rebuilds the type-6 tip, title and button text, because a claim may have
                        // changed the countdown and the status.
                        if (bean.getType() == 6 && bean.getData() != null) {
                            int count = bean.getData().getAwardcount();
                            SpannableString colorSpan = new SpannableString("倒计时结束可立领" + count + "份");
                            ForegroundColorSpan colorSpans = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                            // The fixed prefix is 8 characters, so the colour covers only the
                            // count digits; for count 12 the span is [8, 10). Flag 34 is
                            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                            colorSpan.setSpan(colorSpans, 8, 8 + String.valueOf(count).length(), 34);
                            holder.tipsView.setText(colorSpan);
                            if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0) {
                                holder.titleView.setText(TimeFormatter.formatShort(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
                            }
                            if (bean.getStatus() == 3) {
                                bean.setButton("今日已领完");
                            } else {
                                bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                            }
                        }

                        // Size and typeface are reset first so a row that ended its countdown gets
                        // its bold 17sp label back.
                        holder.btnContentView.setTextSize(17);
                        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(bean.getButton())) {
                            holder.btnContentView.setText(bean.getButton() + "");
                        } else {
                            holder.btnContentView.setText("");
                        }
                        // A running countdown replaces the button text with the formatted
                        // remaining time in a smaller, regular font.
                        if (bean.getFreezeseconds() > 0) {
                            holder.btnContentView.setTextSize(15);
                            holder.btnContentView.setTypeface(Typeface.DEFAULT);
                            holder.btnContentView.setText(TimeFormatter.formatRewardTime(bean.getFreezeseconds()) + "");
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, final int position) {
        // Runs the full bind for a row. Besides setting views, it writes back into the bean for
        // types 5 and 6 (title and button text), so those beans change even though they come from
        // the caller's list.
        final MissionBean.DaymissionlistBean bean = missions.get(position);
        if (bean == null) return;
        holder.countView.setVisibility(View.VISIBLE);
        // Count label: type 3 shows 2 units, type 4 shows 1, and types 5 and 6 show the bean's
        // awardcount. Any other type hides the label but keeps its space (INVISIBLE).
        if (bean.getType() == 3) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 2));
        } else if (bean.getType() == 4) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (bean.getType() == 6 || bean.getType() == 5) {
            if (bean.getData() != null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), bean.getData().getAwardcount()));
            }
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }

        if (bean.getType() == 3 || bean.getType() == 6) {
            if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if (bean.getType() == 5) {
            if (bean.getStatus() == 2) {
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }

        // A type-5 row that is claimable or claimed gets its title replaced by the award count,
        // overwriting the title that came with the bean.
        if (bean.getType() == 5 && (bean.getStatus() == 2 || bean.getStatus() == 3) && bean.getData() != null) {
            bean.setTitle("可领" + bean.getData().getAwardcount() + "份");
        }

        // A zero resource id leaves the icon the recycled holder already showed.
        if (bean.getResIcon() != 0)
            holder.iconView.setImageResource(bean.getResIcon());
        if (!StringUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(bean.getTips())) {
            holder.tipsView.setText(bean.getTips());
        } else {
            holder.tipsView.setText("");
        }
        // Resets the percent label to its 5dp base margin, because a recycled holder may keep the
        // margin it was moved to for another row.
        ConstraintLayout.LayoutParams currentPararms = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        currentPararms.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(currentPararms);
        // Types 2 and 5 show the progress group in place of the tip text; the tip is made
        // INVISIBLE so the row keeps its height.
        if (bean.getType() == 2 || bean.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (bean.getData() != null) {
                holder.progressBar.setMax(bean.getData().getTotalcount());
                holder.progressBar.setProgress(bean.getData().getCompeletcount());
                // A zero total skips the percent label, which avoids dividing by zero in
                // BigDecimal.
                if (bean.getData().getTotalcount() != 0) {
                    BigDecimal current = new BigDecimal(bean.getData().getCompeletcount());
                    // Percent is rounded to two decimals first, then scaled by 100 and rounded to
                    // a whole number. For example 1 of 3 gives 0.33, then 33.00, then "33".
                    String w = current.divide(new BigDecimal(bean.getData().getTotalcount()), 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(w + "%");
                    // The nested post calls wait until both the bar and the label have been laid
                    // out, so getWidth returns real sizes. The label is then slid so its right
                    // edge sits near the filled end of the bar.
                    holder.progressBar.post(() -> {
                        int width = holder.progressBar.getWidth();
                        holder.currentProgressView.post(() -> {
                            int widthCurrent = holder.currentProgressView.getWidth();
                            // Example: bar width 300, w 33, label width 40 gives 300*33/100 - 40 =
                            // 59. With dp2px(5) at 15px, the left margin becomes 44. If the result
                            // is not positive, the 5dp base is kept.
                            int margin = width * Integer.parseInt(w) / 100 - widthCurrent;
                            if (margin - SizeUtils.dp2px(5) > 0) {
                                int leftMargin = margin - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                constraintParams.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(constraintParams);
                            }
                        });
                    });
                }
                // A missing or non-positive awardcount is shown as x10.
                if (bean.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + bean.getData().getAwardcount());
                }
            }
            // Only type 2 keeps the award multiplier; type 5 always clears it, even when data is
            // null.
            if (bean.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }
        // Same type-6 text as in the partial bind. Button text is stored on the bean, so the later
        // button step and any payload rebind read it back.
        if (bean.getType() == 6 && bean.getData() != null) {
            int count = bean.getData().getAwardcount();
            String m = "倒计时结束可立领" + count + "份";
            SpannableString colorSpan = new SpannableString(m);
            ForegroundColorSpan colorSpans = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
            colorSpan.setSpan(colorSpans, 8, 8 + String.valueOf(count).length(), 34);
            holder.tipsView.setText(colorSpan);
            if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0) {
                holder.titleView.setText(TimeFormatter.formatShort(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
            }
            if (bean.getStatus() == 3) {
                bean.setButton("今日已领完");
            } else {
                bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
            }
        }
        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
            if (bean.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (bean.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
            // Checking freezeseconds before status keeps the button grey during a countdown
            // whatever the status value is.
            if (bean.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }
        holder.btnContentView.setTextSize(17);
        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(bean.getButton())) {
            holder.btnContentView.setText(bean.getButton() + "");
        } else {
            holder.btnContentView.setText("");
        }
        if (bean.getFreezeseconds() > 0) {
            holder.btnContentView.setTextSize(15);
            holder.btnContentView.setTypeface(Typeface.DEFAULT);
            holder.btnContentView.setText(TimeFormatter.formatRewardTime(bean.getFreezeseconds()) + "");
        }
        // Press feedback: stop the blink and shrink to 0.8 on down, then restore the scale and
        // restart the blink for still-actionable rows on up or cancel. Returning false lets the
        // click handler below still receive the events.
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clearViewAnimation(holder.buttonLayout);
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (bean != null) {
                            // This release check uses types 1, 3 and 5 at status 2, a different
                            // set from the 1, 2 and 5 that the bind and attach code use for
                            // blinking.
                            if ((bean.getType() == 1 || bean.getType() == 3 || bean.getType() == 5) && bean.getStatus() == 2) {
                                startBlinkAnimation(holder);
                            } else if ((bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) && (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0)) {
                                startBlinkAnimation(holder);
                            }
                        }
                        holder.buttonLayout.setScaleX(1.0f);
                        holder.buttonLayout.setScaleY(1.0f);
                        break;
                }
                return false;
            }
        });
        // The captured bean and position belong to this bind, so a later move of the row without a
        // rebind still sends the old position to the click path.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> onMissionClick(bean, position, holder));
    }

    /**
     * Sends a tap to one of four outcomes: a toast (claimed out, counting down, or not enough
     * feedings), the guide callback, a direct claim, or an ad-backed claim with a mission-specific
     * ad key.
     */
    private void onMissionClick(MissionBean.DaymissionlistBean bean, int position, MissionViewHolder holder) {
        //任务完成或点击进行中的视频不做操作
        if (bean.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if (lastGuide)
                EventBusHolder.getInstance().post(new BusEvent("LAST_GUIDE_END", null));
            return;
        }
        //式正在倒计时不做操作
        if (bean.getFreezeseconds() > 0) {
            if (lastGuide)
                EventBusHolder.getInstance().post(new BusEvent("LAST_GUIDE_END", null));
            String tip = TimeFormatter.formatRewardTime(bean.getFreezeseconds());
            if (!StringUtils.isEmpty(tip)) {
                ToastUtils.showShort(tip.replaceAll("\n", ""));
            }
            return;
        }
        switch (bean.getType()) {
            // Types 1 and 2: status 1 opens the guide, status 2 claims with no ad, and any other
            // status does nothing.
            case 1:
            case 2:
                if (bean.getStatus() == 1) {
                    if (listener != null)
                        listener.onGuideClick();
                    break;
                } else if (bean.getStatus() == 2) {
                    claimReward(position, bean, holder);
                }
                break;
            case 3:
                // The MMKV flag defaults to true and is set to false only after an A/B-chosen ad
                // succeeds, so later type-3 taps go straight to the plain reward video.
                if (lastGuide)
                    firstLoadAd = true;
                //没领取，判断abtest选择点击方式
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    loadMissionWithAbTest(position, bean, holder, "chicken_getfoddernow_reward");
                } else {
                    loadPlainReward(position, bean, holder, "chicken_getfoddernow_reward");
                }
                break;
            case 4:
                claimReward(position, bean, holder);
                break;
            // Type 5 needs status 2 to play its ad. At status 1 it reports how many feedings
            // remain, e.g. total 10, done 7 gives 3.
            case 5:
                if (bean.getStatus() == 2) {
                    loadPlainReward(position, bean, holder, "chicken_getfodderafter_reward");
                } else if (bean.getStatus() == 1 && bean.getData() != null) {
                    int t = bean.getData().getTotalcount() - bean.getData().getCompeletcount();
                    if (t > 0)
                        ToastUtils.showShort("再喂" + t + "份即可领取哦");
                }
                break;
            case 6:
                // Falls through to default, which only breaks.
                loadPlainReward(position, bean, holder, "chicken_getfoddertime_reward");
            default:
                break;
        }
    }


    /**
     * Reads the experiment id from ConfigManager. A missing value, a non-Integer value or -1 goes
     * straight to the plain reward video. Otherwise the fetched "parameters" value picks a reward
     * video or a full-screen video, with firstLoadAd true, and any other or empty value falls back
     * to the plain key.
     */
    private void loadMissionWithAbTest(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String key) {
        AbTestRequest configRequest = new AbTestRequest();
        Object obj = ConfigManager.getInstance().getValue("ABTEST_MISSION_TYPE_3");
        if (obj instanceof Integer && ((int) obj) != -1) {
            configRequest.fetch(((int) obj), new JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response starts no ad and shows no loading dialog, so the tap has no
                    // visible result.
                    if (jsonObject != null) {
                        String parameters = jsonObject.optString("parameters");
                        if (!StringUtils.isEmpty(parameters)) {
                            if (parameters.equals("feednpreward")) {
                                loadAdReward(position, bean, holder, "chicken_npgetfoddernow_reward", true, false);
                            } else if (parameters.equals("feednpfullscreen")) {
                                loadAdReward(position, bean, holder, "chicken_npgetfoddernow_fullscreen", true, true);
                            } else {
                                loadPlainReward(position, bean, holder, key);
                            }
                        } else {
                            loadPlainReward(position, bean, holder, key);
                        }
                    }
                }
            });
            return;
        }
        loadPlainReward(position, bean, holder, key);
    }

    private void loadPlainReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String key) {
        loadAdReward(position, bean, holder, key, false, false);
    }

    //广告请求
    private void loadAdReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String key, boolean firstLoadAd, boolean fullLoad) {
        // An empty key returns before the loading flag and dialog are touched.
        if (StringUtils.isEmpty(key))
            return;
        if (adLoading)
            return;
        adLoading = true;
        showLoadingDialog();
        // fullLoad picks the full-screen video loader and reports cid 5; otherwise the reward
        // video loader reports cid 4 and also sends the ecpm report.
        if (fullLoad) {
            AdHelper.loadVideoAd(activity, key, new AdActionListener() {
                // Holds the most recent action passed to onClickAction during this load. It is
                // sent encrypted with the award request and raw to setMemberFlag.
                String lastAction;

                @Override
                public void onResponse(boolean isSuccess, String code) {
                    // The dialog is dismissed and the flag cleared before the result is checked,
                    // so both success and failure unblock the next tap.
                    if (loadingDialog != null && loadingDialog.isAdded())
                        loadingDialog.dismiss();
                    adLoading = false;
                    if (isSuccess) {
                        int videoCount = AdLoader.getVideoCount(5);
                        String action = null;
                        if (lastAction != null) {
                            action = QfqAESUtil.encrypt(lastAction);
                        }
                        requestFeedReward(position, bean, holder, code, videoCount, 5, action);
                        // Only loads started from the A/B path pass firstLoadAd true, so only they
                        // mark the member and clear the first-load flag.
                        if (firstLoadAd) {
                            ChickApi.getInstance().setMemberFlag(code, lastAction);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (lastGuide)
                            EventBusHolder.getInstance().post(new BusEvent("LAST_GUIDE_END", null));
                    }
                }

                @Override
                public void onClickAction(String action) {
                    lastAction = action;
                }
            });
        } else {
            AdHelper.loadRewardVideo(activity, key, new AdActionListener() {
                String lastAction;

                @Override
                public void onResponse(boolean isSuccess, String code) {
                    if (loadingDialog != null && loadingDialog.isAdded())
                        loadingDialog.dismiss();
                    adLoading = false;
                    if (isSuccess) {
                        int videoCount = AdLoader.getVideoCount(4);
                        String action = null;
                        if (lastAction != null) {
                            action = QfqAESUtil.encrypt(lastAction);
                        }
                        IdCardUtils.reportEcpm(code, videoCount, 4, action);
                        requestFeedReward(position, bean, holder, code, videoCount, 4, action);
                        if (firstLoadAd) {
                            ChickApi.getInstance().setMemberFlag(code, lastAction);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (lastGuide) {
                            EventBusHolder.getInstance().post(new BusEvent("LAST_GUIDE_END", null));
                        }
                    }
                }

                @Override
                public void onClickAction(String action) {
                    lastAction = action;
                }
            });
        }
    }

    /**
     * Cancels any running animation first so repeated calls do not stack, then plays the scale
     * animation back and forth with no end. The row stays blinking until clearViewAnimation runs
     * on press, detach, rebind or a successful claim.
     */
    public void startBlinkAnimation(MissionViewHolder holder) {
        if (holder.buttonLayout == null) return;
        clearViewAnimation(holder.buttonLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.buttonLayout.startAnimation(animation);
    }

    /**
     * Cancels the running animation, clears it and drops the reference, which leaves the view at
     * its laid-out scale.
     */
    public void clearViewAnimation(View view) {
        if (view == null) return;
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }


    /**
     * Claims without an ad: all ad-related arguments are null.
     */
    public void claimReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder) {
        requestFeedReward(position, bean, holder, null, null, null, null);
    }

    /**
     * Asks ChickApi for the award of this mission type, with the ad code, count, cid and encrypted
     * action when an ad was watched. On success it logs the gain, shows the tip dialog, posts
     * FEED_COUNT and updates the row.
     */
    public void requestFeedReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String codeId, Integer adType, Integer cid, String action) {
        ChickApi.getInstance().getTodayMissionAward(codeId, adType, cid, action, bean.getType(), new AnswerDataCallback<GetFeedResultBean>() {
            @Override
            public void onFailure(String e) {
                // Failure only shows the message; onFeedDone is not called on this path.
                ToastUtils.showShort(e + "");
            }

            @Override
            public void onSuccess(GetFeedResultBean getFeedResultBean) {
                if (holder != null) {
                    clearViewAnimation(holder.buttonLayout);
                }
                // The statistics source label is chosen from the mission type. Any type outside
                // 1–6 leaves it empty and sends nothing.
                if (getFeedResultBean != null) {
                    String reward = "";
                    switch (bean.getType()) {
                        case 1:
                            reward = "每日领1次红包";
                            break;
                        case 2:
                            reward = "每日领3次红包";
                            break;
                        case 3:
                            reward = "看广告领取";
                            break;
                        case 6:
                            reward = "a时段后可领b份";
                            break;
                        case 5:
                            reward = "再喂n份领m份";
                            break;
                        case 4:
                            reward = "免广告领取";
                        default:
                            break;
                    }
                    if (!StringUtils.isEmpty(reward)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", getFeedResultBean.getFeed()).params("chicken_getfodder_source", reward).send();
                    }
                }
                if (getFeedResultBean != null && getFeedResultBean.isResult()) {
                    // The tip dialog is shown only when feed was actually gained and the fragment
                    // manager is not destroyed.
                    if (getFeedResultBean.getFeed() > 0 && fragmentManager != null) {
                        FeedTipDialogFragment feedTipDialogFragment = new FeedTipDialogFragment(getFeedResultBean.getFeed(), lastGuide);
                        feedTipDialogFragment.setLastGuide(firstLoadAd);
                        if (!feedTipDialogFragment.isAdded() && !fragmentManager.isDestroyed()) {
                            feedTipDialogFragment.show(fragmentManager, "getFeedTipsDialogFragment");
                        }
                    }
                    EventBusHolder.getInstance().post(new BusEvent("FEED_COUNT", getFeedResultBean.getFeed()));
                    // Updates the bean at the captured position in the stored list, which may
                    // differ from the passed bean if the list was replaced in the meantime.
                    MissionBean.DaymissionlistBean missionBean = missions.get(position);
                    missionBean.setStatus(getFeedResultBean.getStatus());
                    // A finished mission never keeps a countdown; otherwise the server's
                    // freezeseconds is stored as is.
                    if (missionBean.getStatus() == 3) {
                        missionBean.setFreezeseconds(0);
                    } else {
                        missionBean.setFreezeseconds(getFeedResultBean.getFreezeseconds());
                    }
                    if (missionBean.getStatus() == 3) {
                        missionBean.setButton("今日已领完");
                        // This payload sends the row through the partial bind, which refreshes the
                        // background, blink and text without remeasuring the progress bar.
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        // When a countdown starts, no rebind is requested here; onFreezeStarted is
                        // called so the listener can drive the countdown display.
                        if (missionBean.getFreezeseconds() > 0) {
                            missionBean.setButton("");
                            if (listener != null)
                                listener.onFreezeStarted();
                        } else {
                            missionBean.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                // Runs after every successful response, including a null result or a false
                // isResult.
                if (listener != null)
                    listener.onFeedDone();
            }
        });
    }

    /**
     * A null list is ignored and the old one is kept. The caller's list object itself is stored,
     * so its beans are the ones requestFeedReward and the bind code change.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        if (missions != null) {
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    /**
     * Reuses one dialog instance and shows it only when it is not already added and the fragment
     * manager is alive.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new FeedLoadingDialogFragment();
        if (!loadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed())
            loadingDialog.show(fragmentManager, "loading");
    }

    public void setLastGuide(boolean lastGuide) {
        this.lastGuide = lastGuide;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getAdapterPosition can be -1 (NO_POSITION) during changes; the resulting get failure
            // is caught below and no animation is applied.
            MissionBean.DaymissionlistBean bean = missions.get(holder.getAdapterPosition());
            if (bean == null) return;
            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                if (bean.getStatus() == 2) {
                    startBlinkAnimation(holder);//没完成动画
                } else {
                    clearViewAnimation(holder.buttonLayout);//已完成没动画
                }

            } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                    clearViewAnimation(holder.buttonLayout);//已完成没动画;已点击无动画
                } else {
                    startBlinkAnimation(holder);
                }
            } else {
                clearViewAnimation(holder.buttonLayout);//已完成没动画
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        clearViewAnimation(holder.buttonLayout);//离开屏幕，动画移除
    }

    /**
     * Looks up each view of one mission_item row once, so binds do not search the view tree again.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView feedIconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private ImageView adIconView;
        private TextView btnContentView;
        private ConstraintLayout parentLayout;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private Group progressGroup;
        private TextView awardCountView;

        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            btnContentView = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

    /**
     * Callbacks to the host: onGuideClick for types 1 and 2 at status 1, onFreezeStarted when a
     * claim leaves a countdown, and onFeedDone after each successful award response.
     */
    public interface MissionActionListener {
        void onFreezeStarted();

        void onGuideClick();

        void onFeedDone();
    }
}
