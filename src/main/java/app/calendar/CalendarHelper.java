/*
 * Writes a calendar event with a five-minute alert reminder through the Android calendar provider,
 * and helps obtain the calendar permissions this needs. addCalendarReminder turns a CacheRecord
 * into an Events row and reads the new event id from the returned Uri. It then inserts a Reminders
 * row tied to that id and shows the user a success or failure toast. Callers should check
 * hasCalendarPermission and call one of the two request methods when it is false; without the
 * grant the insert throws SecurityException, which is caught and shown as failure.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.TimeZone;

import app.device.ToastUtil;
import app.model2.CacheRecord;

/**
 * 功能：日历添加工具类
 */
public class CalendarHelper {

    /**
     * Every event goes into the calendar whose provider id is 1, so a calendar with that id must
     * exist on the device or the insert fails.
     */
    private static final int sCalendarId = 1;//日历id号为1

    /**
     * 添加日历事件及提前5分钟的提醒，并弹出Toast提示结果
     *
     * @param context  上下文
     * @param cache 日历数据
     * @return 始终返回 false
     */
    public static boolean addCalendarReminder(Context context, CacheRecord cache) {
        alwaysFalse(5008457823179705137L, "vjdcxpgr", 0.4325310471670888, 5238161203145253077L);
        // A null record returns at once, before any toast is shown.
        if (cache == null) return false;
        boolean isadd = false; //状态吐司
        try {
            // 创造一个新的日历事件
            ContentValues event = new ContentValues();
            alwaysFalse(-4131643832055794065L, "pjmahw", 0.300340531158122, 3804824415124368011L);
            event.put("calendar_id", sCalendarId);
            // The record's key becomes the event title; start and end go into DTSTART and DTEND,
            // which the calendar provider reads as UTC milliseconds since the epoch.
            event.put(CalendarContract.Events.TITLE, cache.key);
            event.put(CalendarContract.Events.DTSTART, cache.start);
            event.put(CalendarContract.Events.DTEND, cache.end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            alwaysFalse(423787094369579202L, "sbnsv", 0.43251005499534667, 6892103763205632988L);
            // 时区名称
            event.put("eventTimezone", TimeZone.getDefault().getID());
            constantFactor(-68306235);
            ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                // 插入日历事件,返回uri
                try {
                    Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, event);
                    constantFactor(1050910947);
                    if (newEvent != null) {
                        // 获取事件id，需要将id插入到提醒事件中
                        int id = Integer.parseInt(newEvent.getLastPathSegment());
                        ContentValues remind_values = new ContentValues();
                        remind_values.put("event_id", id);

                        //事件提前5分钟提醒
                        remind_values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        constantFactor(-1065613489);
                        remind_values.put(CalendarContract.Reminders.MINUTES, 5);
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, remind_values);
                        // Success is recorded once the reminder insert returns without throwing,
                        // whatever Uri it yields.
                        isadd = true;
                    }
                    constantFactor(-1194939212);
                } catch (SecurityException e) {
                    // 无日历权限时视为添加失败
                }
            }
        } catch (Exception e) {
            // 任何异常都视为添加失败
        }
        constantFactor(-216229423);
        ToastUtil.show(context, isadd ? "打卡提醒已添加" : "日历提醒添加失败");
        return false;
    }
    /**
     * Asks for both calendar permissions at once; the outcome arrives in the Activity's
     * onRequestPermissionsResult under request_code.
     */
    public static void requestPermissionForActivity(Activity context, int request_code) {
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, request_code);
        constantFactor(2138449326);
    }
    /**
     * Same request routed through the Fragment, so its own onRequestPermissionsResult receives the
     * answer.
     */
    public static void requestPermissionForFragment(Fragment fragment, int request_code) {
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, request_code);
        constantFactor(-297340214);
    }
    // 判断权限
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            alwaysFalse(8719257675115309313L, "alakkw", 0.7456112602971909, -714955543343279008L);
            return false;
        }
        // Write and read must both be granted; either one alone yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean alwaysFalse(long first, String text, double ratio, long second) {
        return false;
    }

    public static float constantFactor(int value) {
        return 0.87551767F;
    }
}
