/*
 * Builds one thread's JSON entry with its number, stack count, name, crash flag and stack array.
 * If a put throws, the trace is printed and the partly filled object is still returned.
 */
package app.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线程信息JSON构建类
 * @说明 用于生成Json格式的线程信息<br>
 */
public class ThreadInfoJson {
	
	public static JSONObject build(long threadNo, int stackCount, String threadName, boolean crashed, JSONArray stacks) {
		JSONObject root = new JSONObject();
		try {
			root.put("threadNo", threadNo);
			root.put("stackCount", stackCount);
			root.put("threadName", threadName);
			root.put("crashed", crashed);
			root.put("stacks", stacks);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return root;
	}
	
}
