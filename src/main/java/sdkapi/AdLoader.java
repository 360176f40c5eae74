package sdkapi;

/**
 * Hears how the SDK's start ended (QfqSdkManager.addCallback): first the message (null on
 * success), then the result.
 */
public interface AdLoader {

    void onInitMessage(String message);

    void onInitResult(boolean success);
}
