/*
 * Stands in for the game's server in memory, so nothing outlasts stop(). Every request goes
 * through handle. The APK download and the title-only pages are served first. Then readParams
 * merges the query and the body, a POST that carries _sign has it checked, and the matching Route
 * answers from the one shared GameState. That answer is wrapped in an envelope whose ext also
 * comes from that state. Routes and pages are filled in the constructor before server.start(), so
 * a new path belongs in addRoutes.
 */
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the game's server: the app's own web service (user, coins, check-in, withdraw,
 * configs), the chick game's API, and the ad SDK's member/config server. A plain HTTP server on
 * 127.0.0.1 at a free port that keeps the little state the calls imply (GameState) and answers
 * each path the app calls with the fields the app reads. It rebuilds no real service.
 *
 * Use: {@code GameServer server = GameServer.start(); EventTracker.setServerUrl(server.getBaseUrl());}
 * and {@code server.stop()} at the end.
 *
 * Wire format (app/net/HttpRequest -> AdLoader.reportAd/requestAd -> app/net2/RequestManager):
 * GET sends its params in the query; POST sends them as a JSON object, AES/CBC/PKCS5 encrypted
 * with the SDK key and Base64 encoded (plain JSON is taken too). Both carry the SDK's common
 * fields _appid, _ch, _sv, _token, _oaid, _ts and _sign. A POST's _sign is checked (md5 of the sorted
 * key=value pairs and the key, by default the _appid sent; signWith sets another) when its values are
 * plain; a GET's is read, not checked (its query drops empty values that the signature covers); a
 * refused signature answers status 1 "签名错误". The answer is the envelope
 * {"status":0,"msg":"ok","model":{..},"ext":{account}}; a refused call answers status 1 with the
 * reason in msg; an unknown path answers HTTP 404 with status 404.
 *
 * Paths served, after the base URL (prefix = the base URL getter that leads there):
 * <ul>
 * <li>api/ (EventTracker.getApiUrl): v1/getuser, channel/screen-status</li>
 * <li>main/ (getMainUrl): v1/getuser, share/bindwechat, v1/bindsharecode, v1/OtherTabs,
 * home/Recommend2Summary0602, and v2/... as below</li>
 * <li>main/v2/ (getWebServiceUrl; also service/v2/ for ChickUrls.getWebServiceUrl and
 * getWithdrawUrl): Home/GetAbTest, Home/CheckUpdate, Home/GetFunctionConfig, Home/GetAppConfig,
 * Home/GetAppJsonConfig, Home/GetCheckinSetting, Home/Checkin, Charge/MultipleDo, Home/DoFirst,
 * Home/SetMemberFlag, WeiXin/GetUserInfo, Withdraw/WithdrawList, Withdraw/WithdrawList2,
 * Withdraw/Withdraw</li>
 * <li>app/ (ChickUrls.getGameUrl): game/chick/ index/index, chick-mission/chick-mission,
 * chick-checkin/chick-checkin, feed-chick/feed-chick, today-mission-award/today-mission-award,
 * chick-hong-bao-mission/chick-hong-bao-mission, ad-award/ad-award, chick-answer/chick-answer,
 * np-setting/np-setting, np-do-first/np-do-first</li>
 * <li>app/api/ (ChickUrls.getApiUrl2): application/per-with-draw-add,
 * application/per-with-draw-cpm, application/reset-coin</li>
 * <li>sdk/v1/ (RequestManager's API base), sdk/ (its host), sdk/home/ (its home base): Ads/Config,
 * binduser, reward, deduct, RewardDo, RewardDoubleDo, RewardPreview, blank, appupdate,
 * GetThreeDayNoInstallList, RiskDeviceCheck, RiskDeviceCollect, RiskDeviceDaysAdd,
 * RiskDeviceDaysCheck, DefenceBrushConfig, DefenceBrushIsRisk, SaveSensorsProperties,
 * eventreport, Jbhuowa, AlipayPrivateKeyGet; SensorsData/Track; home/OptimizeEvent</li>
 * <li>server/ (app/alipay/AlipayAuth.getServerUrl): Share/BindAlipay</li>
 * <li>event/ (RequestManager.sendSdkEvent's host): any bizCode/appId/ (recorded)</li>
 * <li>official/ (the official channel's ad server, RewardVideoActivity): Ads/List</li>
 * <li>web/ (getWebUrl) and static/ (getStaticUrl): the pages the app opens, as plain HTML</li>
 * <li>download/app.apk: the APK of the update offered with offerUpdate</li>
 * </ul>
 */
public final class GameServer {

    /** Answers the model of one path from its params. */
    private interface Route {
        JsonElement answer(Map<String, String> params);
    }

    private static final byte[] AES_KEY = "qfqsdk2019aeskey".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AES_IV = "qfqsdk2019aes_iv".getBytes(StandardCharsets.UTF_8);

    private static final String[] WEB_PAGES = {
            "page/help/protocol", "用户协议", "page/help/privacy_protocol", "隐私政策",
            "page/help/feedbacklist", "意见反馈", "page/help/about", "关于我们", "page/help/debug", "调试",
            "page/member/bind", "账号绑定", "page/account/cashout", "提现", "page/account/cashoutlist", "提现明细"};
    private static final String[] STATIC_PAGES = {
            "speedtest", "网络测速", "game/idiom", "成语闯关", "game/scratchcard", "刮刮卡",
            "game/turntable", "幸运转盘", "luckybrush/account/withdraw", "提现"};

    private final HttpServer server;
    private final String baseUrl;
    private final GameState state = new GameState();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private volatile String signingKey;
    private volatile String updateVersion;
    private volatile byte[] updateApk;
    private final java.util.Set<String> riskyTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private GameServer(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        addRoutes();
        for (int i = 0; i < WEB_PAGES.length; i += 2) {
            pages.put("web/" + WEB_PAGES[i], WEB_PAGES[i + 1]);
        }
        for (int i = 0; i < STATIC_PAGES.length; i += 2) {
            pages.put("static/" + STATIC_PAGES[i], STATIC_PAGES[i + 1]);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static GameServer start() {
        try {
            // Binds only the loopback address with port 0, so the system picks a free port and
            // other hosts cannot connect.
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            return new GameServer(http);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, ending with a slash, e.g. http://127.0.0.1:40123/. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** What the app reported under a name (eventreport, SensorsData/Track ...): each report's field. */
    public List<String> reported(String name, String field) {
        return state.reported(name, field);
    }

    /** The operator adds an ad position to Ads/Config: the code's ad type and its unit on a channel. */
    public void addAdPosition(String code, int type, String channel, String unit) {
        state.addAdPosition(code, type, channel, unit);
    }

    /** The official channel's ad server runs out of ads: its Ads/List answers none. */
    public void emptyOfficialAds() {
        state.emptyOfficialAds();
    }

    /** The operator turns on the tip over reward videos (Ads/Config's template showRewardVideoTips "1"). */
    public void showRewardVideoTips() {
        state.showRewardVideoTips();
    }

    /** The day of the newcomer's direct withdrawal runs out at the server: it then refuses it. */
    public void endDirectWithdrawal() {
        state.endDirectWithdrawal();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Offers a newer version: Home/CheckUpdate names it with the URL download/app.apk, which serves
     * the bytes given (null: the download answers 404).
     */
    public void offerUpdate(String version, byte[] apk) {
        updateVersion = version;
        updateApk = apk;
    }

    private JsonObject offeredUpdate() {
        JsonObject model = new JsonObject();
        model.addProperty("version", updateVersion);
        model.addProperty("content", "新版本 " + updateVersion);
        model.addProperty("apk", baseUrl + "download/app.apk");
        model.addProperty("must", 0);
        model.addProperty("ignore", 0);
        return model;
    }

    /** Flags a device by its device-risk token: DefenceBrushIsRisk then answers that it matched. */
    public void flagDevice(String deviceToken) {
        riskyTokens.add(deviceToken);
    }

    /** The key POST signatures are checked with; null (the default) takes the _appid sent. */
    public void signWith(String key) {
        signingKey = key;
    }

    private void addRoutes() {
        Route user = p -> state.user();
        add(user, "api/v1/getuser", "main/v1/getuser");
        add(p -> screenStatus(), "api/channel/screen-status");
        add(state::bindWeChat, "main/share/bindwechat");
        add(p -> state.bindShareCode(p.get("shareCode")), "main/v1/bindsharecode");
        add(p -> otherTabs(p.get("flags")), "main/v1/OtherTabs");
        add(p -> state.record("Recommend2Summary0602", p), "main/home/Recommend2Summary0602");

        String[] webService = {"main/v2/", "service/v2/"};
        add(webService, "Home/GetAbTest", p -> state.abTest(GameState.intValue(p, "testId", 0)));
        // Once offerUpdate has named a version, every CheckUpdate answers it whatever version the
        // app sends. Before that, the app's own version is echoed back, so nothing newer is ever
        // offered.
        add(webService, "Home/CheckUpdate", p -> updateVersion != null ? offeredUpdate() : state.update(p.get("version")));
        add(webService, "Home/GetFunctionConfig", p -> functionConfig());
        add(webService, "Home/GetAppConfig", p -> appConfig());
        add(webService, "Home/GetAppJsonConfig", p -> appConfig());
        add(webService, "Home/GetCheckinSetting", p -> state.checkinConfig());
        add(webService, "Home/Checkin", state::checkin);
        add(webService, "Charge/MultipleDo", p -> state.multipleDo(p.get("code")));
        add(webService, "Home/DoFirst", p -> state.doFirst());
        add(webService, "Home/SetMemberFlag", p -> state.setMemberFlag(p.get("type"), p.get("value")));
        add(webService, "WeiXin/GetUserInfo", p -> state.weChatUserInfo(p.get("code")));
        add(webService, "Withdraw/WithdrawList", p -> state.withdrawRecords());
        add(webService, "Withdraw/WithdrawList2", p -> state.withdrawList());
        add(webService, "Withdraw/Withdraw",
                p -> state.withdraw(p.get("additional"), GameState.intValue(p, "drawtype", 1)));

        String game = "app/game/chick/";
        add(p -> state.index(), game + "index/index");
        add(p -> state.missions(), game + "chick-mission/chick-mission");
        add(p -> state.chickCheckin(), game + "chick-checkin/chick-checkin");
        add(p -> state.feedChick(), game + "feed-chick/feed-chick");
        add(p -> state.missionAward(GameState.intValue(p, "type", 0)), game + "today-mission-award/today-mission-award");
        add(p -> state.redPacketMissions(), game + "chick-hong-bao-mission/chick-hong-bao-mission");
        add(p -> state.adAward(GameState.intValue(p, "type", 1)), game + "ad-award/ad-award");
        add(p -> state.answer(), game + "chick-answer/chick-answer");
        add(p -> state.npSetting(), game + "np-setting/np-setting");
        add(p -> state.npDoFirst(p.get("adType") != null), game + "np-do-first/np-do-first");
        add(p -> state.perWithdraw(GameState.intValue(p, "drawtype", 1)), "app/api/application/per-with-draw-add");
        add(state::perWithdrawCpm, "app/api/application/per-with-draw-cpm");
        add(p -> state.resetCoin(), "app/api/application/reset-coin");
        add(p -> state.dayWithdrawList(), "app/api/application/alipay-every-day-withdraw-list");

        String sdk = "sdk/v1/";
        add(p -> state.adConfig(p.get("_ch")), sdk + "Ads/Config");
        add(state::bindUser, sdk + "binduser");
        // All three credit the coin param exactly as sent; nothing here ties a reward to a watched
        // ad or limits how often it is paid.
        add(p -> state.coinChange(GameState.intValue(p, "coin", 0), false), sdk + "reward", sdk + "RewardDo", sdk + "RewardDoubleDo");
        add(p -> state.coinChange(GameState.intValue(p, "coin", 0), true), sdk + "deduct");
        add(p -> state.rewardPreview(GameState.intValue(p, "count", 0)), sdk + "RewardPreview");
        add(p -> new JsonObject(), sdk + "blank");
        add(p -> state.alipayApp(), sdk + "AlipayPrivateKeyGet");
        add(p -> state.bindAlipay(p.get("code")), "server/Share/BindAlipay");
        add(p -> state.update(""), sdk + "appupdate");
        add(p -> noInstallList(), sdk + "GetThreeDayNoInstallList");
        // Fixed answer: every device is reported as having no risk, whatever it sends.
        add(p -> flag("hasRisk", false), sdk + "RiskDeviceCheck");
        add(p -> state.riskDaysAdd(), sdk + "RiskDeviceDaysAdd");
        add(p -> state.riskDaysCheck(), sdk + "RiskDeviceDaysCheck");
        add(p -> defence(true), sdk + "DefenceBrushConfig");
        add(p -> defence(riskyTokens.contains(p.get("deviceToken"))), sdk + "DefenceBrushIsRisk");
        for (String name : new String[]{"RiskDeviceCollect", "SaveSensorsProperties", "eventreport", "Jbhuowa"}) {
            add(p -> state.record(name, p), sdk + name);
        }
        add(p -> state.record("SensorsData/Track", p), "sdk/SensorsData/Track");
        add(p -> state.record("OptimizeEvent", p), "sdk/home/OptimizeEvent");
        add(p -> state.savePot(), "hongbao/api/save-pot/detail");
        add(p -> state.savePotAward(), "hongbao/api/save-pot/award");
        add(p -> state.officialAds(), "official/Ads/List");
    }

    /** The operator sets one limit of Ads/Config's risk indicator (limit, displayCount, clickManyTimesInterval ...); 0 turns it off. */
    public void setRiskLimit(String name, Number value) {
        state.riskLimits.addProperty(name, value);
    }

    /** Adds a home tab after the template's four, showing a page of this server (e.g. game/idiom). */
    public void addTab(String name, String title, String page) {
        JsonObject tab = GameState.tab(name, title);
        tab.addProperty("url", baseUrl + "static/" + page);
        state.extraTabs.add(tab);
    }

    /** Gives the last added tab the red dot and badge of its ext ("dot": enabled, dotCount, badgeText). */
    public void dotLastTab(int dotCount, String badgeText) {
        JsonObject dot = new JsonObject();
        dot.addProperty("enabled", true);
        dot.addProperty("dotCount", dotCount);
        dot.addProperty("badgeText", badgeText);
        state.extraTabs.get(state.extraTabs.size() - 1).getAsJsonObject().getAsJsonObject("ext").add("dot", dot);
    }

    /** Puts the user in a group of an A/B test (Home/GetAbTest answers it as the test's parameters). */
    public void assignAbTest(int testId, String group) {
        state.assignAbTest(testId, group);
    }

    private void add(Route route, String... paths) {
        for (String path : paths) {
            routes.put(path, route);
        }
    }

    private void add(String[] prefixes, String path, Route route) {
        for (String prefix : prefixes) {
            routes.put(prefix + path, route);
        }
    }

    // ---------------------------------------------------------------- fixed answers of the configs

    /** Home/GetFunctionConfig (GlobalConfig): the app's function switches. */
    private static JsonObject functionConfig() {
        JsonObject c = new JsonObject();
        c.addProperty("userLabelAnchor", "splash");
        c.addProperty("tabClickInterval", 0);
        c.addProperty("newcomerAdCode", "np_award_feed");
        c.addProperty("isGuide", true);
        c.addProperty("isNativeWithdraw", true);
        c.addProperty("maxPacketTimes", 3);
        c.addProperty("showFloatPacket", true);
        c.addProperty("supportWriteCalendar", false);
        c.addProperty("isSupportAutoSign", false);
        c.addProperty("openSplash2", false);
        c.addProperty("autoShowWithdrawDialog", false);
        c.addProperty("expiredAt", System.currentTimeMillis() + 3600 * 1000L);
        return c;
    }

    /**
     * Home/GetAppConfig and Home/GetAppJsonConfig: login window off, the game's first-run guide on
     * (with its reward video), valid for an hour.
     */
    private static JsonObject appConfig() {
        JsonObject c = new JsonObject();
        c.addProperty("wechartLoginWin", false);
        c.addProperty("isHaveFirstPage", true);
        c.addProperty("isFirstPageHaveAd", true);
        c.addProperty("expiredAt", System.currentTimeMillis() + 3600 * 1000L);
        return c;
    }

    /** channel/screen-status: screenshots allowed. */
    private static JsonObject screenStatus() {
        return flag("isScreen", true);
    }

    /** v1/OtherTabs: the recommendations of each tab asked for; the stand-in has none. */
    private static JsonObject otherTabs(String flags) {
        JsonObject tabs = new JsonObject();
        if (flags != null) {
            for (String flag : flags.split(",")) {
                if (!flag.trim().isEmpty()) {
                    tabs.add(flag.trim(), new JsonArray());
                }
            }
        }
        JsonObject model = new JsonObject();
        model.add("tabs", tabs);
        return model;
    }

    /** GetThreeDayNoInstallList: no downloads pending (the stand-in serves no download ads). */
    private static JsonObject noInstallList() {
        JsonObject model = new JsonObject();
        model.addProperty("awakenSeconds", 180);
        model.add("list", new JsonArray());
        return model;
    }

    /**
     * DefenceBrushConfig: the device check is on (up to 3 checks); DefenceBrushIsRisk: whether the
     * device token sent was flagged (flagDevice).
     */
    private static JsonObject defence(boolean implement) {
        JsonObject model = flag("isImplement", implement);
        model.addProperty("checkTime", 3);
        return model;
    }

    private static JsonObject flag(String name, boolean value) {
        JsonObject model = new JsonObject();
        model.addProperty(name, value);
        return model;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // Strips every leading slash, so "/main/v1/getuser" and "//main/v1/getuser" reach the
            // same route.
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if ("download/app.apk".equals(path)) {
                byte[] apk = updateApk;
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(apk != null ? 200 : 404, apk != null ? apk.length : -1);
                if (apk != null) {
                    exchange.getResponseBody().write(apk);
                }
                return;
            }
            String title = pages.get(path);
            // A non-GET request to a page path falls through to the routes and, having none,
            // answers 404.
            if (title != null && "GET".equals(exchange.getRequestMethod())) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html);
                return;
            }
            Map<String, String> params = readParams(exchange);
            // Only a POST that sends _sign is checked; GETs and POSTs without _sign reach their
            // route as they are.
            if ("POST".equals(exchange.getRequestMethod()) && params.containsKey("_sign") && !signed(params)) {
                send(exchange, 200, "application/json; charset=utf-8", envelope(1, "签名错误", null));
                return;
            }
            Route route = routes.get(path);
            // Any event/ path is accepted and recorded under the whole path as its name, so
            // reported("event/..", field) reads it back.
            if (route == null && path.startsWith("event/")) {
                String name = path;
                route = p -> state.record(name, p);
            }
            if (route == null) {
                send(exchange, 404, "application/json; charset=utf-8", envelope(404, "没有这个接口: " + path, null));
                return;
            }
            String body;
            try {
                body = envelope(0, "ok", route.answer(params));
            } catch (GameState.Refusal refusal) {
                body = envelope(1, refusal.getMessage(), null);
            }
            send(exchange, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            // Any other runtime failure answers HTTP 500 with the exception's text as msg. The
            // envelope still carries the account in ext.
            send(exchange, 500, "application/json; charset=utf-8", envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /** Whether _sign is app/ads2/RequestSigner's md5 of the other sorted pairs and the key. */
    private boolean signed(Map<String, String> params) {
        for (String value : params.values()) {
            if (value.startsWith("{") || value.startsWith("[")) {
                return true; // a nested value's text differs between JSON libraries
            }
        }
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>(params);
        String sign = sorted.remove("_sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // Example: params _appid=a, x=1 and _sign give the text "_appid=a&x=1&a", because '_'
        // sorts before lowercase letters, and its md5 hex must equal _sign.
        String key = signingKey != null ? signingKey : params.get("_appid");
        sb.append(key == null ? "" : key);
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equals(sign);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String envelope(int status, String msg, JsonElement model) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("msg", msg);
        if (model != null) {
            envelope.add("model", model);
        }
        envelope.add("ext", state.ext());
        return envelope.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.flush();
    }

    /** The query's params, then the body's (JSON, the SDK's encrypted JSON, or a form). */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        // Query params go in first; a body field with the same name then overwrites them.
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return params;
        }
        JsonObject json = parseObject(body);
        if (json == null) {
            // A body that is not plain JSON is tried as Base64 AES text. The MIME decoder skips
            // line breaks. If that fails too, decrypt gives null and the body is read as a form.
            json = parseObject(decrypt(body));
        }
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                if (v != null && !v.isJsonNull()) {
                    // Nested objects and arrays are kept as their JSON text, which is why signed()
                    // skips checking when a value starts with { or [.
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            // A pair without '=' is kept with an empty value, e.g. "debug" gives debug="".
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static JsonObject parseObject(String text) {
        if (text == null || !text.startsWith("{")) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Undoes app/ads2/AesEncryptor: Base64, then AES/CBC/PKCS5Padding with the SDK's key. */
    private static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
