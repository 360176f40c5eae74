/*
 * Contract for an ad request policy: a reset, a support check over a list of ids, and lookups of
 * an ad count per call type and a timeout per attempt.
 */
package app.ads.config;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 广告请求策略。
 */
public interface AdRequestPolicy {
    /** 复位调用。 */
    void reset();

    boolean isSupported(@NonNull List<String> ids);

    int getAdCount(int callType);

    long getTimeout(int attempt);
}
