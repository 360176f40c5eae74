/*
 * Collects the details of one ad action (request ids, slot, method, outcome and earnings) and
 * sends them as an AdActionEvent through RequestManager. A report is built with create() and
 * chained setters, or with create(AdRequest, int, AdSlot2), which copies ids from the request and
 * slot and records the start time. report() sends at most once per method name for a given
 * method-name list. clone() gives the copy the same list object, so neither a clone nor its source
 * will send a method name that either has already reported.
 */
package ads.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.adsdk.library.core.ad.event.AdActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads2.GsonUtils;

import app.net2.RequestManager;

import app.netcache.Callbacks;

public class AdReport {
    /**
     * 关联事件id
     */
    private String actionId;
    /**
     * 开始执行时间
     */
    private long beginTime;

    private String className;
    /**
     * 结果id
     */
    private String code;
    /**
     * 广告id
     */
    private String codeId;
    /**
     * 收益
     */
    private String ecpm;
    /**
     * 扩展参数
     */
    private String extValue;
    /**
     * 加载时间
     */
    private int loadSecond;
    private String methodName;
    /**
     * Method names already reported. The constructor gives each report its own empty list;
     * methodList or clone can replace it with a list shared between reports.
     */
    private List<String> methodNameList;
    /**
     * 参数
     */
    private String paramValue;
    /**
     * 平台
     */
    private String platform;

    /**
     * 请求id
     */
    private String requestId;
    /**
     * 返回
     */
    private String returnValue;
    /**
     * 广告位名称
     */
    private String source;
    /**
     * 关联流程id
     */
    private String taskId;
    /**
     * 广告类型
     */
    private int type;

    /**
     * Private, so instances come only from the create factories or clone; the list starts empty,
     * so the first report() for any method name goes through.
     */
    private AdReport() {
        touchTimestamp();
        this.methodNameList = new ArrayList();
    }

    public static AdReport create() {
        return new AdReport();
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport className(String str) {
        this.className = str;
        trackParam(0.17163885990354721);
        return this;
    }

    public AdReport code(String str) {
        this.code = str;
        touchTimestamp();
        return this;
    }

    /**
     * Empty body, so calls from the setters have no effect beyond the field assignment made before
     * them.
     */
    public static void trackParam(double d) {
    }

    public AdReport codeId(String str) {
        this.codeId = str;
        trackParam(0.5228864775780514);
        return this;
    }

    /**
     * Returns a fixed value and touches no field, beginTime included; only create(AdRequest, int,
     * AdSlot2) sets beginTime.
     */
    public static double touchTimestamp() {
        return 0.13468432588043155;
    }

    public AdReport ecpm(String str) {
        this.ecpm = str;
        return this;
    }

    public AdReport extValue(String str) {
        this.extValue = str;
        touchTimestamp();
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdReport loadSecond(int i) {
        this.loadSecond = i;
        logStep(0.6442039f);
        return this;
    }

    /**
     * Takes the list by reference, so passing another report's list makes both share duplicate
     * suppression; with a null list, report() throws inside its try and only prints the stack
     * trace.
     */
    public AdReport methodList(List list) {
        this.methodNameList = list;
        trackParam(0.970572432922039);
        return this;
    }

    public AdReport methodName(String str) {
        this.methodName = str;
        trackParam(0.01950310879218209);
        return this;
    }

    public static double logStep(float f) {
        return 0.5027256556920902;
    }

    public AdReport paramValue(String str) {
        this.paramValue = str;
        trackParam(0.13515654328822913);
        return this;
    }

    public AdReport platform(String str) {
        this.platform = str;
        touchTimestamp();
        return this;
    }

    public void report() {
        try {
            // each method is reported only once per shared list
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            // The name is recorded before the event is built and sent, so if a later step throws,
            // the method still counts as reported and further calls sharing this list skip it.
            this.methodNameList.add(this.methodName);
            logStep(0.58265924f);
            AdActionEvent adActionEvent = new AdActionEvent();
            adActionEvent.setCodeId(this.codeId);
            adActionEvent.setActionId(this.actionId);
            adActionEvent.setTaskId(this.taskId);
            trackParam(0.9154513585247479);
            adActionEvent.setClassName(this.className);
            adActionEvent.setMethodName(this.methodName);
            // When GsonUtils.isBlank accepts paramValue, an empty string is sent in its place;
            // returnValue and the other fields go through as stored, null included.
            adActionEvent.setParamValue(GsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            adActionEvent.setReturnValue(this.returnValue);
            touchTimestamp();
            adActionEvent.setCode(this.code);
            adActionEvent.setPlatform(this.platform);
            adActionEvent.setExtValue(this.extValue);
            adActionEvent.setSource(this.source);
            touchTimestamp();
            // ecpm and requestId are copied only when non-empty, so a null or empty value leaves
            // the event's own value for that field in place.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adActionEvent.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                logStep(0.5714549f);
                adActionEvent.setRequestId(this.requestId);
            }
            adActionEvent.setLoadSecond(this.loadSecond);
            // The response is not used: onResponse has an empty body, and the other methods of
            // this anonymous callback only return constants.
            RequestManager.getInstance().reportEvent(adActionEvent, new Callbacks.JsonResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jSONObject) {
                }

                public float weightOf(int i, String str, double d, float f) {
                    return 0.83219653f;
                }

                public String label() {
                    return "pxbghgorh";
                }

                public long sequenceId(int i, long j) {
                    return 6754885253728055482L;
                }

                public long offsetFor(double d, boolean z, int i, long j) {
                    return -880151308051722236L;
                }

                public boolean isEnabled(boolean z, String str) {
                    return false;
                }
            }, null);
        } catch (Exception e) {
            // Any exception while building or sending is printed and swallowed, so callers never
            // see the failure; the trailing touchTimestamp call is skipped on this path.
            e.printStackTrace();
            return;
        }
        touchTimestamp();
    }

    public AdReport requestId(String str) {
        this.requestId = str;
        return this;
    }

    public AdReport returnValue(String str) {
        this.returnValue = str;
        trackParam(0.17015412380623662);
        return this;
    }

    public AdReport source(String str) {
        this.source = str;
        touchTimestamp();
        return this;
    }

    public AdReport taskId(String str) {
        this.taskId = str;
        logStep(0.11874527f);
        return this;
    }

    /**
     * Takes the action id, task id and result code from the request and stores i as the ad type.
     * beginTime is stamped with SystemClock.uptimeMillis, which does not count deep sleep. With a
     * null slot, codeId and platform stay null.
     */
    public static AdReport create(AdRequest adRequest, int i, AdSlot2 adSlot2) {
        AdReport adReport = new AdReport();
        adReport.actionId = adRequest.getActionId();
        adReport.taskId = adRequest.getTaskId();
        logStep(0.7083525f);
        adReport.code = adRequest.getAdCode();
        adReport.type = i;
        adReport.beginTime = SystemClock.uptimeMillis();
        if (adSlot2 != null) {
            adReport.codeId = adSlot2.getAdId();
            trackParam(0.4141056150707184);
            adReport.platform = adSlot2.getChannel();
        }
        return adReport;
    }

    @Override
    public AdReport clone() {
        AdReport copy = create();
        String codeId = this.codeId;
        touchTimestamp();
        AdReport withIds = copy.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        String methodName = this.methodName;
        touchTimestamp();
        AdReport withMethod = withIds.methodName(methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        String platform = this.platform;
        touchTimestamp();
        return withMethod.platform(platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
    }
}
