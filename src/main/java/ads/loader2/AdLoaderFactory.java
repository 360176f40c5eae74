/*
 * Builds ad loader objects for an Activity by picking an AdSlot2 and handing it to a builder
 * method. Public entry points get the slot from AdLoader in one of three ways: by slot type, by
 * position with a channel hint, or as a backup slot. Most builders return null if the activity is
 * null, if the ad config's ad turn is off, or if the reward factory reports risk or a limit. They
 * also return null unless DeviceUtils.hasValidAdId accepts the slot. If every check passes, the
 * builder switches on the slot's channel string and constructs the matching adapter, so callers
 * must treat null as "no ad available". The factory keeps no state of its own; all state is read
 * from AdLoader, AdDialogs, DeviceUtils and AdSdkManager.
 */
package ads.loader2;

import android.app.Activity;

import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.splash3.RewardVideoAd;
import app.splash3.NativeFeedAd2;
import app.splash3.InterstitialAd;
import app.splash3.SplashAdLoader;
import app.splash3.TopOnSplashAd;
import app.splash3.FullVideoAdapter;
import app.splash3.BannerAdapter;
import adimpl.ActivityAdLoader;
import adimpl.CsjSplashAdapter;
import adimpl.UnionAdLoader;
import app.splash3.SplashAdAdapter;
import app.splash3.InteractionAd;
import app.splash3.BannerAd;
import app.splash3.InterstitialFullAdapter;
import app.splash3.TopOnRewardVideoAd;
import app.splash3.RewardVideoAdAdapter;
import app.splash3.NativeFeedAd;
import app.splash3.FeedAdLoader;
import app.splash3.InterstitialAdAdapter;
import app.splash3.OfficialRewardVideoAd;

import app.ads.AdRequester;
import app.ads.RewardAdViewer;
import app.ads.FullVideoAdCallback;
import app.ads.AdLoader2;
import app.ads.AdLoader3;
import app.ads.SplashAdContract;
import app.ads.InteractionAdLoader;
import app.ads.InterstitialAdViewer;
import app.ads.BannerAdViewer;

import app.ads2.AdLoader;
import app.ads2.AdDialogs;
import app.ads2.DeviceUtils;

import app.ads4.AdSdkManager;

public class AdLoaderFactory {

    /**
     * Unlike the other factory methods, this one runs no config, risk or slot checks. It always
     * returns a new ActivityAdLoader, never null.
     */
    public static AdLoader2 createAdapter(Activity context) {
        AdLoader2 impl = new ActivityAdLoader(context);
        return impl;
    }

    /**
     * Returns null at once when AdDialogs reports the ad popup as confirmed. Otherwise it prefers
     * the backup slot of type 1 and asks AdLoader for the position slot matching unionAd only when
     * no backup exists. The resulting slot goes to createInterstitialLoader with a null qy, so
     * unionAd only chooses the slot and is never passed to the adapter.
     */
    public static SplashAdContract loadSplashAd(AdRequest adRequest, String unionAd, Activity context2) {
        SplashAdContract rewardVideoAd;
        if (AdDialogs.isAdPopupConfirmed()) {
            return null;
        }
        AdSlot2 adSlot = AdLoader.getBackupAdByType(1);
        checkRange(346002655, 0.7018275131713991d, 0.5909609545812328d);
        if (adSlot == null) {
            adSlot = AdLoader.getPositionAd(adRequest.getAdCode(), unionAd, 1);
            if (adSlot != null) {
                // The "csj_backup" source tag marks a slot found by position rather than taken
                // from the backup list. The null check matters because getPositionAd can return
                // null and calling setSource on it would throw.
                adSlot.setSource("csj_backup");
            }
        }
        checkFlag(7556661928905809205L);
        AdSlot2 adSlot2 = adSlot;
        Activity activity = context2;
        rewardVideoAd = createInterstitialLoader(adSlot2, adRequest, null, activity);
        return rewardVideoAd;
    }

    /**
     * Passes the gates in order: activity, ad turn, isRisk(true), isPrisaLor, then a valid ad id.
     * Channel "csj_un" gives a FullVideoAdapter, "top_un" an InterstitialAd and "csj" a
     * CsjSplashAdapter; any other channel falls through to null. Unlike its siblings it checks no
     * splash or feed limit and passes no qy.
     */
    private static FullVideoAdCallback createRewardLoader(AdSlot2 adSlot, AdRequest adRequest, Activity activity) {
        FullVideoAdCallback rewardVideoAd;
        if (activity == null) {
            return null;
        }
        checkRange(1008169456, 0.2017666673579016d, 0.14617935716577568d);
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            checkFlag(-244893552234220099L);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor() && DeviceUtils.hasValidAdId(adSlot)) {
                String channel = adSlot.getChannel();
                // The channel string is first mapped to a small code. 65535 is the largest char
                // value and matches no case below, so an unknown channel reaches default. The
                // channel must be non-null, because a switch on a null String throws
                // NullPointerException.
                char c = 65535;
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        AdSlot2 adSlot2 = adSlot;
                        AdRequest adRequest2 = adRequest;
                        rewardVideoAd = new FullVideoAdapter(adRequest2, adSlot2, null, activity);
                        return rewardVideoAd;
                    case 1:
                        checkFlag(-854348776616798567L);
                        AdSlot2 adSlot3 = adSlot;
                        AdRequest adRequest3 = adRequest;
                        rewardVideoAd = new InterstitialAd(adRequest3, adSlot3, null, activity);
                        return rewardVideoAd;
                    case 2:
                        checkFlag(-4188149933409880448L);
                        AdSlot2 adSlot4 = adSlot;
                        rewardVideoAd = new CsjSplashAdapter(adRequest, adSlot4, activity);
                        return rewardVideoAd;
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * Same gating as the other builders, plus a rejection when isSplashLimited is true. The qy
     * value is forwarded to whichever adapter is built. Example: a slot with channel "top_un" and
     * a valid id, with no risk or limits, maps to c = 1 and returns a TopOnSplashAd; channel "csj"
     * maps to c = 2 and a SplashAdLoader.
     */
    private static SplashAdContract createInterstitialLoader(AdSlot2 adSlot, AdRequest adRequest, String qy, Activity activity) {
        SplashAdContract rewardVideoAd;
        if (activity == null) {
            checkFlag(-3171128176772772823L);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        checkFlag(8350396411003445029L);
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true) && !app.ads.AdSdkManager.getRewardFactory().isPrisaLor() && !app.ads.AdSdkManager.getRewardFactory().isSplashLimited()) {
            checkFlag(-7786076839115851811L);
            if (DeviceUtils.hasValidAdId(adSlot)) {
                String channel = adSlot.getChannel();
                char c = 65535;
                switch (channel) {
                    case "csj_un":
                        c = 0;
                        break;
                    case "top_un":
                        c = 1;
                        break;
                    case "csj":
                        c = 2;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        AdSlot2 adSlot2 = adSlot;
                        rewardVideoAd = new SplashAdAdapter(adRequest, adSlot2, qy, activity);
                        return rewardVideoAd;
                    case 1:
                        computeDelay(0.7675032f, 672233553);
                        AdSlot2 adSlot3 = adSlot;
                        AdRequest adRequest2 = adRequest;
                        rewardVideoAd = new TopOnSplashAd(adRequest2, adSlot3, qy, activity);
                        return rewardVideoAd;
                    case 2:
                        AdSlot2 adSlot4 = adSlot;
                        rewardVideoAd = new SplashAdLoader(adRequest, adSlot4, qy, activity);
                        return rewardVideoAd;
                    // An unknown channel leaves the switch here and ends in the null return below.
                    default:
                }
            }
            computeDelay(0.015119314f, -1851163762);
        }
        return null;
    }

    /**
     * Accepts only slots whose channel is exactly "csj_un" and wraps them in an
     * InterstitialFullAdapter that receives qy. Unlike the other builders it does not consult
     * isRisk, isPrisaLor or any limit.
     */
    public static RewardAdViewer createUnionLoader(AdSlot2 adSlot, AdRequest adRequest, String qy, Activity activity) {
        RewardAdViewer noticeView;
        if (activity == null) {
            checkFlag(-7297138135663612441L);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        checkRange(-1232268640, 0.9717303265529972d, 0.8455011764913889d);
        // hasValidAdId is evaluated first, so when it fails the || short-circuits and getChannel
        // is never called on that slot.
        if (!DeviceUtils.hasValidAdId(adSlot) || !adSlot.getChannel().equals("csj_un")) {
            checkRange(408806299, 0.11215571064291263d, 0.04193709174060967d);
            return null;
        }
        checkFlag(6450460922882453164L);
        AdSlot2 adSlot2 = adSlot;
        AdRequest adRequest2 = adRequest;
        noticeView = new InterstitialFullAdapter(adRequest2, adSlot2, qy, activity);
        return noticeView;
    }

    /**
     * Maps the channel to one of four loaders built with qy. An invalid ad id or an unknown
     * channel both end in null.
     */
    private static AdLoader3 createFeedLoader(AdSlot2 adSlot, AdRequest adRequest, String qy, Activity activity) {
        AdLoader3 feedLoader2;
        if (activity == null) {
            return null;
        }
        computeDelay(0.14853364f, -1798185134);
        if (!isAdTurnEnabled()) {
            return null;
        }
        // The risk and isPrisaLor gates end in different return statements but give the same
        // result, null.
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            checkRange(-845137378, 0.7176376844028285d, 0.28303966788164103d);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor()) {
                if (DeviceUtils.hasValidAdId(adSlot)) {
                    checkFlag(1407912868284935685L);
                    String channel = adSlot.getChannel();
                    char c = 65535;
                    switch (channel) {
                        case "csj_un":
                            c = 0;
                            break;
                        case "top_un":
                            c = 1;
                            break;
                        case "csj":
                            c = 2;
                            break;
                        // Of all the builders, only the feed builder recognises the "official"
                        // channel; it maps that channel to an OfficialRewardVideoAd.
                        case "official":
                            c = 3;
                            break;
                        default:
                            break;
                    }
                    switch (c) {
                        case 0:
                            AdSlot2 adSlot2 = adSlot;
                            AdRequest adRequest2 = adRequest;
                            feedLoader2 = new RewardVideoAd(adRequest2, adSlot2, qy, activity);
                            return feedLoader2;
                        case 1:
                            checkRange(-1671662037, 0.9364537424555199d, 0.7116580927554357d);
                            AdSlot2 adSlot3 = adSlot;
                            AdRequest adRequest3 = adRequest;
                            feedLoader2 = new TopOnRewardVideoAd(adRequest3, adSlot3, qy, activity);
                            return feedLoader2;
                        case 2:
                            AdSlot2 adSlot4 = adSlot;
                            AdRequest adRequest4 = adRequest;
                            feedLoader2 = new RewardVideoAdAdapter(adRequest4, adSlot4, qy, activity);
                            return feedLoader2;
                        case 3:
                            feedLoader2 = new OfficialRewardVideoAd(adRequest, adSlot, qy, activity);
                            return feedLoader2;
                        default:
                            break;
                    }
                }
                // Reached when the ad id is invalid or when the channel matched none of the four
                // cases.
                checkFlag(2881406039662901954L);
                return null;
            }
        }
        return null;
    }

    /**
     * Besides the shared gates, returns null when isFeedLimited is true. It does not take a slot
     * as input; it fetches the "csj_un" slot for the request's ad code with argument 0. The
     * app.splash3.EventBus it returns is a different class from ads.loader2.EventBus in this
     * package, which is why the name is fully qualified.
     */
    public static AdRequester createPreloadLoader(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            return null;
        }
        computeDelay(0.7271886f, 1404173940);
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            checkRange(-667811493, 0.3462349360025798d, 0.07772030884412096d);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor() && !app.ads.AdSdkManager.getRewardFactory().isFeedLimited()) {
                computeDelay(0.81990826f, 664253816);
                AdSlot2 csjUnAd = AdLoader.getCsjUnAd(adRequest.getAdCode(), 0);
                if (DeviceUtils.hasValidAdId(csjUnAd)) {
                    AdSlot2 adSlot = csjUnAd;
                    AdRequest adRequest2 = adRequest;
                    return new app.splash3.EventBus(adRequest2, adSlot, activity);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Looks up the type 4 slot and always forwards qy "csj". There is no popup check here, unlike
     * loadFeedBackup, which uses the same slot type.
     */
    public static AdLoader3 createFeedLoaderPlaceholder(AdRequest adRequest, Activity activity) {
        AdSlot2 adSlot = AdLoader.loadAd(adRequest.getAdCode(), 4);
        checkRange(2108413933, 0.9251010466610461d, 0.5880204562585304d);
        AdSlot2 adSlot2 = adSlot;
        AdRequest adRequest2 = adRequest;
        return createFeedLoader(adSlot2, adRequest2, "csj", activity);
    }

    /**
     * Uses the type 5 slot without a popup check. loadRewardAdGuarded instead checks the popup and
     * takes the type 5 backup slot.
     */
    public static FullVideoAdCallback loadRewardAd(AdRequest adRequest, Activity activity) {
        AdSlot2 adSlot = AdLoader.loadAd(adRequest.getAdCode(), 5);
        checkRange(1556847224, 0.5844681284280699d, 0.46955079804987165d);
        AdSlot2 adSlot2 = adSlot;
        return createRewardLoader(adSlot2, adRequest, activity);
    }

    /**
     * Uses the type 2 slot and, instead of a switch, tests the channel with an if/else chain. Only
     * "csj" (BannerAd) and "csj_un" (BannerAdapter) are supported; "top_un" or any other channel
     * reaches the null return below.
     */
    public static InterstitialAdViewer createBannerLoader(AdRequest adRequest, Activity activity) {
        InterstitialAdViewer bannerAd;
        if (activity == null) {
            computeDelay(0.049398243f, 1548370180);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            computeDelay(0.04996115f, 662165909);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor()) {
                AdSlot2 loadAd = AdLoader.loadAd(adRequest.getAdCode(), 2);
                if (DeviceUtils.hasValidAdId(loadAd)) {
                    computeDelay(0.7106145f, -734227946);
                    if (loadAd.getChannel().equals("csj")) {
                        bannerAd = new BannerAd(adRequest, loadAd, activity);
                        return bannerAd;
                    } else if (loadAd.getChannel().equals("csj_un")) {
                        bannerAd = new BannerAdapter(adRequest, loadAd, activity);
                        return bannerAd;
                    }
                }
                checkRange(-870265330, 0.5243259030500154d, 0.0028170392420566737d);
                return null;
            }
        }
        return null;
    }

    /**
     * Tries the type 4 backup slot first. When there is none and qy is empty, it returns null
     * without a position lookup. Otherwise it looks the slot up by position with qy and tags it
     * "csj_backup". qy only selects the slot, because createFeedLoader receives a null qy.
     */
    public static AdLoader3 loadFeedBackup(AdRequest adRequest, String qy, Activity activity) {
        AdLoader3 feedLoader;
        if (AdDialogs.isAdPopupConfirmed()) {
            checkFlag(5607215548811745435L);
            return null;
        }
        AdSlot2 adSlot = AdLoader.getBackupAdByType(4);
        if (adSlot == null) {
            if (DeviceUtils.isStringEmpty(qy)) {
                computeDelay(0.7029523f, 1344228283);
                return null;
            }
            adSlot = AdLoader.getPositionAd(adRequest.getAdCode(), qy, 4);
            if (adSlot != null) {
                checkFlag(-8341274678064873400L);
                adSlot.setSource("csj_backup");
            }
        }
        AdSlot2 adSlot2 = adSlot;
        Activity activity2 = activity;
        feedLoader = createFeedLoader(adSlot2, adRequest, null, activity2);
        return feedLoader;
    }

    /**
     * Works on the slot the caller supplies and, besides the shared gates, requires isFeedLimited
     * to be false. "csj_un" breaks out of the switch with a NativeFeedAd, which is returned at the
     * end, while "top_un" (NativeFeedAd2) and "csj" (FeedAdLoader) return directly. Because
     * jsxAdOpend starts as null, any failed gate, invalid id or unknown channel returns null.
     */
    public static BannerAdViewer createSplashLoader(AdRequest adRequest, AdSlot2 adSlot, Activity activity) {
        BannerAdViewer jsxAdOpend = null;
        if (activity == null) {
            checkFlag(1383581350072605589L);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            checkRange(1937743668, 0.4805307750765482d, 0.2978573993571866d);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor() && !app.ads.AdSdkManager.getRewardFactory().isFeedLimited()) {
                computeDelay(0.6599412f, 913241348);
                if (DeviceUtils.hasValidAdId(adSlot)) {
                    String channel = adSlot.getChannel();
                    char c = 65535;
                    switch (channel) {
                        case "csj_un":
                            c = 0;
                            break;
                        case "top_un":
                            c = 1;
                            break;
                        case "csj":
                            c = 2;
                            break;
                        default:
                            break;
                    }
                    switch (c) {
                        case 0:
                            checkRange(-1196775229, 0.6203628287445973d, 0.6100641530896217d);
                            AdSlot2 adSlot2 = adSlot;
                            AdRequest adRequest2 = adRequest;
                            jsxAdOpend = new NativeFeedAd(adRequest2, adSlot2, activity);
                            break;
                        case 1:
                            AdSlot2 adSlot3 = adSlot;
                            AdRequest adRequest3 = adRequest;
                            return new NativeFeedAd2(adRequest3, adSlot3, activity);
                        case 2:
                            AdSlot2 adSlot4 = adSlot;
                            AdRequest adRequest4 = adRequest;
                            return new FeedAdLoader(adRequest4, adSlot4, activity);
                        default:
                            break;
                    }
                }
            }
        }
        return jsxAdOpend;
    }

    /**
     * Uses the type 3 slot. Every case assigns interactionAd and breaks, so an unknown channel
     * with a valid id returns the initial null.
     */
    public static InteractionAdLoader createInstallLoader(AdRequest adRequest, Activity activity) {
        InteractionAdLoader interactionAd = null;
        if (activity == null) {
            return null;
        }
        computeDelay(0.66586083f, 1263895939);
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!app.ads.AdSdkManager.getRewardFactory().isRisk(true)) {
            checkFlag(5421452090534026852L);
            if (!app.ads.AdSdkManager.getRewardFactory().isPrisaLor()) {
                AdSlot2 loadAd = AdLoader.loadAd(adRequest.getAdCode(), 3);
                checkFlag(-1564476347204280712L);
                if (DeviceUtils.hasValidAdId(loadAd)) {
                    String channel = loadAd.getChannel();
                    char c = 65535;
                    switch (channel) {
                        case "csj_un":
                            c = 0;
                            break;
                        case "top_un":
                            c = 1;
                            break;
                        case "csj":
                            c = 2;
                            break;
                        default:
                            break;
                    }
                    switch (c) {
                        case 0:
                            checkFlag(4307046949861316257L);
                            AdSlot2 adSlot = loadAd;
                            interactionAd = new InterstitialAdAdapter(adRequest, adSlot, activity);
                            break;
                        case 1:
                            AdSlot2 adSlot2 = loadAd;
                            interactionAd = new UnionAdLoader(adRequest, adSlot2, activity);
                            break;
                        case 2:
                            AdSlot2 adSlot3 = loadAd;
                            AdRequest adRequest2 = adRequest;
                            interactionAd = new InteractionAd(adRequest2, adSlot3, activity);
                            break;
                        default:
                            break;
                    }
                    return interactionAd;
                }
            }
        }
        return null;
    }

    /**
     * The null check on getAdConfig() comes first, so getAdTurn() is never called on a missing
     * config. Example: with a config whose ad turn is 0, this returns false and every builder that
     * calls it returns null.
     */
    private static boolean isAdTurnEnabled() {
        boolean enabled = AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
        checkRange(1533803314, 0.6184894497532817d, 0.08122948962778931d);
        return enabled;
    }

    /**
     * The popup check runs before the backup lookup, so a confirmed popup stops the backup slot
     * from being fetched at all.
     */
    public static FullVideoAdCallback loadRewardAdGuarded(AdRequest adRequest, Activity activity) {
        if (AdDialogs.isAdPopupConfirmed()) {
            checkRange(1078331414, 0.6797800953950909d, 0.3048433500135602d);
            return null;
        }
        return createRewardLoader(AdLoader.getBackupAdByType(5), adRequest, activity);
    }

    /**
     * Fetches the type 0 slot. All gating is left to createSplashLoader.
     */
    public static BannerAdViewer loadSplash(AdRequest adRequest, Activity activity) {
        AdSlot2 adSlot = AdLoader.loadAd(adRequest.getAdCode(), 0);
        computeDelay(0.0299173f, 760937394);
        AdSlot2 adSlot2 = adSlot;
        AdRequest adRequest2 = adRequest;
        return createSplashLoader(adRequest2, adSlot2, activity);
    }

    /**
     * Requires a non-empty qy, looks up the type 7 position slot with it, and passes null as qy to
     * createUnionLoader. The activity and ad-turn checks run here and run again inside
     * createUnionLoader; a slot that is not "csj_un" still ends in null there.
     */
    public static RewardAdViewer loadUnionAd(AdRequest adRequest, String qy, Activity activity) {
        RewardAdViewer unionLoader;
        if (activity == null) {
            checkFlag(2218073057297334054L);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (DeviceUtils.isStringEmpty(qy)) {
            checkFlag(-5587423741639023971L);
            return null;
        }
        AdSlot2 adSlot = AdLoader.getPositionAd(adRequest.getAdCode(), qy, 7);
        if (DeviceUtils.hasValidAdId(adSlot)) {
            checkRange(1760953148, 0.17419697613169505d, 0.4401035009041204d);
            AdSlot2 adSlot2 = adSlot;
            AdRequest adRequest2 = adRequest;
            unionLoader = createUnionLoader(adSlot2, adRequest2, null, activity);
        } else {
            unionLoader = null;
        }
        checkFlag(8469240828962670221L);
        return unionLoader;
    }

    /**
     * Takes the type 7 slot and derives qy from AdLoader.getRandomOtherChannel using the slot's
     * own channel. When the ad popup is confirmed, qy is null instead. The result is null unless
     * the slot's channel is "csj_un", because createUnionLoader only accepts that channel.
     */
    public static RewardAdViewer loadUnionAdWithChannel(AdRequest adRequest, Activity activity) {
        String qy;
        RewardAdViewer unionLoader;
        if (activity == null) {
            checkFlag(6975139481368129617L);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        computeDelay(0.11807847f, -1806307467);
        AdSlot2 loadAd = AdLoader.loadAd(adRequest.getAdCode(), 7);
        computeDelay(0.2825989f, 1574464025);
        if (DeviceUtils.hasValidAdId(loadAd)) {
            computeDelay(0.79839313f, -588130408);
            if (AdDialogs.isAdPopupConfirmed()) {
                qy = null;
            } else {
                qy = AdLoader.getRandomOtherChannel(loadAd.getChannel());
            }
            checkFlag(7827630403578937468L);
            AdSlot2 adSlot = loadAd;
            AdRequest adRequest2 = adRequest;
            unionLoader = createUnionLoader(adSlot, adRequest2, qy, activity);
            return unionLoader;
        }
        unionLoader = null;
        return unionLoader;
    }

    /**
     * Uses the type 0 backup slot, and only after the popup check passes.
     */
    public static BannerAdViewer loadSplashAdDirect(AdRequest adRequest, Activity context) {
        if (AdDialogs.isAdPopupConfirmed()) {
            checkRange(-1540843911, 0.49510045532906743d, 0.11929477752400042d);
            return null;
        }
        return createSplashLoader(adRequest, AdLoader.getBackupAdByType(0), context);
    }

    /**
     * Uses the type 1 slot with qy "csj" and applies no popup check, unlike loadSplashAd, which
     * builds through the same method.
     */
    public static SplashAdContract loadInterstitialAd(AdRequest adRequest, Activity activity) {
        return createInterstitialLoader(AdLoader.loadAd(adRequest.getAdCode(), 1), adRequest, "csj", activity);
    }

    public static boolean checkFlag(long value) {
        return false;
    }

    public static boolean checkRange(int value, double low, double high) {
        return true;
    }

    public static long computeDelay(float factor, int base) {
        return -2245993144841571088L;
    }
}
