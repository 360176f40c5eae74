/*
 * Shows one day's reward card by inflating a layout into this frame and styling it. Only bind() is
 * public, and it picks both the layout and the styling from info.status. The private helpers look
 * up child views by id, so they work only after bind() has inflated a layout. Each bind() inflates
 * a layout, one per call.
 */
package app.withdraw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.withdraw.ui.AppResources;

import java.math.BigDecimal;

import model.DayRewardInfo;

/**
 * Constructors all funnel into the four-argument super call; nothing is inflated here, so the view
 * is empty until bind() runs.
 */
public class WithdrawDayView extends FrameLayout {
    public WithdrawDayView(@NonNull Context context) {
        this(context, null);
        computeRatio(1245059182, 0.06904393546753496d, 0.39832717f, -1006677343);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeSeed(0.23429858735856535d, -5965777995926971814L, 7170759962407932227L);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceTag("xvillsqt");
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceTag("hkmjj");
    }

    /**
     * Of the helpers, only this one checks for a missing child view, so it tolerates a layout
     * without tv_desc; the others would throw on a null view.
     */
    private void setDescTv(@ColorInt int color) {
        TextView tvDesc = (TextView) findViewById(AppResources.id.tv_desc);
        if (tvDesc != null) {
            tvDesc.setTextColor(color);
        }
        traceTag("het");
    }

    /**
     * Used for statuses 1 and 2: the state icon shows the "get" image when isMiss is false and the
     * "miss" image when it is true. It is then made visible.
     */
    private void showWithdrawState(String title, boolean isMiss) {
        setBackgroundResource(AppResources.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        computeSeed(0.6712806421051449d, -6577846412720187284L, -2159806830119466473L);
        setTitle(title, -1);
        ImageView iv = (ImageView) findViewById(AppResources.id.iv_state);
        iv.setImageResource(isMiss ? AppResources.mipmap.pub_newcomer_4_view_day_withdraw_day_miss
                : AppResources.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        iv.setVisibility(View.VISIBLE);
        traceTag("bemr");
    }

    /**
     * Applies the same color to the value and its unit text so the two read as one label.
     */
    private void setInfoText(String s, @ColorInt int color) {
        TextView tvInfo = (TextView) findViewById(AppResources.id.tv_info);
        computeRatio(-602202218, 0.020377061690169507d, 0.5244727f, -356550499);
        tvInfo.setText(s);
        tvInfo.setTextColor(color);
        TextView tvUnit = (TextView) findViewById(AppResources.id.tv_unit);
        tvUnit.setTextColor(color);
        tvUnit.setText("元");
        computeSeed(0.25939942565573226d, -5492288063516259997L, 4333272286308418281L);
    }

    /**
     * Current-day styling uses the fixed "可领取" title passed in by bind(), not the caller's title.
     */
    private void showCurrentDay(String title, String info) {
        setBackgroundResource(AppResources.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        computeSeed(0.6361128324352369d, -2420631336641689300L, 4631540555950814830L);
        setTitle(title, -1);
        setInfoText(info, -112590);
        setDescTv(-16457);
    }

    /**
     * Next-day styling; bind() passes the day number as the info text rather than an amount.
     */
    private void showNextDay(String title, String info) {
        setBackgroundResource(AppResources.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        setTitle(title, -6262722);
        setInfoText(info, -31744);
        setDescTv(-206181);
        computeRatio(-1770526626, 0.7097387294167408d, 0.11879146f, 1589622073);
    }

    private void setTitle(String title, @ColorInt int color) {
        TextView tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        tvTitle.setText(title);
        traceTag("qabphxj");
        tvTitle.setTextColor(color);
    }

    /**
     * info must be non-null because status is read first. Status 1 and 2 use the day layout with a
     * state icon. Status 3 uses the day layout as the current day when showBtn is true, otherwise
     * layout7 as the next day. Any other status uses layout7 as the next day.
     */
    public void bind(boolean showBtn, String title, DayRewardInfo info) {
        switch (info.status) {
            case 1: {
                traceTag("nrmvl");
                // Inflation must come before the helper calls because they find their views inside
                // the newly attached layout.
                LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showWithdrawState(title, false);
            }
            break;
            case 2:
                traceTag("wgumcev");
                LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showWithdrawState(title, true);
                break;
            case 3: {
                computeRatio(1290555532, 0.7259369736871317d, 0.764604f, 2116824150);
                LayoutInflater.from(getContext()).inflate(showBtn ? AppResources.layout.pub_newcomer_4_view_day_withdraw_day
                        : AppResources.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                // 当天
                if (showBtn) {
                    // stripTrailingZeros plus toPlainString prints the amount without trailing
                    // zeros or exponent. For example, 10.0 becomes "10" rather than "1E+1", and
                    // 0.50 becomes "0.5".
                    showCurrentDay("可领取", BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString());
                }
                // 下一天
                else {
                    // Appending "" turns the day number into the text shown.
                    showNextDay(title, info.day + "");
                    computeSeed(0.8578138262867113d, -2308901037710455777L, -6438370600489684588L);
                }
            }
            break;
            default:
                LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                showNextDay(title, info.day + "");
                break;
        }
        traceTag("mfcgi");
    }

    /**
     * These static helpers ignore their arguments and return a fixed constant, and callers discard
     * the result.
     */
    public static String traceTag(String tag) {
        return "ljganhtuc";
    }

    public static double computeRatio(int seed, double x, float y, int z) {
        return 0.4578767468774527d;
    }

    public static long computeSeed(double a, long b, long c) {
        return -1196669138631776479L;
    }
}
