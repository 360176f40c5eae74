/*
 * Shows a banner ad inside this layout and refreshes it on a timer. loadAd is the single entry
 * point: it holds back calls that come sooner than refreshInterval, builds the ad viewer for the
 * hosting FragmentActivity the first time, shows the ad into this view and posts the next loadAd
 * on a main-thread Handler. Activity resume and pause events restart and stop that timer, and
 * detaching from the window cancels it and releases the viewer. Results reach the caller only
 * through OnBannerResultListener, as a flag saying whether an ad is showing.
 */
package ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.config.AdRequest;

import app.core.sdk.AppResources;

import app.ads.AdSdkManager;
import app.ads.InterstitialAdViewer;
import app.device.ScreenUtil;
import app.ads3.AdManager;

public class BannerAdView extends RelativeLayout {

    /**
     * Minimum gap in milliseconds between loads; it is 30000 unless XML or setRefreshInterval sets
     * another value.
     */
    private long refreshInterval;
    /**
     * Uptime in milliseconds of the last show request; 0 means no ad has been requested yet, which
     * turns the throttle off.
     */
    private long lastLoadTime;
    private final String adCode;

    /**
     * Every refresh is posted through this main-looper handler, and each reschedule clears its
     * queue first, so at most one refresh is pending.
     */
    private final Handler handler;
    private OnBannerResultListener listener;
    private InterstitialAdViewer adLoader;
    private LifecycleEventObserver lifecycleObserver;

    public interface OnBannerResultListener {
        void onResult(boolean show);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);

        refreshInterval = attributes.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = attributes.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);

        // Loading from the constructor is off unless the XML attribute turns it on.
        boolean autoLoad = attributes.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        attributes.recycle();

        if (autoLoad) {
            loadAd();
        }
    }

    public void setCallback(OnBannerResultListener listener) {
        this.listener = listener;
    }

    /**
     * Resume triggers a load, which the throttle may turn into a delayed one; pause drops the
     * pending refresh, so no ad loads while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The new interval is applied through loadAd, so the pending refresh is rescheduled against
     * it.
     */
    public void setRefreshInterval(long interval) {
        this.refreshInterval = interval;
        loadAd();
    }

    public void loadAd() {
        long loadTime = SystemClock.uptimeMillis();
        // Example: with a 30000 ms interval and a last load at 100000, a call at 110000 posts
        // loadAd again after 30000 - 110000 + 100000 = 20000 ms.
        if (lastLoadTime != 0 && loadTime - lastLoadTime < refreshInterval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, refreshInterval - loadTime + lastLoadTime);
            return;
        }

        Context context = getContext();
        // The viewer factory and the lifecycle observer both need a FragmentActivity, so any other
        // context loads nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The viewer is built once, sized to the screen width with height 0, and the observer is
        // registered only together with that first creation.
        if (adLoader == null) {
            int width = ScreenUtil.getScreenWidth(((FragmentActivity) context).getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdManager.getMemberId())
                    .build();
            adLoader = AdSdkManager.getAdFactory().createInterstitialViewer(adRequest, (FragmentActivity) context);
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
            }
        }

        // A null viewer from the factory is reported to the listener as a failed show.
        if (adLoader == null) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        // The timestamp is taken before showing, so a show that later fails still counts toward
        // the throttle.
        lastLoadTime = SystemClock.uptimeMillis();
        adLoader.destroy();
        adLoader.show(this, new InterstitialAdViewer.InterstitialAdListener() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });

        // Schedules the next refresh one full interval after this load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, refreshInterval);
    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window stops refreshes, releases the viewer and unregisters the observer;
        // the observer field is kept so onAttachedToWindow can register it again.
        handler.removeCallbacksAndMessages(null);
        if (adLoader != null) {
            adLoader.destroy();
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }
}
