/*
 * Registers a ContentProvider under the calendar authority, grants both calendar permissions,
 * opens the red-packet page and calls its DRQFQ bridge's addCalendarSchedule directly, as the
 * page's script would. The provider records each inserted event and reminder in static lists and
 * returns ids, so the test can check the event's title, start and end, that the reminder points at
 * the event's id, and the toast shown. Setting its full flag turns event inserts into failures.
 * The lists are never cleared, so the counts the test checks grow over its three calls.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.device.PageNavigator;
import app.redpacket.bridge.RedPacketJsBridge;
import route.RouteEntry;

/**
 * The red-packet page's script adds a check-in reminder to the phone's calendar (played by the test:
 * the system calendar provider) through app/calendar/CalendarHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScheduleTest extends WithGameServer {

    /** The phone's calendar: keeps the rows inserted; refuses events while full. */
    public static class Calendar extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance; the test reads the rows through
         * the class.
         */
        static final List<ContentValues> events = new ArrayList<>();
        static final List<ContentValues> reminders = new ArrayList<>();
        /**
         * While true, event inserts return null and record nothing; reminder inserts are not
         * affected.
         */
        static boolean full;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only the Events URI is told apart; every other URI, the reminders one included,
            // lands in reminders.
            if (uri.equals(CalendarContract.Events.CONTENT_URI)) {
                if (full) {
                    return null;
                }
                events.add(values);
                // Event ids start at 41: the first event makes the size 1, and 40 + 1 = 41 is the
                // event_id the reminder assertion expects.
                return ContentUris.withAppendedId(uri, 40 + events.size());
            }
            reminders.add(values);
            // Reminder ids run 1, 2, and so on in insertion order.
            return ContentUris.withAppendedId(uri, reminders.size());
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void thePagesReminderGoesIntoTheCalendar() {
        StartProgram start = new StartProgram().run();
        // Registered after start-up and before the page opens, so the page's calendar writes reach
        // it.
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        // The home opens the red-packet page as it does for a red-packet event.
        PageNavigator.openEntry(start.main, new RouteEntry().setUrl(server.getBaseUrl() + "web/page/help/about")
                .setNewTask(true).setShowToolbar(false).setTarget(RedPacketGroupWebViewActivity.class));
        Activity page = start.open(RedPacketGroupWebViewActivity.class);
        RedPacketGroupWebViewActivity redPacket = (RedPacketGroupWebViewActivity) page;
        // The page's WebView is the container's first child; its DRQFQ interface is cast to
        // RedPacketJsBridge so the test can call the page's method itself.
        RedPacketJsBridge drqfq = (RedPacketJsBridge) Shadows.shadowOf(
                (android.webkit.WebView) redPacket.getWebView().getChildAt(0)).getJavascriptInterface("DRQFQ");

        // One day ahead; the event below lasts one hour, 3,600,000 ms.
        long startAt = System.currentTimeMillis() + 24 * 3600 * 1000L;
        drqfq.addCalendarSchedule("养鸡打卡", startAt, startAt + 3600 * 1000L);
        // The insert's effects, the toast included, are only seen after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(1, Calendar.events.size());
        ContentValues event = Calendar.events.get(0);
        assertEquals("养鸡打卡", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(Long.valueOf(startAt), event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(Long.valueOf(startAt + 3600 * 1000L), event.getAsLong(CalendarContract.Events.DTEND));
        ContentValues reminder = Calendar.reminders.get(0);
        // 41 is the id the provider returned for the first event, and 5 is the reminder's lead in
        // minutes.
        assertEquals(Integer.valueOf(41), reminder.getAsInteger("event_id"));
        assertEquals(Integer.valueOf(5), reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals("打卡提醒已添加", ShadowToast.getTextOfLatestToast());

        // A calendar that takes no event: the page's user is told, no reminder is set.
        Calendar.full = true;
        // The event insert now returns null, so no reminder follows and the reminders list stays
        // at one row.
        drqfq.addCalendarSchedule("养鸡打卡", startAt, startAt + 3600 * 1000L);
        ShadowLooper.idleMainLooper();
        assertEquals("日历提醒添加失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Calendar.reminders.size());
        // An empty title adds nothing.
        drqfq.addCalendarSchedule("", startAt, startAt);
        // Still one event: neither the full-calendar call nor the empty-title call recorded a row.
        assertTrue(Calendar.events.size() == 1);
    }
}
