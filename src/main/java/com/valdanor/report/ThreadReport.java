/*
 * Builds a crash report through CrashReportJson.build, passing a new empty JSON object as its last
 * argument, and then attaches the given thread array under "threadBases". If that put throws, the
 * error is printed and the report is returned without the threads.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.report.CrashReportJson;

/**
 *
 * 带线程信息的异常上报
 *
 */

public class ThreadReport extends CrashReportJson implements Serializable {

    public static JSONObject buildWithThreads(String processName,
            JSONObject deviceInfo, JSONObject appInfo,
            JSONObject crashInfo, JSONArray currentThreads) {
        JSONObject reportJson = CrashReportJson.build(processName, deviceInfo, appInfo, crashInfo, new JSONObject());
        try {
            reportJson.put("threadBases", currentThreads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reportJson;
    }
}
