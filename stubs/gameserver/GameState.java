package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the game's server (see GameServer): the little state its calls imply,
 * for its one user, and the rules that change it. The user (login token, WeChat and Alipay
 * bindings, share code, member flags), the coin account (10000 coins make 1 yuan; cash is the coins in yuan), the
 * newcomer gift, the app's coin check-in, the chick (feed, weight, feed check-in days, daily
 * feed missions, red-packet missions, answers, extra red packets) and the withdraw tiers with the
 * withdrawals made. Daily counters start afresh on a new calendar day. Every method answers the
 * "model" of its path; a refused call throws Refusal with the message the app shows.
 */
final class GameState {

    private static final int COINS_PER_YUAN = 10000;
    /** The weight (in 0.1 yuan) at which the chick can be cashed out. */
    private static final int AWARD_WEIGHT = 200;
    private static final int[] CHICK_CHECKIN_FEED = {2, 2, 3, 3, 4, 5, 6};
    private static final int[] COIN_CHECKIN = {200, 300, 400, 500, 600, 800, 1000};
    /** Home/Checkin's announced multiple: Charge/MultipleDo then pays the check-in's coins this many times more. */
    private static final int MULTIPLE = 2;
    private static final int NP_GOLD = 3000;
    private static final int ANSWERS_PER_DAY = 5;
    private static final int ANSWER_FREEZE_SECONDS = 600;
    private static final int EXTRA_PACKETS_PER_DAY = 3;
    private static final int RED_PACKET_COIN = 300;
    private static final int ANSWER_COIN = 200;
    private static final String[][] QUESTIONS = {
            {"小鸡刚出壳时身上长的是什么？", "0", "绒毛", "鳞片"},
            {"母鸡孵蛋大约需要多少天？", "1", "7天", "21天"},
            {"鸡的祖先是哪种鸟？", "0", "红原鸡", "孔雀"},
            {"鸡蛋壳的主要成分是什么？", "1", "淀粉", "碳酸钙"},
            {"公鸡打鸣通常在一天中的什么时候？", "0", "清晨", "午夜"},
    };

    /** Thrown when a call is refused; the message goes out as the envelope's msg. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** One mission of the chick's feed list (types 3 to 6) or red-packet list (types 1, 2). */
    private static final class Mission {
        final int type;
        final String title;
        final String tips;
        /** Claims per day. */
        final int perDay;
        /** Feed per claim. */
        final int award;
        /** Seconds between two claims (types 3, 4, 6). */
        final int freeze;
        /** Red packets (types 1, 2) or feed portions (type 5) needed first. */
        final int need;
        int claimedToday;
        long nextAt;

        Mission(int type, String title, String tips, int perDay, int award, int freeze, int need) {
            this.type = type;
            this.title = title;
            this.tips = tips;
            this.perDay = perDay;
            this.award = award;
            this.freeze = freeze;
            this.need = need;
        }
    }

    /** One withdraw tier: coins taken, yuan paid, how often. */
    private static final class Tier {
        final String flag;
        final int coin;
        final boolean daily;
        final int limit;
        int remain;

        Tier(String flag, int coin, boolean daily, int limit) {
            this.flag = flag;
            this.coin = coin;
            this.daily = daily;
            this.limit = limit;
            this.remain = limit;
        }

        String text() {
            return yuanText(coin);
        }
    }

    private final String userId = "10001";
    private final long registeredAt = System.currentTimeMillis();
    private String token;
    private String nickname = "";
    private String icon = "";
    private String openId = "";
    private boolean wechatBound;
    /** The Alipay user bound by share/BindAlipay (empty: none). */
    private String alipayUserId = "";
    private String shareCode = "";
    private final List<String> memberFlags = new ArrayList<>();
    private final Map<Integer, String> abGroups = new HashMap<>();
    private static final int SAVE_POT_COINS = 500;
    private boolean savePotClaimed;
    /** Risk-indicator limits a test sets; they replace the defaults of the ad config's template. */
    final JsonObject riskLimits = new JsonObject();
    /** Home tabs a test adds after the four of the template. */
    final JsonArray extraTabs = new JsonArray();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> sensorsProperties = new ArrayList<>();
    private final List<JsonObject> cpmReports = new ArrayList<>();
    private final JsonArray adPositions = new JsonArray();
    /** Whether the official channel's ad server still has its ad (GameServer.emptyOfficialAds). */
    private boolean officialAdLeft = true;
    /** The template's switch of the tip over reward videos; a test turns it on. */
    private boolean rewardVideoTips;
    private int riskDays;
    private long riskUpdatedAt;

    private int coin;
    private int coinToday;
    private LocalDate day = LocalDate.now();

    private boolean newcomerClaimed;
    private int perWithdrawRemain;
    private long perWithdrawUntil;

    private int coinCheckinStreak;
    private LocalDate lastCoinCheckin;
    private final Map<String, Integer> multipleCodes = new HashMap<>();

    /** A new chick comes with the 5 portions that the first guide (GetFeedGuideActivity) hands out. */
    private int feed = 5;
    private double weight;
    private boolean chickCashedOut;
    private int fedToday;
    private int chickCheckinStreak;
    private LocalDate lastChickCheckin;
    private int answersToday;
    private long answerFreezeUntil;
    private int answersGiven;
    private int extraPacketsToday;
    private final List<Mission> missions = new ArrayList<>();
    private final List<Mission> redPacketMissions = new ArrayList<>();

    private final List<Tier> tiers = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    /** Whether the day withdrawal's first day (daywithdraw1) was paid. */
    private boolean dayWithdrawn;

    GameState() {
        missions.add(new Mission(4, "免费领饲料", "每5分钟可免费领1份", 5, 1, 300, 0));
        missions.add(new Mission(3, "看视频领饲料", "看完视频立得1份饲料", 10, 1, 60, 0));
        missions.add(new Mission(5, "再喂10份领5份", "今日喂满10份饲料可领取", 1, 5, 0, 10));
        missions.add(new Mission(6, "定时领饲料", "每2小时可领3份", 4, 3, 7200, 0));
        redPacketMissions.add(new Mission(1, "每日领1次红包", "领1个红包可得2份饲料", 1, 2, 0, 1));
        redPacketMissions.add(new Mission(2, "每日领3次红包", "领3个红包可得5份饲料", 1, 5, 0, 3));
        tiers.add(new Tier("new_3000", 3000, false, 1));
        tiers.add(new Tier("day_10000", 10000, true, 1));
        tiers.add(new Tier("coin_50000", 50000, false, 99));
    }

    // ---------------------------------------------------------------- account and user

    /** The account carried in every envelope's "ext" (UserAccount, BaseResponse.ResExt). */
    synchronized JsonObject ext() {
        rollDay();
        long now = System.currentTimeMillis();
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", userId);
        ext.addProperty("token", token == null ? "" : token);
        ext.addProperty("ts", String.valueOf(now / 1000));
        ext.addProperty("systime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now)));
        ext.addProperty("coin", coin);
        ext.addProperty("cash", cash());
        ext.addProperty("bonusCash", 0);
        ext.addProperty("ltype", 0);
        ext.addProperty("sc", shareCode);
        ext.addProperty("today", coinToday);
        return ext;
    }

    /** The user (app.user.UserInfo, and the id/time/isNewMember of the SDK's UserInfoBean). */
    synchronized JsonObject user() {
        rollDay();
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("name", nickname);
        user.addProperty("nickname", nickname);
        user.addProperty("icon", icon);
        user.addProperty("mobile", "");
        user.addProperty("idcard", "");
        user.addProperty("wechat", wechatBound ? 1 : 0);
        user.addProperty("alipay", alipayUserId.isEmpty() ? 0 : 1);
        user.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(registeredAt)));
        user.addProperty("shareCode", shareCode);
        user.addProperty("isNewMember", registrationDay() == 1);
        return user;
    }

    /** binduser: signs the device in; the first call issues the session token. */
    synchronized JsonObject bindUser(Map<String, String> p) {
        if (token == null) {
            // The token is issued once and kept for the life of this state; later binduser calls
            // return the same one.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        String id = p.get("id");
        // Before WeChat is bound, any id is accepted; after it, only the bound openId signs in.
        if (id != null && !id.isEmpty() && wechatBound && !id.equals(openId)) {
            throw new Refusal("该微信未绑定此账号");
        }
        return user();
    }

    /** WeiXin/GetUserInfo: trades a WeChat auth code for the WeChat user it names. */
    synchronized JsonObject weChatUserInfo(String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal("缺少code");
        }
        // No WeChat service is asked: the ids are cut from the md5 of the code, so the same code
        // always names the same openid, unionid and nickname.
        String id = md5(code);
        JsonObject info = new JsonObject();
        info.addProperty("openid", "o" + id.substring(0, 27));
        info.addProperty("unionid", "u" + id.substring(5, 32));
        info.addProperty("nickname", "微信用户" + id.substring(0, 4));
        info.addProperty("sex", 0);
        info.addProperty("province", "");
        info.addProperty("city", "");
        info.addProperty("country", "CN");
        info.addProperty("headimgurl", "");
        info.addProperty("language", "zh_CN");
        return info;
    }

    /** share/bindwechat: binds the WeChat user to the account. */
    synchronized JsonObject bindWeChat(Map<String, String> p) {
        String id = p.get("openId");
        if (id == null || id.isEmpty()) {
            throw new Refusal("缺少openId");
        }
        if (wechatBound) {
            if (id.equals(openId)) {
                throw new Refusal("该微信号已绑定，无需重复绑定");
            }
            throw new Refusal("账号已绑定其他微信");
        }
        wechatBound = true;
        openId = id;
        nickname = value(p, "nickname", "");
        icon = value(p, "headImgUrl", "");
        JsonObject model = new JsonObject();
        model.addProperty("wechat", 1);
        model.addProperty("nickname", nickname);
        return model;
    }

    /** AlipayPrivateKeyGet: the Alipay platform's app id and partner id that the sign-in asks for. */
    synchronized JsonObject alipayApp() {
        JsonObject model = new JsonObject();
        // Fixed ids, the same for every caller.
        model.addProperty("aliPayId", "2021000000000000");
        model.addProperty("pid", "2088000000000000");
        return model;
    }

    /** Share/BindAlipay: trades the Alipay auth code for the Alipay user it names and binds that user. */
    synchronized JsonObject bindAlipay(String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal("缺少code");
        }
        // No Alipay service is asked: the bound user is the md5 of the code, and a later code
        // silently replaces an earlier binding.
        alipayUserId = md5(code);
        JsonObject model = new JsonObject();
        model.addProperty("alipay", 1);
        return model;
    }

    /** v1/bindsharecode: a new member binds the code of the friend who invited them, once. */
    synchronized JsonObject bindShareCode(String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal("邀请码为空");
        }
        if (!shareCode.isEmpty()) {
            throw new Refusal("已绑定过邀请码");
        }
        if (registrationDay() != 1) {
            throw new Refusal("仅新用户可绑定邀请码");
        }
        shareCode = code;
        JsonObject model = new JsonObject();
        model.addProperty("shareCode", shareCode);
        return model;
    }

    /** Home/SetMemberFlag: keeps the member label the app reports. */
    synchronized JsonObject setMemberFlag(String type, String value) {
        memberFlags.add(type + ":" + value);
        JsonObject model = new JsonObject();
        model.addProperty("type", type);
        model.addProperty("value", value);
        model.addProperty("count", memberFlags.size());
        return model;
    }

    /** Home/GetAbTest: the user's group in a test ("default" unless assigned). */
    synchronized JsonObject abTest(int testId) {
        String group = abGroups.get(testId);
        if (group == null) {
            group = "default";
            abGroups.put(testId, group);
        }
        JsonObject model = new JsonObject();
        model.addProperty("testId", testId);
        model.addProperty("parameters", group);
        return model;
    }

    synchronized void assignAbTest(int testId, String group) {
        abGroups.put(testId, group);
    }

    /** hongbao/api/save-pot/detail: the red-packet group's saving pot, claimable once a day. */
    synchronized JsonObject savePot() {
        JsonObject model = new JsonObject();
        model.addProperty("savingPot", savePotClaimed ? 0 : SAVE_POT_COINS);
        model.addProperty("isCanAward", !savePotClaimed);
        model.addProperty("countDownTime", savePotClaimed ? secondsToMidnight() : 0);
        return model;
    }

    /** hongbao/api/save-pot/award: claims the pot into the coins; a second claim the same day is refused. */
    synchronized JsonObject savePotAward() {
        if (savePotClaimed) {
            throw new Refusal("明天才能领哦!");
        }
        savePotClaimed = true;
        credit(SAVE_POT_COINS);
        JsonObject ext = new JsonObject();
        ext.addProperty("coin", String.valueOf(SAVE_POT_COINS));
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.add("ext", ext);
        return model;
    }

    /** Home/CheckUpdate and appupdate: the stand-in has no newer build than the one asking. */
    JsonObject update(String version) {
        // Always echoes the asking version with ignore 1. Null becomes an empty string.
        JsonObject model = new JsonObject();
        model.addProperty("version", version == null ? "" : version);
        model.addProperty("content", "");
        model.addProperty("apk", "");
        model.addProperty("must", 0);
        model.addProperty("ignore", 1);
        return model;
    }

    /** Records a reported event (statistics, sensors, risk logs ...); answers how many are kept. */
    synchronized JsonObject record(String name, Map<String, String> p) {
        JsonObject event = new JsonObject();
        event.addProperty("name", name);
        event.addProperty("time", System.currentTimeMillis());
        for (Map.Entry<String, String> e : p.entrySet()) {
            event.addProperty(e.getKey(), e.getValue());
        }
        if ("SaveSensorsProperties".equals(name)) {
            sensorsProperties.add(event);
        } else {
            events.add(event);
        }
        JsonObject model = new JsonObject();
        // The count covers both lists, so a sensors property raises it as well.
        model.addProperty("count", events.size() + sensorsProperties.size());
        return model;
    }

    /** RiskDeviceDaysAdd: counts a day on which the device hit the ad limit. */
    synchronized JsonObject riskDaysAdd() {
        riskDays++;
        riskUpdatedAt = System.currentTimeMillis();
        return riskDaysCheck();
    }

    /** RiskDeviceDaysCheck: the days counted so far. */
    synchronized JsonObject riskDaysCheck() {
        JsonObject model = new JsonObject();
        model.addProperty("days", riskDays);
        model.addProperty("updateTime", riskUpdatedAt);
        return model;
    }

    // ---------------------------------------------------------------- newcomer gift and coin check-in

    /** Home/GetCheckinSetting, and the checkinConfig of np-setting (CheckinConfig). */
    synchronized JsonObject checkinConfig() {
        rollDay();
        boolean checkedToday = day.equals(lastCoinCheckin);
        JsonObject c = new JsonObject();
        c.addProperty("activate", true);
        c.addProperty("checkinIsOpen", true);
        c.addProperty("checkVideoType", 0);
        c.addProperty("checkinCloseAble", 1);
        c.addProperty("checkinCloseAD", false);
        c.addProperty("checkinFromGeneral", 0);
        c.addProperty("isAutoGetVideo", false);
        c.addProperty("isAutoEjectWindow", false);
        c.addProperty("unShowAfterNp", false);
        c.addProperty("isautocheckin", false);
        c.addProperty("isNpCloseBtn", true);
        c.addProperty("npCountdown", 8);
        c.addProperty("npVideoType", 0);
        c.addProperty("npWithdraw", 0);
        c.addProperty("isDoubleCheckin", true);
        c.addProperty("checkinCountdown", checkedToday ? secondsToMidnight() : 0);
        c.addProperty("countdown", checkedToday ? secondsToMidnight() : 0);
        c.addProperty("firstStatus", newcomerClaimed ? 0 : 1);
        c.addProperty("firstCountdown", 0);
        c.addProperty("firstReward", NP_GOLD);
        c.addProperty("firstTitle", "新人红包");
        c.addProperty("dwVideoType", 0);
        c.addProperty("checkinKeepDays", coinStreak());
        c.addProperty("checkinTimes", 1);
        c.addProperty("checkinRemain", checkedToday ? 0 : 1);
        // The normal check-in button is on (CheckinActivity of checkin2 hides it otherwise).
        c.addProperty("ischeckin", true);
        c.addProperty("isDisplayRPBtn", false);
        c.add("noticeList", new JsonArray());
        JsonArray coins = new JsonArray();
        for (int amount : COIN_CHECKIN) {
            coins.add(amount);
        }
        c.add("checkinCoinList", coins);
        c.add("checkinList", coins.deepCopy());
        // The same settings under the names the older check-in stack reads (model.CheckinInfo).
        c.addProperty("valid", true);
        c.addProperty("checkinEnabled", true);
        c.addProperty("autoOpen", true);
        c.addProperty("closeVisible", true);
        // Example: streak 3, checked in today: (3+6)%7+1 = 3, the day just used. If not yet
        // checked in after checking in yesterday: 3%7+1 = 4.
        c.addProperty("currentDay", (checkedToday ? coinStreak() + 6 : coinStreak()) % 7 + 1);
        c.addProperty("remainingTimes", checkedToday ? 0 : 1);
        c.addProperty("countdownSeconds", checkedToday ? secondsToMidnight() : 0);
        c.add("dayRewards", coins.deepCopy());
        c.addProperty("multipleChance", true);
        c.addProperty("normalEnabled", true);
        c.addProperty("normalCoins", COIN_CHECKIN[coinStreak() % COIN_CHECKIN.length]);
        c.addProperty("newcomer", !newcomerClaimed);
        c.addProperty("coin", NP_GOLD);
        c.addProperty("rewardCountdown", 8);
        c.addProperty("showClose", true);
        c.addProperty("directReward", true);
        // After the newcomer gift a day withdrawal waits (to Alipay), unlocked at once (state -1).
        c.addProperty("withdrawable", newcomerClaimed);
        c.addProperty("state", -1);
        return c;
    }

    /** application/alipay-every-day-withdraw-list: the 7 days of the day withdrawal; day 1 is today's. */
    synchronized JsonObject dayWithdrawList() {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i);
            day.addProperty("amount", i == 7 ? 1.0 : 0.3);
            // Only day 1 can change (to 1 after daywithdraw1 is paid); days 2 to 7 always show
            // status 3.
            day.addProperty("status", i == 1 && dayWithdrawn ? 1 : 3);
            day.addProperty("additional", "daywithdraw" + i);
            list.add(day);
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        model.addProperty("currentDay", 1);
        model.addProperty("withdrawable", newcomerClaimed);
        return model;
    }

    /** Home/Checkin: the day's coin check-in; the answer names the code that doubles it. */
    synchronized JsonObject checkin(Map<String, String> p) {
        rollDay();
        if (day.equals(lastCoinCheckin)) {
            throw new Refusal("今日已签到");
        }
        // The streak carries on only from yesterday's check-in; a missed day restarts it. Example:
        // after 7 days in a row, streak 7 gives COIN_CHECKIN[0] = 200 again.
        int streak = day.minusDays(1).equals(lastCoinCheckin) ? coinCheckinStreak : 0;
        int amount = COIN_CHECKIN[streak % COIN_CHECKIN.length];
        coinCheckinStreak = streak + 1;
        lastCoinCheckin = day;
        credit(amount);
        String key = UUID.randomUUID().toString().replace("-", "");
        // The code is worth the doubled amount: a 200-coin check-in stores 400, so MultipleDo pays
        // 400 more.
        multipleCodes.put(key, amount * MULTIPLE);
        JsonObject multiple = new JsonObject();
        multiple.addProperty("mutiple", MULTIPLE);
        multiple.addProperty("key", key);
        JsonObject model = new JsonObject();
        model.addProperty("coin", amount);
        model.addProperty("checkinType", intValue(p, "checkinType", 0));
        model.addProperty("checkinKeepDays", coinCheckinStreak);
        model.add("mutiple", multiple);
        return model;
    }

    /** Charge/MultipleDo: pays a doubling code once (the check-in's coins MULTIPLE times more). */
    synchronized JsonObject multipleDo(String code) {
        // remove makes each code pay once; codes live in memory, and rollDay does not clear them.
        Integer amount = code == null ? null : multipleCodes.remove(code);
        if (amount == null) {
            throw new Refusal("翻倍奖励已领取或已失效");
        }
        credit(amount);
        JsonObject model = new JsonObject();
        model.addProperty("coin", amount);
        return model;
    }

    /** Home/DoFirst: the newcomer gift in coins. */
    synchronized JsonObject doFirst() {
        claimNewcomer(NP_GOLD);
        JsonObject model = new JsonObject();
        model.addProperty("coin", NP_GOLD);
        return model;
    }

    /** game np-setting: the newcomer gift on offer and the check-in setting (NpSettingBean). */
    synchronized JsonObject npSetting() {
        JsonObject model = new JsonObject();
        model.add("checkinConfig", checkinConfig());
        model.addProperty("npGold", NP_GOLD);
        model.addProperty("npMoney", yuan(NP_GOLD));
        return model;
    }

    /** game np-do-first: claims the newcomer gift (NewComerResultBean), twice over after its video (the ad's fields sent). */
    synchronized JsonObject npDoFirst(boolean watched) {
        // watched is true when the request carried any adType, whatever its value.
        int gold = watched ? 2 * NP_GOLD : NP_GOLD;
        claimNewcomer(gold);
        JsonObject model = new JsonObject();
        model.addProperty("npGold", gold);
        model.addProperty("npMoney", yuan(gold));
        return model;
    }

    private void claimNewcomer(int gold) {
        rollDay();
        if (newcomerClaimed) {
            throw new Refusal("新人奖励已领取");
        }
        newcomerClaimed = true;
        credit(gold);
        // The gift can be cashed out at once within a day (the "direct withdrawal").
        perWithdrawRemain = 1;
        perWithdrawUntil = System.currentTimeMillis() + 24L * 3600 * 1000;
    }

    // ---------------------------------------------------------------- the chick

    /** game index: the chick (IndexDataBean). */
    synchronized JsonObject index() {
        rollDay();
        long now = System.currentTimeMillis();
        JsonObject answer = new JsonObject();
        answer.addProperty("remain", ANSWERS_PER_DAY - answersToday);
        answer.addProperty("freezeseconds", secondsUntil(answerFreezeUntil, now));
        Tier mini = tiers.get(0);
        JsonObject miniDraw = new JsonObject();
        miniDraw.addProperty("coin", mini.coin);
        miniDraw.addProperty("remain", mini.remain);
        miniDraw.addProperty("locked", 0);
        miniDraw.addProperty("text", mini.text());
        miniDraw.add("drawtypesupport", drawTypes());
        JsonObject miniAdditional = new JsonObject();
        miniAdditional.addProperty("flag", 1);
        miniDraw.add("additional", miniAdditional);
        JsonObject additionDraw = new JsonObject();
        additionDraw.addProperty("remain", EXTRA_PACKETS_PER_DAY - extraPacketsToday);
        additionDraw.add("minidraw", miniDraw);
        JsonObject chick = new JsonObject();
        chick.addProperty("weight", round2(weight));
        chick.addProperty("awardweight", AWARD_WEIGHT);
        chick.addProperty("feed", feed);
        chick.addProperty("isaward", isAward());
        chick.add("answer", answer);
        chick.add("addtiondraw", additionDraw);
        JsonObject model = new JsonObject();
        model.add("chick", chick);
        return model;
    }

    /** game feed-chick: the chick eats all the feed held (FeedResultBean). */
    synchronized JsonObject feedChick() {
        rollDay();
        if (feed <= 0) {
            throw new Refusal("饲料不足，先去领饲料吧");
        }
        double before = weight;
        // Each portion is weighed one at a time, so gain shrinks as the chick nears AWARD_WEIGHT.
        for (int i = 0; i < feed; i++) {
            weight += gain();
        }
        fedToday += feed;
        feed = 0;
        JsonObject model = new JsonObject();
        model.addProperty("addweight", round2(weight - before));
        model.addProperty("weight", round2(weight));
        return model;
    }

    /** game chick-checkin: the day's feed check-in. */
    synchronized JsonObject chickCheckin() {
        rollDay();
        if (day.equals(lastChickCheckin)) {
            throw new Refusal("今日已签到");
        }
        int streak = day.minusDays(1).equals(lastChickCheckin) ? chickCheckinStreak : 0;
        int amount = CHICK_CHECKIN_FEED[streak % CHICK_CHECKIN_FEED.length];
        chickCheckinStreak = streak + 1;
        lastChickCheckin = day;
        feed += amount;
        JsonObject model = new JsonObject();
        model.addProperty("feed", amount);
        model.addProperty("day", (streak % CHICK_CHECKIN_FEED.length) + 1);
        return model;
    }

    /** game chick-mission: the check-in week and the feed missions (MissionBean). */
    synchronized JsonObject missions() {
        rollDay();
        boolean checkedToday = day.equals(lastChickCheckin);
        int streak = checkedToday || day.minusDays(1).equals(lastChickCheckin) ? chickCheckinStreak : 0;
        // Today's place in the week: the day just checked in, or the next one.
        int today = checkedToday ? (streak - 1) % CHICK_CHECKIN_FEED.length : streak % CHICK_CHECKIN_FEED.length;
        JsonArray week = new JsonArray();
        for (int i = 0; i < CHICK_CHECKIN_FEED.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("feed", CHICK_CHECKIN_FEED[i]);
            d.addProperty("ischeckin", i < today || (i == today && checkedToday));
            week.add(d);
        }
        JsonObject checkin = new JsonObject();
        checkin.addProperty("day", today + 1);
        checkin.add("list", week);
        JsonObject model = new JsonObject();
        model.add("checkin", checkin);
        model.add("daymissionlist", missionList(missions));
        return model;
    }

    /** game chick-hong-bao-mission: the red-packet missions (MissionBean). */
    synchronized JsonObject redPacketMissions() {
        rollDay();
        JsonObject model = new JsonObject();
        model.add("daymissionlist", missionList(redPacketMissions));
        return model;
    }

    /** game today-mission-award: claims the feed of a mission (GetFeedResultBean). */
    synchronized JsonObject missionAward(int type) {
        rollDay();
        Mission m = findMission(type);
        if (m == null) {
            throw new Refusal("任务不存在");
        }
        long now = System.currentTimeMillis();
        int status = status(m);
        if (status == 3) {
            throw new Refusal("今日已领完");
        }
        if (status == 1) {
            int left = m.need - progress(m);
            throw new Refusal(m.type == 5 ? "再喂" + left + "份即可领取哦" : "再领" + left + "个红包即可领取");
        }
        long wait = secondsUntil(m.nextAt, now);
        if (wait > 0) {
            throw new Refusal(wait + "秒后可领取");
        }
        m.claimedToday++;
        if (m.freeze > 0) {
            m.nextAt = now + m.freeze * 1000L;
        }
        feed += m.award;
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.addProperty("feed", m.award);
        model.addProperty("status", status(m));
        model.addProperty("freezeseconds", secondsUntil(m.nextAt, now));
        return model;
    }

    /** game chick-answer: the next question (AnswerBean); answercode indexes the right answer. */
    synchronized JsonObject answer() {
        rollDay();
        String[] q = QUESTIONS[answersGiven % QUESTIONS.length];
        JsonArray answers = new JsonArray();
        answers.add(q[2]);
        answers.add(q[3]);
        JsonObject item = new JsonObject();
        item.addProperty("question", q[0]);
        item.addProperty("answercode", Integer.parseInt(q[1]));
        item.add("answerlist", answers);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject answerList = new JsonObject();
        answerList.add("list", list);
        JsonObject model = new JsonObject();
        model.add("answerList", answerList);
        return model;
    }

    /**
     * game ad-award: the reward of a watched video: type 1 opens an extra red packet, type 2
     * rewards an answer. Both add coins and weight (AdAwardBean).
     */
    synchronized JsonObject adAward(int type) {
        rollDay();
        long now = System.currentTimeMillis();
        int coins;
        if (type == 2) {
            if (answersToday >= ANSWERS_PER_DAY) {
                throw new Refusal("今日答题次数已用完");
            }
            if (secondsUntil(answerFreezeUntil, now) > 0) {
                throw new Refusal("答题冷却中，请稍后再来");
            }
            answersToday++;
            answersGiven++;
            // The fifth answer of the day leaves no freeze, since no answer is left until rollDay.
            answerFreezeUntil = answersToday < ANSWERS_PER_DAY ? now + ANSWER_FREEZE_SECONDS * 1000L : 0;
            coins = ANSWER_COIN;
        } else {
            if (extraPacketsToday >= EXTRA_PACKETS_PER_DAY) {
                throw new Refusal("今日红包已领完");
            }
            extraPacketsToday++;
            coins = RED_PACKET_COIN;
        }
        double add = gain();
        weight += add;
        credit(coins);
        JsonObject feedResult = new JsonObject();
        feedResult.addProperty("addweight", round2(add));
        feedResult.addProperty("weight", round2(weight));
        JsonObject model = new JsonObject();
        model.addProperty("coin", coins);
        model.add("feed", feedResult);
        return model;
    }

    /** application/reset-coin: the account as it stands (the stand-in keeps no coin cache to reset). */
    synchronized JsonObject resetCoin() {
        JsonObject model = new JsonObject();
        model.addProperty("coin", coin);
        model.addProperty("cash", cash());
        return model;
    }

    // ---------------------------------------------------------------- withdrawals

    /** v2/Withdraw/WithdrawList: the tiers as the app's account page reads them (SignInStatus). */
    synchronized JsonObject withdrawRecords() {
        rollDay();
        JsonArray list = new JsonArray();
        for (Tier t : tiers) {
            JsonObject info = new JsonObject();
            info.addProperty("flag", t.flag);
            info.addProperty("viewcount", 0);
            info.addProperty("loginday", registrationDay());
            info.addProperty("ismultiple", false);
            info.addProperty("needviewcount", 0);
            info.addProperty("needlogindays", 0);
            info.addProperty("ischeck", true);
            info.addProperty("message", t.text());
            JsonObject platforms = new JsonObject();
            platforms.addProperty("weixin", true);
            platforms.addProperty("zhifubao", false);
            JsonObject record = new JsonObject();
            record.addProperty("coin", t.coin);
            record.addProperty("remain", t.remain);
            record.addProperty("message", t.text());
            record.add("drawtypesupport", platforms);
            record.add("additional", info);
            list.add(record);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", wechatBound ? 1 : 0);
        bind.addProperty("alipay", alipayUserId.isEmpty() ? 0 : 1);
        JsonObject model = new JsonObject();
        model.addProperty("wechat", wechatBound ? 1 : 0);
        model.add("bind", bind);
        model.add("list", list);
        model.add("withdrawals", history());
        return model;
    }

    /** Withdraw/WithdrawList2: the tiers, the chick's cash-out and the direct withdrawal (WithDrawListBean). */
    synchronized JsonObject withdrawList() {
        rollDay();
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Tier t : tiers) {
            JsonObject flag = new JsonObject();
            flag.addProperty("flag", t.flag);
            JsonObject item = new JsonObject();
            item.addProperty("coin", t.coin);
            item.addProperty("remain", t.remain);
            item.addProperty("locked", 0);
            item.addProperty("text", t.text());
            item.add("drawtypesupport", drawTypes());
            item.add("additional", flag);
            list.add(item);
        }
        JsonObject perAdditional = new JsonObject();
        perAdditional.addProperty("endseconds", secondsUntil(perWithdrawUntil, now));
        perAdditional.addProperty("flag", "perwithdraw");
        JsonObject perWithdraw = new JsonObject();
        perWithdraw.addProperty("coin", NP_GOLD);
        perWithdraw.addProperty("remain", perWithdrawOpen(now) ? perWithdrawRemain : 0);
        perWithdraw.addProperty("locked", 0);
        perWithdraw.addProperty("text", yuanText(NP_GOLD));
        perWithdraw.add("drawtypesupport", drawTypes());
        perWithdraw.add("additional", perAdditional);
        JsonObject answer = new JsonObject();
        answer.addProperty("seconds", secondsUntil(answerFreezeUntil, now));
        JsonObject additional = new JsonObject();
        additional.addProperty("weight", round2(weight));
        additional.addProperty("awardweight", AWARD_WEIGHT);
        additional.addProperty("isaward", isAward());
        additional.addProperty("coin", 0);
        additional.addProperty("feed", feed);
        additional.addProperty("isnewmember", registrationDay() == 1);
        additional.add("answer", answer);
        additional.add("perwithdraw", perWithdraw);
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", wechatBound ? 1 : 0);
        bind.addProperty("alipay", alipayUserId.isEmpty() ? 0 : 1);
        JsonObject member = new JsonObject();
        member.addProperty("img", icon);
        member.addProperty("nickname", nickname);
        JsonObject model = new JsonObject();
        model.addProperty("first", withdrawals.isEmpty() ? 1 : 0);
        model.add("list", list);
        model.add("additional", additional);
        model.add("bind", bind);
        model.add("memberinfomation", member);
        return model;
    }

    /**
     * Withdraw/Withdraw: pays a tier (additional = its flag, "chickdraw" for the grown chick, or
     * "daywithdraw1" for the first day of the day withdrawal after the newcomer gift) to WeChat
     * (drawtype 1) or Alipay (drawtype 2), which must be bound.
     */
    synchronized JsonObject withdraw(String flag, int drawType) {
        rollDay();
        checkBound(drawType);
        if ("daywithdraw1".equals(flag)) {
            if (!newcomerClaimed || dayWithdrawn) {
                throw new Refusal(dayWithdrawn ? "今日已提现" : "提现失败");
            }
            dayWithdrawn = true;
            // Pays a fixed 0.3 yuan and takes no coins.
            return pay(flag, 0, 0.3, drawType);
        }
        if ("chickdraw".equals(flag)) {
            if (!isAward()) {
                throw new Refusal(chickCashedOut ? "小鸡已提现" : "小鸡体重未达标");
            }
            chickCashedOut = true;
            // Pays AWARD_WEIGHT / 10.0 = 20 yuan and takes no coins; chickCashedOut then keeps
            // isAward false.
            return pay(flag, 0, AWARD_WEIGHT / 10.0, drawType);
        }
        Tier tier = null;
        for (Tier t : tiers) {
            if (t.flag.equals(flag)) {
                tier = t;
            }
        }
        if (tier == null) {
            throw new Refusal("提现档位不存在");
        }
        if (tier.remain <= 0) {
            throw new Refusal(tier.daily ? "该档位今日已提现" : "该档位提现次数已用完");
        }
        if (coin < tier.coin) {
            throw new Refusal("金币不足");
        }
        tier.remain--;
        debit(tier.coin);
        return pay(flag, tier.coin, yuan(tier.coin), drawType);
    }

    /** application/per-with-draw-add: the direct withdrawal of the newcomer gift. */
    synchronized JsonObject perWithdraw(int drawType) {
        rollDay();
        if (!perWithdrawOpen(System.currentTimeMillis()) || perWithdrawRemain <= 0) {
            throw new Refusal("提现失败");
        }
        checkBound(drawType);
        if (coin < NP_GOLD) {
            throw new Refusal("金币不足");
        }
        perWithdrawRemain--;
        debit(NP_GOLD);
        return pay("perwithdraw", NP_GOLD, yuan(NP_GOLD), drawType);
    }

    /** Ends the direct withdrawal's day (GameServer.endDirectWithdrawal). */
    synchronized void endDirectWithdrawal() {
        perWithdrawUntil = System.currentTimeMillis();
    }

    /** application/per-with-draw-cpm: keeps the ad eCPM reported after a direct withdrawal. */
    synchronized JsonObject perWithdrawCpm(Map<String, String> p) {
        JsonObject report = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            report.addProperty(e.getKey(), e.getValue());
        }
        cpmReports.add(report);
        JsonObject model = new JsonObject();
        model.addProperty("count", cpmReports.size());
        return model;
    }

    /**
     * No money moves: the record is only stored as already arrived. A copy is returned, so
     * changing the answer cannot alter the history.
     */
    private JsonObject pay(String flag, int coins, double amount, int drawType) {
        JsonObject record = new JsonObject();
        record.addProperty("id", withdrawals.size() + 1);
        record.addProperty("flag", flag);
        record.addProperty("coin", coins);
        record.addProperty("amount", amount);
        record.addProperty("drawtype", drawType);
        record.addProperty("text", drawType == 2 ? "支付宝提现" : "微信提现");
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        record.addProperty("status", "已到账");
        withdrawals.add(record);
        return record.deepCopy();
    }

    private void checkBound(int drawType) {
        if (drawType == 2) {
            if (alipayUserId.isEmpty()) {
                throw new Refusal("请先绑定支付宝");
            }
            return;
        }
        if (!wechatBound) {
            throw new Refusal("请先绑定微信");
        }
    }

    private JsonArray history() {
        JsonArray list = new JsonArray();
        for (JsonObject w : withdrawals) {
            list.add(w.deepCopy());
        }
        return list;
    }

    // ---------------------------------------------------------------- the ad SDK's member server

    /** reward / deduct: adds or takes coins for a page of the SDK (CoinChangeInfo). */
    synchronized JsonObject coinChange(int amount, boolean deduct) {
        if (amount <= 0) {
            throw new Refusal("金币数有误");
        }
        if (deduct) {
            if (coin < amount) {
                throw new Refusal("金币不足");
            }
            debit(amount);
        } else {
            credit(amount);
        }
        JsonObject model = new JsonObject();
        model.addProperty("coin", amount);
        return model;
    }

    /** RewardPreview: the coin rewards offered for a count (RewardPreviewBean). */
    synchronized JsonObject rewardPreview(int count) {
        JsonArray list = new JsonArray();
        if (count > 0) {
            JsonObject item = new JsonObject();
            item.addProperty("id", "reward-" + count);
            // The preview's coins simply equal the count asked for.
            item.addProperty("coin", count);
            list.add(item);
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        return model;
    }

    /**
     * Ads/Config: the SDK's ad config (AdConfigResponse.AdConfigModel): switches on, the united
     * mediation platform (csj_un) with one placement per ad type, the Pangle app (csj) of the splash's
     * fallback unit, the ad positions that name their own units, and the app config template
     * with the bottom tabs.
     */
    synchronized JsonObject adConfig(String channel) {
        JsonObject enable = new JsonObject();
        for (String key : new String[]{"splashEnable", "bannerEnable", "fullscreenEnable", "feedEnable",
                "interactionEnable", "interactionfullEnable", "rewardEnable"}) {
            enable.addProperty(key, 1);
        }
        // The splash's fallback unit, on the Pangle (csj) app below.
        enable.addProperty("splashBottomCode", "887000001");
        JsonObject platform = new JsonObject();
        platform.addProperty("channel", "csj_un");
        platform.addProperty("id", "5000001");
        platform.addProperty("appKey", "");
        String[] types = {"splash", "reward", "banner", "fullscreen", "feed", "interaction", "interactionfull"};
        for (int i = 0; i < types.length; i++) {
            // Placement ids are made up: one per type, counting up in the order of types.
            platform.addProperty(types[i], String.valueOf(900000001 + i));
            platform.addProperty(types[i] + "RenderType", 0);
        }
        JsonArray platforms = new JsonArray();
        platforms.add(platform);
        // The backup reward unit (on TopOn) that a reward no channel fills falls back to.
        JsonObject backup = new JsonObject();
        backup.addProperty("channel", "backup");
        backup.addProperty("reward", "910000001");
        platforms.add(backup);
        JsonObject pangle = new JsonObject();
        pangle.addProperty("channel", "csj");
        pangle.addProperty("id", "5000002");
        pangle.addProperty("appKey", "");
        platforms.add(pangle);
        JsonObject model = new JsonObject();
        model.addProperty("appId", 0);
        model.addProperty("channel", channel == null ? "" : channel);
        model.addProperty("aid", userId);
        model.addProperty("turn", 1);
        model.addProperty("adTurn", 1);
        model.addProperty("off", 0);
        model.addProperty("switchTo", 0);
        model.addProperty("adPopConfirm", 0);
        model.addProperty("isForceWaterfall", 0);
        model.addProperty("day", registrationDay());
        model.addProperty("register_time", registeredAt);
        model.addProperty("barrel", "");
        model.addProperty("csite", "");
        model.addProperty("ab_test_groups", "");
        model.addProperty("activity_platform", "");
        model.addProperty("platform_str", "csj_un");
        model.add("csj_unEnable", enable);
        model.add("platform", platforms);
        // The newcomer reward's native feed, whose view names no ad code: the code is its screen's name.
        JsonObject newcomerFeed = new JsonObject();
        newcomerFeed.addProperty("code", "NewComerActivity");
        newcomerFeed.addProperty("type", 0);
        newcomerFeed.addProperty("csj_unEnable", 1);
        // The newcomer position reuses the united platform's feed unit.
        newcomerFeed.addProperty("csj_un", platform.get("feed").getAsString());
        JsonArray positions = new JsonArray();
        positions.add(newcomerFeed);
        positions.addAll(adPositions);
        model.add("position", positions);
        model.add("priority", new JsonArray());
        model.add("dimension", new JsonObject());
        model.add("template", template());
        return model;
    }

    /** The given field of each recorded report under a name, in the order they came. */
    synchronized List<String> reported(String name, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject event : events) {
            if (name.equals(event.get("name").getAsString()) && event.has(field)) {
                values.add(event.get(field).getAsString());
            }
        }
        return values;
    }

    /**
     * An ad position of the operator's: the code's ad type and its unit on a channel, the united
     * one (csj_un, switched on) or a network of its own (csj ..., the one in its priority).
     */
    synchronized void addAdPosition(String code, int type, String channel, String unit) {
        JsonObject position = new JsonObject();
        position.addProperty("code", code);
        position.addProperty("type", type);
        if ("csj_un".equals(channel)) {
            position.addProperty("csj_unEnable", 1);
        } else {
            JsonObject priority = new JsonObject();
            priority.addProperty(channel, 1);
            position.add("priority2020", priority);
        }
        position.addProperty(channel, unit);
        adPositions.add(position);
    }

    /**
     * Ads/List of the official channel's ad server (AdResult): one ad whose content is a plain HTML
     * page, Base64 encoded, whose script tells the page it shows and how long its video runs; no ad
     * once emptied.
     */
    synchronized JsonObject officialAds() {
        JsonArray ads = new JsonArray();
        if (officialAdLeft) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>官方广告</h1>"
                    + "<script>function onTimeout(){} function onVideoPlay(data){}"
                    + " QFQAd.onAdShow(); QFQAd.onAdVideoInfo('{\"time\":5}');</script></body></html>";
            JsonObject ad = new JsonObject();
            // The ad is built here each time; its script only calls QFQAd.onAdShow and reports a
            // 5-second video.
            ad.addProperty("content", java.util.Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8)));
            ad.addProperty("type", 1);
            ad.addProperty("width", 1080);
            ad.addProperty("height", 1920);
            ads.add(ad);
        }
        JsonObject model = new JsonObject();
        model.add("adsList", ads);
        return model;
    }

    synchronized void emptyOfficialAds() {
        officialAdLeft = false;
    }

    synchronized void showRewardVideoTips() {
        rewardVideoTips = true;
    }

    private JsonObject template() {
        JsonArray tabs = new JsonArray();
        tabs.add(tab("QFQ_FEEDCHICK", "养鸡"));
        tabs.add(tab("QFQ_FEEDCHICK_FARM", "农场"));
        tabs.add(tab("QFQ_FEEDCHICK_GUIDE", "养殖指南"));
        tabs.add(tab("QFQ_SETTING", "我的"));
        tabs.addAll(extraTabs);
        JsonObject navigation = new JsonObject();
        navigation.add("channel", new JsonArray());
        navigation.addProperty("defaultIndex", 0);
        navigation.addProperty("defaultIndexV2", 0);
        navigation.add("list", tabs);
        JsonObject risk = new JsonObject();
        risk.addProperty("limit", 0);
        risk.addProperty("ctr", 0);
        risk.addProperty("ecpm", 0);
        risk.addProperty("ecpmCount", 0);
        risk.addProperty("feedLimit", 0);
        risk.addProperty("splashLimit", 0);
        risk.addProperty("showExitNow", false);
        // Limits from setRiskLimit are added after the defaults, so the same name replaces the
        // default.
        for (Map.Entry<String, JsonElement> limit : riskLimits.entrySet()) {
            risk.add(limit.getKey(), limit.getValue());
        }
        JsonObject download = new JsonObject();
        download.addProperty("onoff", false);
        download.add("list", new JsonArray());
        JsonObject template = new JsonObject();
        template.add("bottomNavigationList", navigation);
        template.add("channelNavigationList", new JsonArray());
        template.add("riskIndicator", risk);
        template.add("download", download);
        template.addProperty("weChatAppID", "wx0000000000000000");
        template.addProperty("rewardVideoTips", "看完视频即可领取奖励");
        template.addProperty("showRewardVideoTips", rewardVideoTips ? "1" : "0");
        template.addProperty("requirePrivacyAgreement", "1");
        return template;
    }

    static JsonObject tab(String name, String title) {
        JsonObject tab = new JsonObject();
        tab.addProperty("name", name);
        tab.addProperty("url", "");
        tab.addProperty("title", title);
        tab.addProperty("action", 0);
        tab.addProperty("normalColor", "#999999");
        tab.addProperty("selectedColor", "#FF6A3D");
        tab.addProperty("normalImg", "");
        tab.addProperty("selectedImg", "");
        tab.addProperty("protruding", false);
        tab.addProperty("useIconTint", true);
        tab.add("ext", new JsonObject());
        return tab;
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray missionList(List<Mission> list) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (Mission m : list) {
            int status = status(m);
            long wait = status == 3 ? 0 : secondsUntil(m.nextAt, now);
            JsonObject data = new JsonObject();
            data.addProperty("awardcount", m.award);
            data.addProperty("totalcount", m.need > 0 ? m.need : m.perDay);
            data.addProperty("compeletcount", m.need > 0 ? Math.min(progress(m), m.need) : m.claimedToday);
            data.addProperty("receivedcount", m.claimedToday);
            JsonObject item = new JsonObject();
            item.addProperty("type", m.type);
            item.addProperty("title", m.title);
            item.addProperty("tips", m.tips);
            item.addProperty("button", status == 3 ? "今日已领完" : status == 1 ? "去完成" : "领取");
            item.addProperty("status", status);
            item.addProperty("freezeseconds", wait);
            item.add("data", data);
            out.add(item);
        }
        return out;
    }

    /** 1: not yet earned, 2: can be claimed (after its freeze), 3: used up today. */
    private int status(Mission m) {
        if (m.claimedToday >= m.perDay) {
            return 3;
        }
        if (m.need > 0 && progress(m) < m.need) {
            return 1;
        }
        return 2;
    }

    /** Feed portions eaten today (type 5) or red packets opened today (types 1, 2). */
    private int progress(Mission m) {
        return m.type == 5 ? fedToday : extraPacketsToday;
    }

    private Mission findMission(int type) {
        for (Mission m : missions) {
            if (m.type == type) {
                return m;
            }
        }
        for (Mission m : redPacketMissions) {
            if (m.type == type) {
                return m;
            }
        }
        return null;
    }

    /** The weight one portion adds: 4% of what is left to the award weight, at least 1. */
    private double gain() {
        double left = AWARD_WEIGHT - weight;
        if (left <= 0) {
            return 0.5;
        }
        // Example: weight 0 leaves 200, so 4% is 8. At 190, 4% of 10 is 0.4, raised to 1. At 199.5
        // only 0.5 is left, which brings the chick exactly to 200.
        return round2(Math.min(left, Math.max(1.0, left * 0.04)));
    }

    private boolean isAward() {
        return weight >= AWARD_WEIGHT && !chickCashedOut;
    }

    private boolean perWithdrawOpen(long now) {
        return newcomerClaimed && now < perWithdrawUntil;
    }

    private JsonObject drawTypes() {
        JsonObject types = new JsonObject();
        types.addProperty("weixin", true);
        types.addProperty("zhifubao", false);
        return types;
    }

    private int coinStreak() {
        return day.equals(lastCoinCheckin) || day.minusDays(1).equals(lastCoinCheckin) ? coinCheckinStreak : 0;
    }

    private void credit(int amount) {
        coin += amount;
        coinToday += amount;
    }

    private void debit(int amount) {
        coin -= amount;
    }

    private double cash() {
        return yuan(coin);
    }

    /** The 1-based day of the user since registration. */
    private int registrationDay() {
        LocalDate registered = new Date(registeredAt).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        // The user's registration day counts as 1, so isNewMember holds only until the next
        // calendar day.
        return (int) ChronoUnit.DAYS.between(registered, LocalDate.now()) + 1;
    }

    /** Starts the daily counters afresh when the calendar day has changed. */
    private void rollDay() {
        LocalDate now = LocalDate.now();
        if (now.equals(day)) {
            return;
        }
        day = now;
        coinToday = 0;
        fedToday = 0;
        answersToday = 0;
        answerFreezeUntil = 0;
        extraPacketsToday = 0;
        for (Mission m : missions) {
            m.claimedToday = 0;
            m.nextAt = 0;
        }
        for (Mission m : redPacketMissions) {
            m.claimedToday = 0;
        }
        for (Tier t : tiers) {
            if (t.daily) {
                t.remain = t.limit;
            }
        }
    }

    private static long secondsToMidnight() {
        LocalDateTime now = LocalDateTime.now();
        return ChronoUnit.SECONDS.between(now, now.toLocalDate().plusDays(1).atStartOfDay());
    }

    private static long secondsUntil(long at, long now) {
        // Rounds up to whole seconds: 1500 ms left gives (1500+999)/1000 = 2.
        return at > now ? (at - now + 999) / 1000 : 0;
    }

    private static double yuan(int coins) {
        return round2(coins / (double) COINS_PER_YUAN);
    }

    /** e.g. "0.3元", "1元". */
    private static String yuanText(int coins) {
        return BigDecimal.valueOf(yuan(coins)).stripTrailingZeros().toPlainString() + "元";
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String value(Map<String, String> p, String name, String fallback) {
        String v = p.get(name);
        return v == null ? fallback : v;
    }

    static int intValue(Map<String, String> p, String name, int fallback) {
        String v = p.get(name);
        if (v == null) {
            return fallback;
        }
        try {
            // Decimals are cut, so "2.9" gives 2; text that is not a number gives the fallback.
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
