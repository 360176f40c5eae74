/*
 * Drives the farm tab end to end on the app's greenDAO database. It reads the seeded sample shack,
 * creates a second shack through its screen and lists both in the my-shacks dialog. It then
 * commits today's record for the new shack and checks the saved row and the totals the tab shows.
 * Finally, column taps each of the card's three tabs in turn. For each it checks the tab and its
 * underline and returns the first row with the column heads.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;

/** The farm tab: the shacks and their daily records on the greenDAO database. */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordsTest extends WithGameServer {

    @Test
    public void farmTabListsShacksAddsAShackAndRecordsToday() {
        StartProgram start = new StartProgram().run();
        Fragment farm = Home.tab(start.main, "农场");
        assertTrue(farm instanceof ProductionRecordsIndexFragment);
        String shown = StartProgram.texts(farm.getView());
        System.out.println("== farm:" + shown);
        // The sample shack that the first open seeds, with its 50 living chickens.
        assertTrue(shown, shown.contains("参考模板1") && shown.contains("[50只]"));

        // A new shack.
        Home.tapText(start.main, "新建鸡舍");
        // Tapping the new-shack text queues the start, and Home.open builds the activity from that
        // start.
        Activity create = Home.open(CreateChickenShackActivity.class);
        assertTrue(create instanceof CreateChickenShackActivity);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("东棚");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("30");
        StartProgram.tap(create.findViewById(R.id.tv_commit));
        StartProgram.settle();
        // A finishing create screen shows that the shack was accepted.
        assertTrue(create.isFinishing());
        shown = StartProgram.texts(farm.getView());
        System.out.println("== farm after a new shack:" + shown);
        // Living chickens are totalled across shacks: 50 from the sample plus the new 30 gives 80.
        assertTrue(shown, shown.contains("东棚") && shown.contains("[80只]"));

        // My shacks lists both.
        Home.tapText(start.main, "我的鸡舍");
        StartProgram.settle();
        // The dialog is a child fragment of the farm tab, found by the tag "myShack".
        DialogFragment shacks = (DialogFragment) farm.getChildFragmentManager().findFragmentByTag("myShack");
        String listed = StartProgram.texts(shacks.getDialog().getWindow().getDecorView());
        System.out.println("== my shacks:" + listed);
        assertTrue(listed, listed.contains("东棚"));
        shacks.dismiss();
        // Settling after the dismiss removes the dialog before the next tap on the farm view.
        StartProgram.settle();

        // Today's record of the new shack (listed first).
        StartProgram.tap(StartProgram.text(farm.getView(), "记录今日"));
        StartProgram.settle();
        Activity record = Home.open(CreateChickenShackRecordActivity.class);
        assertTrue(record instanceof CreateChickenShackRecordActivity);
        // The figures are 29 living, 3.456 kg of feed, 12 eggs and 1 dead.
        Home.commitRecord(record, "29", "3.456", "12", "1");
        assertTrue(record.isFinishing());
        List<ChickenFactoryRecord> all = ChickenDatabaseHelper.getInstance().getAllFactoryRecords();
        // The record is sought under the first shack's id; assertNotNull below confirms that this
        // shack got today's record.
        long shack = all.get(0).getId();
        ChickenBreedRecord saved = ChickenDatabaseHelper.getInstance().getBreedRecordOnDate(shack, Home.today());
        assertNotNull(saved);
        // The feed 3.456 is stored rounded to two decimals, 3.46.
        assertEquals(3.46, saved.getFeedAmount(), 0.001);
        shown = StartProgram.texts(farm.getView());
        System.out.println("== farm after today's record:" + shown);
        // The living total drops from 80 to 50 + 29 = 79 once the new shack reports 29 alive.
        assertTrue(shown, shown.contains("[12只]") && shown.contains("[3.46千克]") && shown.contains("[79只]"));

        // The new shack's card shows its record in one of three columns, each tab a record type.
        View card = ((RecyclerView) farm.getView().findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(StartProgram.texts(card), StartProgram.texts(card).contains("[饲料用量] [蛋数量] [死亡数量]"));
        String day = TimeUtils.millis2String(Home.today(), "yyyy/MM/dd");
        // The eggs column shows a total of 12 and an average of 12 / 29 ≈ 0.414 per living
        // chicken.
        assertEquals(" [" + day + "] [12] [0.414] [总数(个)] [平均(个)]", column(card, R.id.rb_tab_2, R.id.rb_tab_line_2));
        // The deaths column carries only its total, 1.
        assertEquals(" [" + day + "] [1] [总数(只)]", column(card, R.id.rb_tab_3, R.id.rb_tab_line_3));
        // The feed column shows 3.46 kg in total and 3460 g / 29 ≈ 119.31 g per living chicken.
        assertEquals(" [" + day + "] [3.46] [119.31] [总重(千克)] [平均(克)]", column(card, R.id.rb_tab_1, R.id.rb_tab_line_1));
    }

    /** Taps a tab of the card; checks that it and its underline are checked; gives the first row and the column heads shown. */
    private static String column(View card, int tabId, int lineId) {
        RadioButton tab = card.findViewById(tabId);
        // Settling after the tap lets the card swap its rows before they are read.
        StartProgram.tap(tab);
        StartProgram.settle();
        assertTrue(tab.isChecked());
        // The underline group must follow the tab, so its checked id must be this tab's underline.
        assertEquals(lineId, ((RadioGroup) card.findViewById(R.id.rg_tab_line)).getCheckedRadioButtonId());
        RecyclerView rows = card.findViewById(R.id.rv_content);
        // Returns the first row followed by the tv_row2 and tv_row3 heads; the bracket spacing
        // from texts yields the exact strings compared above.
        return StartProgram.texts(rows.findViewHolderForAdapterPosition(0).itemView)
                + StartProgram.texts(card.findViewById(R.id.tv_row2)) + StartProgram.texts(card.findViewById(R.id.tv_row3));
    }
}
