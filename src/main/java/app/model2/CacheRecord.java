/*
 * Mutable record that pairs a string key with a start and an end value; the constructor stores all
 * three as given.
 */
package app.model2;

public class CacheRecord {
    public String key;
    public long start;
    public long end;

    public CacheRecord(String key, long start, long end) {
        String label = getLabel();
        this.key = key;
        this.start = start;
        this.end = end;
    }
    public static String getLabel(){
        return "qstojke";
    }
}
