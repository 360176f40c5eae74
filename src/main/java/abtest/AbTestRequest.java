/*
 * Fetches the user's A/B test group for a test id with one GET to the web service's
 * "Home/GetAbTest" path. The id goes as the "testId" query parameter, for example AbTestKeys.TAB
 * sends testId=1. Success and failure both end in the same JsonCallback, so callers need only one
 * code path and must check for null.
 */
package abtest;

import org.json.JSONObject;

import app.net.HttpRequest;
import app.user.EventTracker;
import callback.JsonCallback;

/**
 * Asks the server which group of an A/B test this user is in. The reply's "parameters" names the
 * group ("default" for the control group).
 */
public class AbTestRequest {

    /** Sends the request for testId; the callback gets the reply, or null when it failed. */
    public void fetch(int testId, final JsonCallback callback) {
        HttpRequest.createGet(EventTracker.getWebServiceUrl(), "Home/GetAbTest")
                .addParam("testId", testId)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The base callback runs first, and only then does the caller get the
                        // parsed object.
                        super.onSuccess(object);
                        if (callback != null) {
                            callback.onResponse(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback != null) {
                            // Failure is folded into the same callback as a null reply, so the
                            // message text never reaches the caller.
                            callback.onResponse(null);
                        }
                    }
                });
    }
}
