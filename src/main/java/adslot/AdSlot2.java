/*
 * Holds the fields of an ad slot a page asked for and serialises all eight of them into one JSON
 * object for that page.
 */
package adslot;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A native ad that a web page asks to place over itself ("loadAdvertViewInPos"): its kind
 * ("banner" or "feed"), code and content, and the size it takes once shown. toString() is the
 * JSON handed back to the page.
 */
public class AdSlot2 {

    public String type;
    public String slotId;
    public String content;
    public boolean hidden;
    public boolean disabled;
    public boolean forceShow;
    public int width;
    public int height;

    /**
     * Called once the ad is shown, so the page learns how much space it takes; both values are 0
     * until then.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Android's JSONObject.put drops the key when the value is null, so the page sees an
            // unset string field as missing rather than null.
            json.put("type", type);
            json.put("slotId", slotId);
            json.put("content", content);
            json.put("hidden", hidden);
            json.put("disabled", disabled);
            json.put("forceShow", forceShow);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
