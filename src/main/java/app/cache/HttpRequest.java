/*
 * Request subclass for JSON exchanges. The body text is sent as UTF-8 with a JSON content type.
 * The response bytes are decoded with the charset named in Content-Type and parsed into a
 * JSONObject, which deliverResponse hands to the callback. Decoding and parse failures become
 * error results instead of exceptions.
 */
package app.cache;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.netcache.Callbacks;
import app.netcache.NetworkResponse;
import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * A request whose body is a JSON (or already encrypted) string and whose response is a JSON
 * object.
 */
public class HttpRequest extends Request<JSONObject> {

    private static final String CHARSET = "utf-8";

    private final Callbacks.JsonResponseCallback<JSONObject> listener;
    private final String requestBody;

    public HttpRequest(int method, String url, String requestBody,
                       Callbacks.JsonResponseCallback<JSONObject> listener,
                       Callbacks.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    /**
     * GET without a body, POST with one.
     */
    public HttpRequest(String url, String requestBody,
                       Callbacks.JsonResponseCallback<JSONObject> listener,
                       Callbacks.ErrorListener errorListener) {
        // A null body gives GET, while an empty string still gives POST with an empty body.
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Callbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // JSON that is not an object, such as an array, fails to parse here and is reported as
            // an error.
            String json = new String(response.data, charsetOf(response.headers));
            return Callbacks.success(new JSONObject(json), null);
        } catch (UnsupportedEncodingException | JSONException e) {
            return Callbacks.error(new NetworkException(e));
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + CHARSET;
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(Charset.forName(CHARSET));
    }

    /**
     * The charset named in Content-Type, else UTF-8.
     */
    private static String charsetOf(Map<String, String> headers) {
        // For example, "text/json; charset=GBK" splits into "text/json" and "charset=GBK" and
        // yields GBK. Without a charset parameter the default applies.
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return CHARSET;
    }
}
