package app.ads2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/*
 * Lớp công cụ bản đồ JSON
 */
public class JsonMapUtils {

    /**
     * Chuyển JSONObject thành một bản đồ chuỗi
     * @param jsonObject Json đối tượng cần được chuyển đổi
     */
    public static Map<String,String> toStringMap(JSONObject jsonObject){
        // optString turns every value into text: nested objects become their JSON text and numbers
        // their digits. A null jsonObject throws NullPointerException.
        Map<String,String> map = new HashMap<>();
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * Chuyển đổi JSONObject thành bản đồ chuỗi được sắp xếp, trả về null nếu rỗng
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject){
        Map<String, String> map = toStringMap(jsonObject);
        // map is never null here. An object with no keys returns null rather than an empty map.
        if(map == null || map.isEmpty()){
            return null;
        }
        // Keys are ordered by String.compareTo, that is by UTF-16 code unit, so "B" sorts before
        // "a".
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }


    /**
     * Bộ so sánh khóa chuỗi theo thứ tự từ điển
     */
    public static class StringKeyComparator implements Comparator<String>{

        /**
         * Private, so only JsonMapUtils can create this comparator.
         */
        private StringKeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
