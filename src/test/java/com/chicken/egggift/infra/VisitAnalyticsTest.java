/*
 * Checks the visit counter through its two MMKV keys, both named after SensorTracker's class: the
 * count of visits not yet uploaded, and the time the next upload is due. After the start, the test
 * polls for up to 2 s until the first upload has written its due time. It then fires the scheduled
 * alarm twice in a row. The second firing within 30 seconds must add nothing, the alarm must be
 * set again, and the due time must stay unchanged.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;


import app.alarm.ExactAlarmReceiver;
import app.analytics.SensorTracker;

/**
 * The visit counter the ad SDK starts: the first visit is uploaded to SensorsData/Track at once, the
 * alarm receiver counts a visit at most every 30 seconds and sets the next alarm, the next upload is
 * due half an hour after a successful one.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitAnalyticsTest extends WithGameServer {

    private static final String COUNT = SensorTracker.class.getName() + ".count";
    /**
     * Whatever the key's name says, the value is used here as the time the next upload is due; the
     * checks below compare it with now plus 29 minutes.
     */
    private static final String NEXT_UPLOAD = SensorTracker.class.getName() + ".last_upload_time";

    @Test
    public void visitsAreCountedByTheAlarmAndUploaded() throws Exception {
        new StartProgram().run();
        MMKV mmkv = MMKV.defaultMMKV();
        // Waits at most 40 × 50 ms = 2 s, stopping as soon as the due time is written.
        for (int i = 0; i < 40 && mmkv.decodeLong(NEXT_UPLOAD) == 0; i++) {
            Thread.sleep(50);
        }
        // Uploaded (the first visit was counted by the broadcast the tracker sends itself at once): the
        // count starts again and the next upload is due in 30 minutes.
        StartProgram.settle();
        // 29 rather than 30 minutes leaves room for the time the settle and the checks themselves
        // take.
        assertTrue(mmkv.decodeLong(NEXT_UPLOAD) > System.currentTimeMillis() + 29 * 60 * 1000L);
        assertEquals(0, mmkv.decodeInt(COUNT));
        long uploadDue = mmkv.decodeLong(NEXT_UPLOAD);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm next = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(next);
        // The alarm's pending intent must carry the receiver's timer action, so sending it reaches
        // ExactAlarmReceiver.
        assertEquals(ExactAlarmReceiver.TIMER_ACTION, Shadows.shadowOf(next.operation).getSavedIntent().getAction());

        // The alarm goes off: a visit counts once per 30 seconds at most, and the alarm is set again.
        next.operation.send();
        ShadowLooper.idleMainLooper();
        int counted = mmkv.decodeInt(COUNT);
        // At most 1: the first visit may still fall within 30 s of the one counted at start, in
        // which case nothing is added.
        assertTrue(counted <= 1);
        next.operation.send();
        ShadowLooper.idleMainLooper();
        // The second send comes well inside 30 s of the first, so the count stays as it was.
        assertEquals(counted, mmkv.decodeInt(COUNT));
        assertNotNull(Shadows.shadowOf(alarms).getNextScheduledAlarm());
        // No upload before the half hour is over.
        assertEquals(uploadDue, mmkv.decodeLong(NEXT_UPLOAD));
    }
}
