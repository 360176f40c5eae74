/*
 * Builds a crash report JSON object from an id and four prebuilt sections under fixed keys. A null
 * section leaves its key out, because JSONObject.put removes the key for a null value.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crash报告JSON构建类
 * @说明 用于处理Crash日志，生成Json格式的日志信息<br>
 */
public class CrashReportJson {
	
	public static JSONObject build(String id, JSONObject appBase, JSONObject deviceInfo, JSONObject crashInfoBase, JSONObject catonInfoBase) {
		JSONObject root = new JSONObject();
		try {
			root.put("id", id);
			root.put("appBase", appBase);
			root.put("deviceInfo", deviceInfo);
			root.put("crashInfoBase", crashInfoBase);
			root.put("catonInfoBase", catonInfoBase);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return root;
	}
	
}
