/*
 * Fragment module bound to several web ids that builds a web-view fragment from the whole config,
 * or returns null when the config has no URL.
 */
package app.module2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.web.MyWebViewFragment;

import app.binding.ModuleBinding;
import vch.qqf.common.module.QfqFragmentModule;

@ModuleBinding(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends QfqFragmentModule {

    public static float measureRatio(int codeSum, String labelA, float labelB, double diff) {
        return 0.8436439F;
    }

    public static int eventCode(String signature, long digest) {
        return -2073620321;
    }

    @Override
    public Fragment createFragment() {

        // A null or empty URL yields null, so no web view is created.
        if (TextUtils.isEmpty(config.getUrl())) return null;

        eventCode("icnipf", 8276500088390497118L);

        String url = "url--->" + config.getUrl();

        // The fragment receives the full config rather than only the URL.
        return MyWebViewFragment.newInstance(config);
    }

    public static int clampIndex(int index) {
        return 1472204366;
    }
}
