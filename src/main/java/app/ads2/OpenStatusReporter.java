package app.ads2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net2.RequestManager;
import app.netcache.Callbacks.JsonResponseCallback;

/**
 * Lớp công cụ báo cáo trạng thái mở ứng dụng
 */
public class OpenStatusReporter {

    /**
     * Báo cáo sự kiện mở ghép đôi (chỉ báo cáo một lần)
     */
    public static void reportOpenMatch() {
        MMKV kv = MMKV.defaultMMKV();
        boolean isOpen = kv.getBoolean("UserOpenMatch", false);
        if (!isOpen) {
            // The flag is written only on a successful response, so a failed request is retried on
            // the next call. Two calls made before the first response can both report.
            RequestManager.getInstance().reportUserEvent(2, new JsonResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    kv.putBoolean("UserOpenMatch", true);
                }
            }, null);
        }
    }

    /**
     * Báo cáo từ chối ủy quyền (chỉ báo cáo một lần cho mỗi loại)
     * @param authType Loại uỷ quyền
     */
    public static void reportAuthReject(final int authType) {
        MMKV kv = MMKV.defaultMMKV();
        // The auth type is part of the key, e.g. type 3 uses "UserAuthReject3", so each type is
        // reported once on its own. authType is also sent as the event type.
        boolean isReject = kv.getBoolean("UserAuthReject" + authType, false);
        if (!isReject) {
            RequestManager.getInstance().reportUserEvent(authType, new JsonResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    kv.putBoolean("UserAuthReject" + authType, true);
                }
            }, null);
        }
    }

    /**
     * Báo cáo sự kiện mở bản ghi (chỉ báo cáo một lần)
     */
    public static void reportOpenRecord() {
        MMKV kv = MMKV.defaultMMKV();
        boolean isOpen = kv.getBoolean("UserOpenRecord", false);
        if (!isOpen) {
            // Event type 1 here and 2 in reportOpenMatch, each guarded by its own flag.
            RequestManager.getInstance().reportUserEvent(1, new JsonResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    kv.putBoolean("UserOpenRecord", true);
                }
            }, null);
        }
    }
}
