/*
 * Delivers one JSON reply, or null, to the waiting caller.
 */
package callback;

import org.json.JSONObject;

/** Receives one JSON reply; null when the request brought nothing back. */
public interface JsonCallback {

    void onResponse(JSONObject jsonObject);
}
