/*
 * Schedules the check-in screens, the newcomer reward dialog and the daily withdraw dialog from
 * server check-in settings. fetchCheckInState stores the parsed CheckinInfo in a LiveData, and the
 * other methods read it back through getCheckInState. requestCheckIn shows a screen now or sets a
 * deadline in newcomerTime or checkInTime, as elapsed-realtime millis where 0 means none. Alarms
 * for these deadlines start CheckinService, which calls startNewcomer or startCheckIn. A process
 * lifecycle observer cancels both alarms in the background and, on return, runs an overdue
 * deadline or re-arms it. Alarms need the Activity stored by onCheckInEntry or onNewcomerEntry;
 * until then, or once it finishes, they are skipped.
 */
package app.checkin.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.checkin.result.NewcomerCheckinActivity;
import app.checkin.result.NewcomerRewardDialog;
import app.sdk.newcomer.ui.checkin.RedPacketCheckinActivity;
import app.checkin.service.CheckinService;
import model.CheckinInfo;
import app.reward.withdraw.DayWithdrawDialog;
import app.service.CallbackHelper;
import app.service.NetworkService;
import app.service.ServiceManager;
import app.support.EventListener;
import app.util.DateUtils2;
import app.util.IntentUtils2;
import app.util.RequestBuilder;
import app.util.ToastHelper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗与新人弹窗的定时调度
 */
public class CheckinManager {
    /**
     * Eagerly created singleton shared with CheckinService.
     */
    private static CheckinManager instance = new CheckinManager();
    private final String tag = getClass().getSimpleName();
    private Activity activity;
    /**
     * Keeps the last successfully parsed server state; a failed fetch leaves the previous value.
     */
    private MutableLiveData<CheckinInfo> checkInState = new MutableLiveData<>();
    /**
     * Once markDismissed sets this, the withdraw dialog is skipped; nothing in this class resets
     * it.
     */
    private boolean dismissed;
    /**
     * Set when a waiting newcomer reminder is cancelled for the withdraw dialog, so performCheckIn
     * re-arms it once.
     */
    private boolean newcomerPending;
    private long newcomerTime;
    private long checkInTime;
    /**
     * 600000 ms is ten minutes; the certify-pop path waits a third of it, 200000 ms.
     */
    private long checkInInterval = 600000;
    private LifecycleObserver lifecycleObserver;
    /**
     * 1 comes from onCheckInEntry and 2 from onNewcomerEntry; only 2 selects
     * NewcomerCheckinActivity, so the default 0 counts as check-in.
     */
    private short source;

    private CheckinManager() {
    }

    public static CheckinManager getInstance() {
        return instance;
    }

    /**
     * The AlarmManager is reached through the stored Activity, so nothing is cancelled once it is
     * gone; a null PendingIntent from the create methods is ignored.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }

    /**
     * Stores source and Activity, then fetches state and opens a feed ad, native or not per the
     * config flag "isNativefeed". Newcomers always get one; others only when check-in is enabled
     * and remainingTimes is above 0.
     */
    private void bindEntry(Activity activity, short source) {
        this.source = source;
        this.activity = activity;
        if (!ServiceManager.getDeviceService().isAvailable()) {
            return;
        }
        fetchCheckInState(info -> {
            if (info == null) {
                return;
            }
            if (info.isNewcomer()) {
                ServiceManager.getConfigService().fetchConfig(config -> {
                    if (config != null && config.optBoolean("isNativefeed")) {
                        ServiceManager.getActivityService().openNative(activity, "np_nativefeed");
                    } else {
                        ServiceManager.getActivityService().showFeedAd(activity, "np_newfeed");
                    }
                });
            } else {
                if (!info.checkinEnabled || info.remainingTimes <= 0) {
                    return;
                }
                ServiceManager.getConfigService().fetchConfig(config -> {
                    if (config != null && config.optBoolean("isNativefeed")) {
                        ServiceManager.getActivityService().openNative(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getActivityService().showFeedAd(activity, "checkin_newfeed");
                    }
                });
            }
        });
    }

    /**
     * triggerAt is on the SystemClock.elapsedRealtime clock to match ELAPSED_REALTIME, which does
     * not wake the device.
     */
    private void scheduleAlarm(long triggerAt, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        String info = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(triggerAt / 1000);
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // canScheduleExactAlarms exists only from API 31, so the short-circuit keeps older devices
        // from calling it; without the permission an inexact alarm is set.
        if (Build.VERSION.SDK_INT < 31 || am.canScheduleExactAlarms()) {
            am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
        } else {
            am.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
        }
    }

    /**
     * Cancelling needs the live Activity, so call this before it finishes.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(createCheckInIntent());
        cancelAlarm(createNewcomerIntent());
    }

    /**
     * Request code 18 and the action keep this PendingIntent apart from the newcomer one (17), so
     * cancel matches the one that was scheduled.
     */
    private PendingIntent createCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, CheckinService.class);
        intent.setAction("NewcomerService_check_in");
        return IntentUtils2.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent createNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, CheckinService.class);
        intent.setAction("NewcomerService_newcomer");
        return IntentUtils2.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public CheckinInfo getCheckInState() {
        return checkInState.getValue();
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void markDismissed() {
        dismissed = true;
    }

    public void onCheckInEntry(Activity activity) {
        bindEntry(activity, (short) 1);
    }

    public void onNewcomerEntry(Activity activity) {
        bindEntry(activity, (short) 2);
    }

    /**
     * 0x00010000 is the value of Intent.FLAG_ACTIVITY_NO_ANIMATION. With a null state
     * showCertifyPop becomes false, but performCheckIn then returns at once anyway.
     */
    public void onCheckInRequested(Activity activity) {
        CheckinInfo state = getCheckInState();
        if (!dismissed && state != null && state.withdrawable) {
            Intent intent = new Intent(activity, DayWithdrawDialog.class);
            intent.addFlags(0x00010000);
            activity.startActivity(intent);
            cancelNewcomerReminder();
        } else {
            performCheckIn(activity, state == null ? false : state.showAfterNp);
        }
    }

    /**
     * Acts only when a reminder is armed: it clears the deadline and marks it pending so the next
     * performCheckIn arms it a full interval later.
     */
    private void cancelNewcomerReminder() {
        if (newcomerTime > 0) {
            newcomerTime = 0;
            newcomerPending = true;
            cancelAlarm(createNewcomerIntent());
        }
    }

    /**
     * Registers the observer only on the first call, then picks one screen in priority order:
     * newcomer reward dialog, withdraw dialog, then auto-opened check-in. The listener receives
     * the fetched info, or null, after that choice.
     */
    public void requestCheckIn(Activity activity, EventListener listener) {
        if (!ServiceManager.getDeviceService().isAvailable()) {
            if (listener != null) {
                listener.onEvent(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // If the newcomer deadline fired, an overdue check-in is dropped by zeroing
                    // its deadline, so at most one screen opens per return to foreground.
                    boolean processed = false;
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            startNewcomer();
                            processed = true;
                        } else {
                            // Re-armed because onBackground cancelled the alarms.
                            scheduleAlarm(newcomerTime, createNewcomerIntent());
                        }
                    }
                    if (checkInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInTime) {
                            if (processed) {
                                checkInTime = 0;
                            } else {
                                startCheckIn();
                            }
                        } else {
                            scheduleAlarm(checkInTime, createCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(createNewcomerIntent());
                    cancelAlarm(createCheckInIntent());
                }
            });
        }
        fetchCheckInState(info -> {
            if (info != null) {
                // The newcomer dialog waits only while a newcomer deadline is still in the future.
                if (info.isNewcomer()
                        && (newcomerTime == 0
                        || SystemClock.elapsedRealtime() >= newcomerTime)) {
                    Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                    intent.addFlags(0x00010000);
                    activity.startActivity(intent);
                } else if (info.withdrawable && !dismissed) {
                    Intent intent = new Intent(activity, DayWithdrawDialog.class);
                    intent.addFlags(0x00010000);
                    activity.startActivity(intent);
                } else if (!tryShowFirstCheckIn(info.isNewcomer(), info.showAfterNp)
                        && info.checkinEnabled
                        && info.autoOpen
                        && (checkInTime == 0
                        || SystemClock.elapsedRealtime() >= checkInTime)) {
                    if (info.remainingTimes > 0) {
                        // A countdown of 0 or less opens the screen now; 30 seconds sets
                        // checkInTime to now plus 30000 ms and an alarm.
                        if (info.countdownSeconds <= 0) {
                            if (isCheckInSource()) {
                                RedPacketCheckinActivity.start(activity, true);
                            } else {
                                NewcomerCheckinActivity.launch(activity, true);
                            }
                        } else {
                            checkInTime = SystemClock.elapsedRealtime() + info.countdownSeconds * 1000;
                            scheduleAlarm(checkInTime, createCheckInIntent());
                        }
                    } else {
                        scheduleNextCheckIn();
                    }
                }
            }
            if (listener != null) {
                listener.onEvent(info);
            }
        });
    }

    public boolean isCheckInSource() {
        return source != 2;
    }

    /**
     * Zeroing newcomerTime in resetAndRequest lets requestCheckIn's newcomer branch match again;
     * the stored Activity is used.
     */
    public void startNewcomer() {
        resetAndRequest(null);
    }

    /**
     * The deadline is cleared first so the guard in performCheckIn no longer blocks; a null state
     * still opens the screen.
     */
    public void startCheckIn() {
        checkInTime = 0;
        CheckinInfo state = getCheckInState();
        if (state != null && !state.checkinEnabled) {
            ToastHelper.showShort("暂不支持签到功能");
        } else {
            if (isCheckInSource()) {
                RedPacketCheckinActivity.start(activity, false);
            } else {
                NewcomerCheckinActivity.launch(activity, false);
            }
        }
    }

    /**
     * Posts to Home/GetCheckinSetting and parses the JSON into CheckinInfo. The listener gets the
     * parsed state directly, or null on error or failed parse.
     */
    public void fetchCheckInState(EventListener listener) {
        if (!ServiceManager.getDeviceService().isAvailable()) {
            if (listener != null) {
                listener.onEvent(null);
            }
            return;
        }
        RequestBuilder.newPost(ServiceManager.getSocialService().getBaseUrl(),
                "Home/GetCheckinSetting").send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                CheckinInfo state = json == null ? null : QfqStringUtil.fromJson(json.toString(), CheckinInfo.class);
                if (state != null) {
                    // setValue is allowed only on the main thread; postValue is applied later, so
                    // getCheckInState can still return the old state inside a background listener.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInState.setValue(state);
                    } else {
                        checkInState.postValue(state);
                    }
                }
                if (listener != null) {
                    listener.onEvent(state);
                }
            }

            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onEvent(null);
                }
            }

            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject json) {
                CallbackHelper.notifySuccess(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }
        });
    }

    /**
     * Returns when a check-in deadline is armed or no state is cached, so a running countdown
     * blocks manual check-in. With showCertifyPop it shows a feed ad and defers check-in by 200000
     * ms; otherwise it opens the screen.
     */
    public void performCheckIn(Activity activity, boolean showCertifyPop) {
        CheckinInfo info = getCheckInState();
        if (checkInTime != 0 || info == null) {
            return;
        }
        if (tryShowFirstCheckIn(info.isNewcomer(), info.showAfterNp)) {
            return;
        }
        checkInTime = 0;
        // Clears any stale check-in alarm before a new deadline may be set.
        cancelAlarm(createCheckInIntent());
        if (info.isCheckinAvailable()) {
            if (showCertifyPop) {
                ServiceManager.getConfigService().fetchConfig(config -> {
                    if (config != null && config.optBoolean("isNativefeed")) {
                        ServiceManager.getActivityService().openNative(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getActivityService().showFeedAd(activity, "checkin_newfeed");
                    }
                });
                checkInTime = SystemClock.elapsedRealtime() + checkInInterval / 3;
                scheduleAlarm(checkInTime, createCheckInIntent());
            } else {
                if (isCheckInSource()) {
                    RedPacketCheckinActivity.start(activity, false);
                } else {
                    NewcomerCheckinActivity.launch(activity, false);
                }
            }
        } else {
            scheduleNextCheckIn();
        }
        // Re-arms the newcomer reminder that cancelNewcomerReminder suspended.
        if (newcomerPending) {
            newcomerPending = false;
            scheduleNewcomerReminder();
        }
    }

    /**
     * Always a full interval, 600000 ms, from now.
     */
    public void scheduleNewcomerReminder() {
        newcomerTime = SystemClock.elapsedRealtime() + checkInInterval;
        scheduleAlarm(newcomerTime, createNewcomerIntent());
    }

    /**
     * Clears the deadline, then reschedules only when autoOpen is on: with times left, one
     * interval later; with none left before day 7, at day end; from day 7 with none left, nothing.
     */
    public void scheduleNextCheckIn() {
        CheckinInfo state = getCheckInState();
        cancelAlarm(createCheckInIntent());
        checkInTime = 0;
        if (state == null
                || !state.autoOpen) {
            return;
        } else if (state.currentDay >= 7 || state.remainingTimes > 0) {
            if (state.remainingTimes > 0) {
                checkInTime = SystemClock.elapsedRealtime() + checkInInterval;
                scheduleAlarm(checkInTime, createCheckInIntent());
            }
        } else {
            // Wall-clock time to day end is added to the elapsed clock; with two hours left that
            // is 7200000 ms, with three minutes left the 600000 ms floor applies.
            long delay = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
            checkInTime = SystemClock.elapsedRealtime() + Math.max(delay, checkInInterval);
            scheduleAlarm(checkInTime, createCheckInIntent());
        }
    }

    /**
     * Uses the stored Activity, so screens open on it rather than a caller's.
     */
    public void resetAndRequest(EventListener listener) {
        newcomerTime = 0;
        requestCheckIn(activity, listener);
    }

    /**
     * The MMKV flag persists across launches and decodeInt gives 0 for a missing key, so this
     * returns true only once per install. The field keeps the removed observer, so requestCheckIn
     * does not add it again.
     */
    private boolean tryShowFirstCheckIn(boolean isNewcomer, boolean showAfterNp) {
        if (!isNewcomer && showAfterNp) {
            if (MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
                MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
