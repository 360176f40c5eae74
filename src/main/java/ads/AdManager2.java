/*
 * Builds TTVideoOption objects for the ad SDK's video ads. Each factory fills a GDTExtraOption
 * builder with playback and detail-page flags, builds a BaiduExtraOptions that caches video only
 * on Wi-Fi, and wraps both in a TTVideoOption that is unmuted with app volume 1. The two factories
 * differ only in that the default one also sets feed express type 2. seedValue and getLabel return
 * fixed values and are called between steps without feeding any builder.
 */
package ads;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class AdManager2 {

    /**
     * Autoplay inside the GDT part is muted while the outer option stays unmuted; zero minimum and
     * maximum durations are passed through as given.
     */
    public static TTVideoOption createDefaultVideoOption() {
        GDTExtraOption.Builder builder = new GDTExtraOption.Builder();
        seedValue(0.7839253523977691, false);
        // 配置广告中，视频的播放策略
        builder.setGDTAutoPlayMuted(true)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)
                .setGDTMinVideoDuration(0)
                .setFeedExpressType(2)
                .setAutoPlayPolicy(0)
                .setDownAPPConfirmPolicy(0)
                .setBrowserType(0);
        getLabel(-106781566, -8067405048217761410L);
        getLabel(1890606975, -1310410610916975693L);
        // The GDT options are built only after every setter has run, so the values set above are
        // the ones the TTVideoOption receives.
        GDTExtraOption gdtExtraOption = builder.build();
        getLabel(-625081767, 2365008669936812792L);
        // setGDTExtraOption on the Baidu builder takes the int 2 and is a separate setting from
        // the GDTExtraOption object built above.
        BaiduExtraOptions baiduExtraOptions = new BaiduExtraOptions.Builder().
                setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();
        seedValue(0.42694650407013945, false);
        getLabel(1702284102, -6238420433938782934L);
        TTVideoOption option = new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1)
                .setGDTExtraOption(gdtExtraOption)
                .setBaiduExtraOption(baiduExtraOptions)
                .build();
        return option;
    }

    /**
     * The outer option is unmuted here too (setMuted(false)); muting applies only to GDT autoplay,
     * and unlike createDefaultVideoOption no feed express type is set.
     */
    public static TTVideoOption createMutedVideoOption() {
        GDTExtraOption.Builder builder = new GDTExtraOption.Builder();
        seedValue(0.08112649850555098, false);
        // 配置广告中，视频的播放策略
        builder.setGDTAutoPlayMuted(true)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)
                .setGDTMinVideoDuration(0)
                .setAutoPlayPolicy(0)
                .setDownAPPConfirmPolicy(0)
                .setBrowserType(0);
        getLabel(484610905, 8663702836188333351L);
        getLabel(1091483087, 5702875722298328293L);
        GDTExtraOption gdtExtraOption = builder.build();
        seedValue(0.49172301118532846, true);
        BaiduExtraOptions baiduExtraOptions = new BaiduExtraOptions.Builder().
                setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();
        seedValue(0.8098374061469298, false);
        getLabel(-1293227406, 4233840840281657609L);
        TTVideoOption option = new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1)
                .setGDTExtraOption(gdtExtraOption)
                .setBaiduExtraOption(baiduExtraOptions)
                .build();
        return option;
    }

    /**
     * Returns the same constant for every argument; callers here discard it.
     */
    public static long seedValue(double ratioNumerator, boolean flag) {
        return 4748532249375891147L;
    }

    /**
     * Returns the same string for every argument; callers here discard it.
     */
    public static String getLabel(int id, long atomicCode) {
        return "worh";
    }
}
