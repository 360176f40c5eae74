/*
 * Keeps a local log of ad shows and clicks and, after each write, checks that log against risk
 * thresholds from the ad config. init must run first to open the database. The record methods then
 * reject an empty request id, stop at a device flagged in MMKV, and otherwise queue the insert and
 * the checks on one background thread, so writes and rule queries run in submission order. Rule
 * hits go to the reward factory through reportRisk, and insert failures are sent as an SDK event.
 * The two public type counters query the same database on the caller's thread.
 */
package prisalor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import selribex.mvcnyd5.pbtkjtak7.khff6.risk.RiskActivity;
import ads.config.AdConfigResponse;
import ads.config.AppConfig;

import app.ads4.AdSdkManager;
import app.net2.RequestManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

// 风控规则记录工具类
public class PrisaLorTracker {
    private static final PrisaLorTracker INSTANCE = new PrisaLorTracker();
    /**
     * A single thread keeps each insert and the checks that follow it ordered after earlier
     * records.
     */
    private final ExecutorService executor;
    /**
     * Null until init runs, so an insert task before init throws inside its try and is reported as
     * an insert failure.
     */
    private SQLiteDatabase database;

    public static final String MSG_HIGH_ECPM_APPEARS = "高频出现高ecpm值";
    /**
     * A NULL ecpm fails the >= test, so only rows that stored an ecpm, which clicks never do, are
     * counted; types 3 and 5 are left out.
     */
    private static final String SQL_COUNT_HIGH_ECPM = "SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";

    public static final String MSG_CTR_TOO_HIGH = "点击率过高";
    /**
     * Counts distinct request ids rather than rows, so several shows of one request count once;
     * both time bounds are exclusive.
     */
    private static final String SQL_DISTINCT_ACTION_COUNT = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    /**
     * Has no time filter, so it ranks all stored clicks per request, most clicked first, and
     * returns at most the bound number of rows.
     */
    private static final String SQL_TOP_CLICKED_REQUESTS = "SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";

    public static final String MSG_CLICK_COUNT_TOO_MANY = "广告点击次数过多";
    private static final String SQL_CLICK_COUNT_BY_REQUEST = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";

    public static final String MSG_DISPLAY_COUNT_TOO_MANY = "广告展示次数过多";
    /**
     * Unlike the general counter, this keeps only type 3 shows; the type 5 query below differs
     * only in that type.
     */
    private static final String SQL_DISTINCT_SHOW_TYPE3 = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    private static final String SQL_DISTINCT_SHOW_TYPE5 = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";

    public PrisaLorTracker() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static PrisaLorTracker getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        SQLiteOpenHelper helper = new AdRecordDbHelper(context);
        // Creates the file or runs onUpgrade on the calling thread.
        database = helper.getWritableDatabase();
    }

    /**
     * 记录展示
     * @param adRequestId adRequestId
     * @param adType 类型
     * @param ecpm ecpm
     * @param channel channel
     */
    public void recordShow(final String adRequestId, final int adType, final String ecpm, final String channel) {
        insertRecord(AdRecordDbHelper.ACTION_SHOW, adRequestId, adType, ecpm, channel);
    }

    /**
     * 记录点击
     * @param adRequestId adRequestId
     * @param adType 类型
     * @param channel channel
     */
    public void recordClick(final String adRequestId, final int adType, final String channel) {
        insertRecord(AdRecordDbHelper.ACTION_CLICK, adRequestId, adType, null, channel);
    }

    /**
     * 记录插入数据
     * @param action 动作
     * @param adRequestId adRequestId
     * @param adType 类型
     * @param ecpm ecpm
     * @param channel channel
     */
    private void insertRecord(final int action, final String adRequestId, final int adType, final String ecpm, final String channel) {
        // A null or empty id is reported and nothing is stored.
        if(TextUtils.isEmpty(adRequestId)) {
            reportInsertFailure(action, adRequestId, adType, ecpm, "requestId is null");
            return;
        }

        // On a flagged device the risk screen is shown and the event is neither stored nor
        // reported.
        boolean isLocalRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isLocalRisk) {
            RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", adRequestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, which keeps the row out of the
                    // high-ecpm count.
                    if(!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", action);
                    // Wall-clock milliseconds, the unit both the day range and the ecpm window
                    // compare against.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", channel);
                    database.insert(AdRecordDbHelper.TABLE_RECORD, null, values);

                    // Type 3 rows are stored and counted by countTypeThreeShows but never trigger
                    // the rule checks.
                    if(adType != AdRecordDbHelper.AD_TYPE_THREE) {
                        checkRisk(database, action, adRequestId);
                    }
                } catch (Exception e) {
                    // Catches failures from the insert and from every check, and reports them from
                    // the executor thread.
                    reportInsertFailure(action, adRequestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * 记录插入失败
     */
    public void reportInsertFailure(final int action, final String adRequestId, final int adType, final String ecpm, String msg) {
        // JSONObject.put with a null value stores no key, so a click's report has no ecpm field.
        JSONObject obj = new JSONObject();
        try {
            obj.put("message", msg);
            obj.put("requestId", adRequestId);
            obj.put("actionType", action);
            obj.put("adType", adType);
            obj.put("ecpm", ecpm);
        } catch (Exception e) {
            // ignore
        }
        RequestManager.getInstance().sendSdkEvent("InsertTrackDB", obj, null, null);
    }

    /**
     * 检查风控数据
     */
    private void checkRisk(SQLiteDatabase database, final int action, final String adRequestId) {
        // Without a config chain down to the indicator, no rule runs.
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        if (riskIndicator == null) return;

        final String[] todayRange = getTodayTimeRange();
        String todayStart = todayRange[0];
        String todayEnd = todayRange[1];

        boolean showToken = riskIndicator.isShowExitNow();
        // Today's distinct show count is read once and reused by the display rule and the CTR
        // rule.
        long showCount2 = countDistinctShowRequests(database, todayStart, todayEnd);
        int limitShows = riskIndicator.getDisplayCount();
        // The display rule runs first for shows and clicks alike and ends the check on a hit; with
        // a limit of 50, the 50th distinct request shown today triggers it. riskTimes reports the
        // stored AD_RISK_TIMES plus one.
        if (limitShows > 0 && showCount2 >= limitShows) {
            reportRisk(showToken, MSG_DISPLAY_COUNT_TOO_MANY, String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d", showCount2, limitShows, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1, riskIndicator.getLimit()));
            return;
        }

        if (action == AdRecordDbHelper.ACTION_SHOW) {
            int ecpmTimeLimit = riskIndicator.getEcpmDuration();
            int highEcpmLimit = riskIndicator.getEcpm();
            int ecpmLimit = riskIndicator.getEcpmCount();
            // All three values must be positive; the duration is in minutes. With duration 10,
            // ecpm 500 and count 3, a third show at ecpm 500 or more within ten minutes triggers
            // the report.
            if (ecpmTimeLimit > 0 && highEcpmLimit > 0 && ecpmLimit > 0) {
                long highEcpmCount = countHighEcpmRecords(database, ecpmTimeLimit, highEcpmLimit);
                if (highEcpmCount >= ecpmLimit) {
                    reportRisk(showToken, MSG_HIGH_ECPM_APPEARS, String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", highEcpmCount, ecpmLimit));
                }
            }
        } else if (action == AdRecordDbHelper.ACTION_CLICK) {
            int multiAdLimit = riskIndicator.getMultiAdCount();
            int multiClickLimit = riskIndicator.getMultiClickCount();
            // 找出前 multiAdLimit 条广告中有多少条多次点击的广告
            if(multiAdLimit > 0 && multiClickLimit > 0) {
                // Because the query returns at most multiAdLimit rows, the limit is reached only
                // when every one of the top requests has enough clicks: with limits 3 and 2, the
                // three most-clicked requests must each have at least 2 clicks.
                long radRequestCount = countRequestsWithMultiClicks(database, multiAdLimit, multiClickLimit);
                if (radRequestCount >= multiAdLimit) {
                    reportRisk(showToken, MSG_CLICK_COUNT_TOO_MANY, String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d", radRequestCount, multiClickLimit, multiAdLimit));
                    // 没必要检查其它规则了
                    return;
                }
            }

            int minimumDisplayCount = riskIndicator.getCtrDisplayCount();
            int minimumCtr = riskIndicator.getCtr();
            if(minimumDisplayCount > 0 && minimumCtr > 0) {
                // Requiring at least minimumDisplayCount shows, which is positive here, also keeps
                // the division below from dividing by zero.
                if (showCount2 >= minimumDisplayCount) {
                    int clickCount = countDistinctClickRequests(database, todayStart, todayEnd);
                    // 计算点击率
                    int currentClickThroughRate = (int) ((clickCount * 1.f / showCount2) * 100);
                    // 达到风控点击率了
                    if (currentClickThroughRate >= minimumCtr) {
                        reportRisk(showToken, MSG_CTR_TOO_HIGH, String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d", clickCount, showCount2, currentClickThroughRate, minimumCtr));
                        // 没必要检查其它规则了
                        return;
                    }
                }

            }

            int limitSingleAdClick = riskIndicator.getClickManyTimesInterval();
            if(limitSingleAdClick > 0) {
                long adRequestClickCount = countClicksForRequest(database, adRequestId);
                // Fires on every Nth click of this request, counting the row just inserted: with
                // an interval of 3, at clicks 3, 6 and 9. A failed query returns 0, which also
                // passes this test.
                if (adRequestClickCount % limitSingleAdClick == 0) {
                    RiskActivity.showTooFrequent(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * 加载风控配置
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        // Each null link in the chain ends the lookup with null.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) return null;
        AppConfig template = adConfig.getTemplate();
        if (template == null) return null;
        return template.getRiskIndicator();
    }

    /**
     * 获取今天开始和结束时间
     */
    private String[] getTodayTimeRange() {
        // Uses the device's default time zone, so today means the local calendar day.
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        calendar.setTimeZone(timeZone);

        // 获取当前时间的时间戳
        long currentMillis = System.currentTimeMillis();
        // 设置 Calendar 时间为当前时间
        calendar.setTimeInMillis(currentMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Kept as strings because they are bound as rawQuery arguments.
        String todayStart = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // The queries compare with strict > and <, so a row stamped exactly at local midnight
        // falls outside the range.
        String todayEnd = String.valueOf(calendar.getTimeInMillis());
        return new String[]{todayStart, todayEnd};
    }

    /**
     * 统计符合点击的广告数据
     */
    private long countRequestsWithMultiClicks(SQLiteDatabase database, long topX, long requiredCount) {
        // Counts how many of the returned rows have at least requiredCount clicks; an error
        // returns the count reached so far.
        long requestCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_TOP_CLICKED_REQUESTS, new String[]{String.valueOf(topX)})) {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if(count >= requiredCount) {
                    requestCount++;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return requestCount;
    }

    /**
     * 查询指定广告点击次数
     */
    private int countClicksForRequest(SQLiteDatabase database, String requestId) {
        // Returns 0 when the query fails or finds no row.
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_CLICK_COUNT_BY_REQUEST,
                new String[]{requestId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return count;
    }

    /**
     * 查询指定时间范围内点击过的广告去重数量
     */
    private int countDistinctClickRequests(SQLiteDatabase database, String startTime, String endTime) {
        int requestCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_DISTINCT_ACTION_COUNT,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_CLICK), startTime, endTime})) {
            if (cursor.moveToNext()) {
                requestCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return requestCount;
    }

    /**
     * 查询指定时间范围内广告展示去重数量
     */
    private long countDistinctShowRequests(SQLiteDatabase database, String startTime, String endTime) {

        // The cursor value is read as an int and widened to long on return; an error returns 0.
        int requestCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_DISTINCT_ACTION_COUNT,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_SHOW), startTime, endTime})) {
            if (cursor.moveToNext()) {
                requestCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return requestCount;
    }

    /**
     * 查询指定时间范围内，ecpm高点的数量
     */
    private long countHighEcpmRecords(SQLiteDatabase database, long checkTimeMillis, int ecpm) {
        long endTime = System.currentTimeMillis();
        // Converts the window from minutes to milliseconds: 10 minutes gives a start 600000 ms
        // before now.
        long startTime = endTime - checkTimeMillis * 60 * 1000;
        int resultCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_COUNT_HIGH_ECPM,
                new String[]{String.valueOf(ecpm), String.valueOf(startTime)})) {
            if (cursor.moveToNext()) {
                resultCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return resultCount;
    }

    /**
     * 查询指定时间范围内 type=3 广告展示去重数量
     */
    public long countTypeThreeShows(String startTime, String endTime) {

        // Public and run on the caller's thread, not the executor, so it can run while queued
        // inserts are still pending.
        long typeThreeCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_DISTINCT_SHOW_TYPE3,
                new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                typeThreeCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return typeThreeCount;
    }

    /**
     * 查询指定时间范围内 type=5 广告展示去重数量
     */
    public long countTypeFiveShows(String startTime, String endTime) {

        // Same as the type 3 counter, but for type 5 shows, which the high-ecpm rule excludes and
        // the general show counter includes.
        long typeFiveCount = 0;
        try (Cursor cursor = database.rawQuery(SQL_DISTINCT_SHOW_TYPE5,
                new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                typeFiveCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return typeFiveCount;
    }
    /**
     * 上报风控事件
     */
    private void reportRisk(boolean showToken, String msg, String msg2) {
        // Passes the rule name as msg and the formatted detail string as msg2 to the reward
        // factory of app.ads.AdSdkManager, not the app.ads4 manager used elsewhere here.
        app.ads.AdSdkManager.getRewardFactory().onRiskTriggered(showToken, msg, msg2);
    }
}
