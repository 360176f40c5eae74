package app.ads2;

import com.google.gson.Gson;

/**
 * Tiện ích hỗ trợ
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();


    /**
     * Xác định xem chuỗi có trống hay không (được sử dụng để xác định xem nó có null, chuỗi trống hoặc khoảng trắng nhiều lần) hay không
     * @param text Cần đánh giá
     * @return nếu trống trở lại true
     */
    public static boolean isBlank(String text) {
        // trim() strips every char up to U+0020, so "  \t\n" counts as blank.
        return text == null || text.trim().length() == 0;
    }


    /**
     * Chuyển đổi json thành đối tượng của lớp, trả về null nếu thất bại
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Any parse error or type mismatch is swallowed and returns null.
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Chuyển đổi đối tượng thành json, trả về null nếu thất bại
     */
    public static String toJson(Object object) {
        // Serialization errors are swallowed, so null here means failure.
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
        }
        return null;
    }
}
