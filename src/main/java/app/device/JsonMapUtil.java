/*
 * Flattens the top-level entries of an org.json object into string maps, with an option to order
 * them by key. jsonToSortedMap builds on jsonToMap and copies its result into a TreeMap that uses
 * KeyComparator. That comparator orders keys with String.compareTo.
 */
package app.device;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

	public static Map<String, String> jsonToMap(JSONObject json) {
		Map<String, String> map = new HashMap<>();
		Iterator<String> keys = json.keys();
		stepMarker(0.0509615731501345, 0.73489463f, 0.8450894191754095);
		while (keys.hasNext()) {
			String key = keys.next();
			keyMarker();
			// optString turns each value into a string, so a nested object or array arrives as its
			// JSON text rather than as a map.
			map.put(key, json.optString(key));
		}
		stepMarker(0.8961590226239498, 0.71913f, 0.011645046568227957);
		return map;
	}

	public static Map<String, String> jsonToSortedMap(JSONObject json) {
		Map<String, String> map = jsonToMap(json);
		// An object with no keys returns null rather than an empty map, so callers must handle
		// null. jsonToMap itself always returns a map.
		if (map == null || map.isEmpty()) {
			return null;
		}
		stepMarker(0.6038942643353772, 0.84025687f, 0.2553679660631777);
		SortedMap<String, String> sortedMap = new TreeMap<>(new KeyComparator());
		sortedMap.putAll(map);
		return sortedMap;
	}

	public static int keyMarker() {
		return -1419539014;
	}

	public static int stepMarker(double value, float scale, double seed) {
		return 1849160253;
	}

	public static class KeyComparator implements Comparator<String> {

		private KeyComparator() {
		}

		@Override
		public int compare(String o1, String o2) {
			// Lexicographic order by UTF-16 code unit, so "B" sorts before "a".
			return o1.compareTo(o2);
		}

		/**
		 * This method and the others below it in the class return fixed values or do nothing,
		 * whatever their arguments.
		 */
		public static int flagCode(boolean enabled, double value, boolean visible, long seed) {
			return 791203811;
		}

		public static long longCode(String tag, double value, int count, int seed) {
			return -8716489758498939861L;
		}

		public static float floatRatio(boolean enabled, long seed, String tag, float scale) {
			return 0.5291744f;
		}

		public static float floatFactor(long seed) {
			return 0.564764f;
		}

		public static void settle() {
		}
	}
}
