/*
 * Keeps a repeating visit record going with one-shot alarms. Each matching broadcast records a
 * visit and arms the next alarm, so the chain continues only as long as each alarm's broadcast
 * arrives. The chain starts with the first TIMER_ACTION broadcast the app sends.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.analytics.SensorTracker;

/**
 * Visit heartbeat that also runs while the app is idle: each TIMER_ACTION broadcast records a
 * visit and sets an alarm that sends the next one SCHEDULE_SECONDS later.
 */
public class ExactAlarmReceiver extends BroadcastReceiver {

    public static final String TIMER_ACTION = "app.alarm.action.VISIT_TIMER";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored, so they neither record a visit nor arm an
        // alarm.
        if (intent == null || !TIMER_ACTION.equals(intent.getAction())) {
            return;
        }
        SensorTracker.recordVisit();
        // The application context is passed because the PendingIntent outlives this receiver call.
        scheduleNext(context.getApplicationContext());
    }

    private static void scheduleNext(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // setPackage keeps the broadcast inside this app. The same action, request code 0 and
        // FLAG_UPDATE_CURRENT make each call replace the single pending alarm rather than add
        // another.
        Intent next = new Intent(TIMER_ACTION).setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, next,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Elapsed realtime keeps counting during deep sleep and ignores wall-clock changes. For
        // example, if SCHEDULE_SECONDS were 60, the alarm would fire 60000 ms from now.
        long triggerAt = SystemClock.elapsedRealtime() + SensorTracker.SCHEDULE_SECONDS * 1000L;
        // Exact alarms need the user's permission from Android 12 on; without it the alarm may
        // fire a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
