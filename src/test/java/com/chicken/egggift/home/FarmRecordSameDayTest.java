/*
 * Checks the rule of one record per shack per day. The farm tab's today-record button is tapped
 * twice. The first tap opens the record screen and commits figures. The second reopens the screen
 * prefilled with the earlier egg count, and committing again must update that record. The database
 * then holds one record for today with the new egg count, and the farm view shows the new figures.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;

/** The farm records' rule: one record a day per shack. */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordSameDayTest extends WithGameServer {

    /** A day that already has a record opens that record: committing it edits it and adds no second one. */
    @Test
    public void aDayWithARecordIsEditedNotAddedTwice() {
        StartProgram start = new StartProgram().run();
        Fragment farm = Home.tab(start.main, "农场");
        System.out.println("== farm:" + StartProgram.texts(farm.getView()));
        // Settling runs the tap's work so the record screen's start is queued before Home.open
        // looks for it.
        StartProgram.tap(StartProgram.text(farm.getView(), "记录今日"));
        StartProgram.settle();
        Home.commitRecord(Home.open(CreateChickenShackRecordActivity.class), "50", "4", "90", "0");

        StartProgram.tap(StartProgram.text(farm.getView(), "记录今日"));
        StartProgram.settle();
        Activity again = Home.open(CreateChickenShackRecordActivity.class);
        // The prefilled 90 shows that the screen loaded the existing record rather than a blank
        // one.
        assertEquals("90", ((EditText) again.findViewById(R.id.et_egg)).getText().toString());
        Home.commitRecord(again, "49", "4", "95", "1");

        // The record is then looked up by the first shack's id together with today's midnight, the
        // same day key that Home.today gives.
        long shack = ChickenDatabaseHelper.getInstance().getAllFactoryRecords().get(0).getId();
        List<ChickenBreedRecord> todays = ChickenDatabaseHelper.getInstance().getTodayBreedRecords();
        assertEquals(1, todays.size());
        assertEquals(95L, (long) ChickenDatabaseHelper.getInstance().getBreedRecordOnDate(shack, Home.today()).getEggCount());
        String shown = StartProgram.texts(farm.getView());
        // The view must show 95, the new egg count, and 49, the living count after the edit.
        assertTrue(shown, shown.contains("[95只]") && shown.contains("[49只]"));
    }
}
