/*
 * Builds javascript: calls into the page through a JsCallback for video ad errors and closes,
 * reward video close, dialog button clicks and background notices. Each string argument is escaped
 * before it goes inside single quotes. isBridgeEnabled always returns false, and its result is
 * ignored wherever it is called.
 */
package ads.loader2;

import android.text.TextUtils;

import app.ads2.DeviceUtils;
import jsbridge.JsCallback;

@SuppressWarnings("unused")
public class VideoAdJsBridge {

  public static boolean isBridgeEnabled() {
    return false;
  }

  /**
   * 视频广告出现播放错误时，调用到JS端
   */
  public static void sendVideoAdError(JsCallback jsCallback) {
    if (jsCallback != null) {
      isBridgeEnabled();
      jsCallback.loadUrl2("javascript:QFQ.onVideoAdError()");
    }
  }

  /**
   * 注册监听回调通知到JS端
   */
  public static void bindDialogCallbacks(final String token, final String extra, final JsCallback jsCallback) {
    // With an empty extra, neither listener is registered for this token.
    if (DeviceUtils.isStringEmpty(extra)) {
      return;
    }

    isBridgeEnabled();
    EventBus.Listener listener = new EventBus.Listener() {
      @Override
      public void onEvent(String event) {
        jsCallback.loadUrlOnUi("javascript:QFQ.onDialogButtonClick('" + escapeJsString(event) + "','" + escapeJsString(extra) + "')");
      }
    };
    // The click listener is keyed by the token itself, and the background listener is keyed by the
    // prefixed name plus the token.
    EventBus.getInstance().register(token, listener);

    isBridgeEnabled();
    EventBus.Listener networkListener = new EventBus.Listener() {
      @Override
      public void onEvent(String msg) {
        jsCallback.loadUrlOnUi("javascript:QFQ2019.onQFQInBackground()");
      }
    };
    EventBus.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + token, networkListener);
  }

  /**
   * 奖励视频关闭调用到JS端
   */
  public static void sendRewardVideoClose(final JsCallback jsCallback) {
    if (jsCallback != null) {
      isBridgeEnabled();
      jsCallback.loadUrl2("javascript:rewardVideoClose()");
    }
  }

  /**
   * 视频广告关闭调用到JS端
   */
  public static void sendVideoAdClose(final JsCallback jsCallback, final String adJson, final String shortVideoJson) {
    if (jsCallback != null) {
      isBridgeEnabled();

      String method;
      // Example: adJson set and shortVideoJson empty gives the one-argument call; adJson empty
      // gives the no-argument call even when shortVideoJson is set.
      if (!TextUtils.isEmpty(adJson) && !TextUtils.isEmpty(shortVideoJson)) {
        method = "javascript:QFQ.onVideoAdClose('" + escapeJsString(adJson) + "','" + escapeJsString(shortVideoJson) + "')";
      } else if (!DeviceUtils.isStringEmpty(adJson)) {
        method = "javascript:QFQ.onVideoAdClose('" + escapeJsString(adJson) + "')";
      } else {
        method = "javascript:QFQ.onVideoAdClose()";
      }

      jsCallback.loadUrl2(method);
    }
  }

  /**
   * Escapes a value for a single-quoted JS string; a null value becomes the text null through
   * String.valueOf. Example: it's becomes it\'s.
   */
  private static String escapeJsString(String value) {
    String s = String.valueOf(value);
    StringBuilder sb = new StringBuilder(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        // A percent sign is written as \x25, so no raw percent sign reaches the javascript: URL.
        case '%': sb.append("\\x25"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        default:
          if (c < 0x20 || c == '\u2028' || c == '\u2029') {
            sb.append(String.format("\\u%04x", (int) c));
          } else {
            sb.append(c);
          }
      }
    }
    return sb.toString();
  }
}
