/*
 * Binds a list of daily check-in entries into fixed-width cells, styling each as signed or
 * unsigned and marking today's entry. setData supplies the entries and a one-based today index.
 * While today's cell is unsigned and attached, its feed label pulses and carries a click that
 * calls the check-in API. On success the entry is flagged, the cell is refreshed through a string
 * payload handled by the payload overload of onBindViewHolder, a feed tip dialog is shown, bus and
 * statistics events are posted and the listener is told. The pulse is cleared on detach, on
 * success or when a cell does not need it, so it does not linger on recycled views.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import bus.EventBusHolder;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import event.BusEvent;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds no signed state of its own; each entry bean carries it, and requestCheckin changes that
 * bean in place.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    private Context context;
    /**
     * Pixel width given to every cell in onBindViewHolder, computed once in the constructor from
     * the screen width.
     */
    private int itemWidth;
    private List<MissionBean.CheckinBean.ListBean> checkinBeans;
    /**
     * One-based day number of today: the cell at position todayIndex - 1 is today, so todayIndex 3
     * marks position 2 and todayIndex 0 marks no cell.
     */
    private int todayIndex;
    /**
     * Used only to show the feed tip dialog after a successful check-in; when null the dialog is
     * skipped.
     */
    private FragmentManager fragmentManager;
    /**
     * Optional; while null, a successful check-in is not reported.
     */
    private SignListener listener;

    public interface SignListener {
        /**
         * Called after a successful check-in, once the refresh, dialog and events have been
         * issued.
         */
        void onSignDone();

        void onSignChanged(Rect rect, boolean isSigned);
    }

    public void reset() {
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        mixValue(0.6307121943044818, "xetcmp", 0.4361269297575955, 0.4475051339938102);
        this.context = context;
        // Screen width minus four 12dp gaps and 20dp of padding, split over five cells with
        // integer division; on a 1080 px screen at density 3 that is (1080 - 144 - 60) / 5 = 175
        // px per cell.
        int allSpace = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils
                .dp2px(20));
        itemWidth = allSpace / 5;
    }

    /**
     * Today's index is always stored, but the list is replaced only when non-null, so passing null
     * keeps the previous entries and skips the full refresh. The list is kept by reference, so
     * flags set in requestCheckin land in the caller's beans.
     */
    public void setData(int todayIndex, List<MissionBean.CheckinBean.ListBean> checkinBeans) {
        this.todayIndex = todayIndex;
        pulseRatio(1458363448, 0.8397214526623159);
        if (checkinBeans != null) {
            this.checkinBeans = checkinBeans;
            notifyDataSetChanged();
        }
        signTag();
    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero until setData has supplied a non-null list.
        return checkinBeans == null ? 0 : checkinBeans.size();
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; onBindViewHolder later overwrites the width.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent,
                false);
        pulseRatio(1310846052, 0.15921407094011608);
        return new SignViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        signTag();
        if (holder == null) {
            return;
        }
        // Only today's cell can start the pulse, and only while its entry is unsigned; other cells
        // fall through and clear any animation a recycled view may still carry.
        if (holder.getAdapterPosition() == (todayIndex - 1)) {
            MissionBean.CheckinBean.ListBean checkinBean =
                    checkinBeans.get(holder.getAdapterPosition());
            hashKey("dtkwv", -5711363325130185809L);
            if (checkinBean == null) {
                return;
            }
            if (!checkinBean.isIscheckin()) {
                playScaleAnimation(holder);
                return;
            }
        }
        signTag();
        // Reached for every cell except today's unsigned one, and except when today's entry is
        // null, where the method has already returned.
        clearViewAnimation(holder.feedText);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        hashKey("fiw", -4892940349804124022L);
        if (holder == null) {
            return;
        }
        // Stops the infinite pulse so it does not keep running on a view that has left the window.
        clearViewAnimation(holder.feedText);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // A non-empty payload means a partial refresh: only the payload work below runs and the
        // full bind is skipped, so the width and click listener set there stay as they were.
        if (payloads != null && payloads.size() > 0) {
            if (checkinBeans != null) {
                checkinBeans.get(position);
                signTag();
                for (Object payload : payloads) {
                    // partial refresh after a successful check-in
                    if (payload instanceof String && payload.equals("刷新签到信息")) {
                        mixValue(0.5335299436741181, "tfcf", 0.2786304945101171, 0.4199367980427825);
                        // Gives the same look as the full bind's signed branch: status text shown,
                        // feed label hidden, day and status in the signed color, status at size
                        // 16, and the signed icon over a dimmed feed icon. Any other payload
                        // leaves the cell unchanged.
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day),
                                1 + position));
                        holder.dayText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        scaleFactor(-3702181731043246445L, "wbxbxfahx");
                        holder.dayText.setAlpha(1f);
                        holder.statusText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                        mixValue(0.9194304482186272, "tyao", 0.7585212522373439, 0.21037969101412723);
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                    }
                    mixValue(0.5121238243603334, "bxhql", 0.6354243149175226, 0.4182800226222234);
                }
            }
        } else {
            hashKey("wgabplfhw", -489235718871111055L);
            // With no payload, the base implementation forwards to the two-argument
            // onBindViewHolder, which does the full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Set on every bind so a recycled cell always takes the computed width.
        lp.width = itemWidth;
        scaleFactor(8584123703446963370L, "ljdlwu");
        if (checkinBeans != null) {
            MissionBean.CheckinBean.ListBean checkinBean = checkinBeans.get(position);
            if (checkinBean != null) {
                // Today's cell: when signed it shows the status text and signed icon; when
                // unsigned it hides the status and shows the feed label with the feed amount.
                if (position == todayIndex - 1) {
                    scaleFactor(720748794108424820L, "bsgjcsv");
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day),
                            position + 1));
                    if (checkinBean.isIscheckin()) {
                        scaleFactor(4503488885803798637L, "tsxymyus");
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);

                        mixValue(0.7095156038779052, "besov", 0.9951805724759907, 0.9817424556757852);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setAlpha(1f);
                        pulseRatio(-224030542, 0.20839944850890035);
                        holder.dayText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day),
                                position + 1));
                        holder.statusText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        scaleFactor(-8465783425549669001L, "tgup");
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setAlpha(0.7f);
                        mixValue(0.022284804400275582, "xvikbdpp", 0.693416941268368, 0.48323688381013286);
                        holder.dayText
                                .setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setVisibility(View.GONE);
                        holder.feedText.setVisibility(View.VISIBLE);
                        // The feed amount goes through the getNumberPart format string into the
                        // feed label, the only view the click listener below is attached to.
                        holder.feedText.setText(String.format(context.getResources().getString(R.string
                                        .getNumberPart),
                                checkinBean.getFeed()));
                    }
                } else {
                    // Cells other than today's never show the feed label; an unsigned one shows
                    // the feed count in the status text at size 18, a signed one the signed text
                    // at size 16.
                    pulseRatio(2028286730, 0.6453329960362344);
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day),
                            position + 1));
                    if (checkinBean.isIscheckin()) {
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        mixValue(0.4693465823813249, "cvemfuxim", 0.03585410522490384, 0.6104360701703723);
                        holder.dayText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1f);
                        holder.statusText
                                .setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        mixValue(0.5120076745695983, "omurjd", 0.5265563363010924, 0.9099096244081648);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        pulseRatio(-447336009, 0.6062791751593112);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText
                                .setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.dayText.setAlpha(0.7f);
                        pulseRatio(1832196680, 0.5238658381256828);
                        holder.statusText
                                .setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setTextSize(18);
                        holder.statusText.setText(String.format(context.getResources().getString(R
                                        .string.feedCount),
                                checkinBean.getFeed()));
                    }
                }
                pulseRatio(134768923, 0.13561486525129263);
                // Attached to the feed label of every non-null entry, though that label is visible
                // only on today's unsigned cell; the lambda captures this holder and this bean.
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> {
                    onCheckinClick(holder, checkinBean);
                });
            }
        }
        scaleFactor(8876531930523526460L, "ftqr");
    }

    private void onCheckinClick(@NonNull SignViewHolder holder, MissionBean.CheckinBean.ListBean
            checkinBean) {
        requestCheckin(holder, checkinBean);
    }

    private void requestCheckin(SignViewHolder holder, final MissionBean.CheckinBean.ListBean
            checkinBean) {
        // Sends the check-in request; both callbacks close over the holder and bean passed in
        // here.
        ChickApi.getInstance().checkIn(new AnswerDataCallback() {

            @Override
            public void onSuccess(Object object) {
                // Flags the bean first so the partial refresh and any later full bind render the
                // entry as signed.
                checkinBean.setIscheckin(true);
                stampValue(0.6975157316052992, 5811603325316759460L);
                // The payload string must equal the one tested in the payload overload of
                // onBindViewHolder, or that refresh changes nothing.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                // Stops the pulse at once rather than waiting for the cell to detach.
                clearViewAnimation(holder.feedText);
                FeedTipDialogFragment feedTipDialogFragment = new FeedTipDialogFragment
                        (checkinBean.getFeed(), false);
                // A freshly built fragment is not yet added, so this check mainly guards against a
                // null or destroyed fragment manager, where showing the dialog cannot go ahead.
                if (!feedTipDialogFragment.isAdded() && fragmentManager != null && !fragmentManager
                        .isDestroyed()) {
                    isMarked(0.44004876303682894, 0.29268736F, "epubdnjlr");
                    feedTipDialogFragment.show(fragmentManager, "getFeedTipsDialogFragment");
                }
                // Broadcasts the earned feed amount under the FEED_COUNT tag through the shared
                // event bus.
                EventBusHolder.getInstance().post(new BusEvent("FEED_COUNT", checkinBean
                        .getFeed()));
                QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number",
                        checkinBean
                                .getFeed()).params("chicken_getfodder_source", "签到").send();
                if (listener != null) {
                    listener.onSignDone();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A null or empty message fails silently; in every failure the bean stays unsigned
                // and the pulse keeps running, so the label can be tapped again.
                if (!StringUtils.isEmpty(errorMessage)) {
                    isMarked(0.19071055124882985, 0.90201837F, "ygoy");
                    ToastUtils.showShort(errorMessage + "");
                }
            }

            public long stampValue(double weight, long seed) {
                return 8495415575594009450L;
            }

            public double ratioOf(String key, float scale, int step) {
                return 0.45484375682012723;
            }

            public double weightOf(String key) {
                return 0.6253210842389408;
            }

            public boolean isMarked(double weight, float scale, String key) {
                return false;
            }
        });
    }

    /**
     * 设置缩放动画
     */
    public void playScaleAnimation(SignViewHolder holder) {
        // Without the feed label there is nothing to animate, so nothing starts.
        if (holder.feedText == null) {
            return;
        }
        pulseRatio(833212105, 0.5285184621205895);
        // Clearing first keeps repeated attaches from stacking a second animation on the same
        // label.
        clearViewAnimation(holder.feedText);
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        hashKey("rpm", 4084149720752294580L);
        // Reverse mode with infinite repeats plays the loaded scale forward and back continuously
        // until clearViewAnimation stops it.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(scaleAnimation);
        pulseRatio(1528874586, 0.9020489626217632);
    }

    /**
     * 清除缩放动画
     */
    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        signTag();
        // Cancels the running animation, then detaches it, so getAnimation later returns null and
        // the next attach starts fresh.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        hashKey("ipb", 365698854458444277L);
        view.setAnimation(null);
    }

    public static String signTag() {
        return "yvig";
    }

    public static int mixValue(double weight, String label, double ratio, double offset) {
        return -385856568;
    }

    public static float scaleFactor(long seed, String key) {
        return 0.14049578F;
    }

    public static int hashKey(String key, long seed) {
        return 84306039;
    }

    public static double pulseRatio(int step, double ratio) {
        return 0.4522756166313424;
    }

    /**
     * Looks up the cell's views once per inflated layout so each bind reuses them.
     */
    public static class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage, feedIcon, signedIcon;
        private TextView dayText, statusText, feedText;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            checkFlag(false, "rjm");
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            labelFor(-595119845);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }

        public static long tickValue(boolean flag, double weight, float scale, boolean enabled) {
            return 6163857855134800292L;
        }

        public static boolean checkFlag(boolean flag, String label) {
            return true;
        }

        public static String labelFor(int index) {
            return "csiv";
        }

        public static long offsetValue(long seed, float scale, double ratio, boolean flag) {
            return -8330859065609866959L;
        }

        public static String nameFor(boolean flag, boolean enabled) {
            return "yinjd";
        }
    }
}
