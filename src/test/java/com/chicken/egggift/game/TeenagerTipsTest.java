/*
 * Seeds MMKV with what earlier runs of the day would have stored and starts the app again with
 * consent already given. The test then checks that the home shows the teenager-mode tips once the
 * usage tracker pushes today's use past 40 minutes. The stored use is one second short of the
 * limit, so the count crosses 40 minutes only through the time laterStartToHome lets pass between
 * screens. The tips' close link then starts the teenager-mode status screen and dismisses the
 * dialog.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.ApplicationStartTest;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;

/**
 * Teenager mode's tips: on a later start (the usage tracker counts), a user in teenager mode
 * whose use today passes 40 minutes meets the tips when the home comes back; its link opens the
 * teenager-mode screen to turn the mode off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStartTest.ConsentGivenApplication.class)
public class TeenagerTipsTest extends WithGameServer {

    @Test
    public void fortyMinutesInTeenagerModeShowTheTips() throws Exception {
        // What the earlier runs of today stored: the ID card, the teenager password, the use so far.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("ID_CARD_NUMBER", StartProgram.ID_CARD);
        mmkv.encode("TEENAGERS_PASSWORD", StartProgram.TEEN_PASSWORD);
        mmkv.encode("start_app_time", System.currentTimeMillis());
        mmkv.encode("start_teenagers_mode_time", System.currentTimeMillis());
        // 40 minutes is 2,400,000 ms; minus 1,000 gives 2,399,000, so only time counted during
        // this start can reach the limit.
        mmkv.encode("TEENAGER_MODE_USE_TIME", 40 * 60 * 1000L - 1000);

        StartProgram start = laterStartToHome();
        DialogFragment tips = (DialogFragment) ((FragmentActivity) start.main).getSupportFragmentManager()
                .findFragmentByTag("teenagerModeTips");
        assertTrue(tips instanceof TeenagerModeTipsDialogFragment);
        // The tracker has added at least the missing second.
        assertTrue(mmkv.decodeLong("TEENAGER_MODE_USE_TIME") >= 40 * 60 * 1000L);
        assertEquals(" [青少年模式下今日已使用40分钟] [关闭青少年模式] [退出应用]",
                StartProgram.texts(tips.getDialog().getWindow().getDecorView()));

        // The dialog is kept before the tap, so its showing state can still be checked after the
        // fragment dismisses it.
        android.app.Dialog shown = tips.getDialog();
        StartProgram.tap(tips.getDialog().findViewById(R.id.tv_close_teenager_mode));
        Intent status = StartProgram.started(TeenagersOpenStatusActivity.class);
        // The status screen receives status 1 from the close link.
        assertEquals(1, status.getIntExtra("status", 0));
        assertFalse(shown.isShowing());
    }

    /**
     * A later start: the splash goes on to its ad, the screens the home opens are closed, time
     * passes and the home comes back (the tracker counts the time between screens).
     */
    static StartProgram laterStartToHome() throws InterruptedException {
        StartProgram start = new StartProgram();
        start.launch();
        StartProgram.settle();
        // The home is paused before the newcomer screen opens, as on a real switch of screens, so
        // the tracker sees the home leave.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity next = start.open(NewComerActivity.class);
        // A real sleep rather than looper time; its 1.5 s covers the one second still missing.
        Thread.sleep(1500);
        next.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(next);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(next);
        // performResume is called through reflection with the reason "back", so the home resumes
        // as it does when a screen closes over it, which is when the tips appear.
        ReflectionHelpers.callInstanceMethod(start.main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        ShadowLooper.idleMainLooper();
        return start;
    }
}
