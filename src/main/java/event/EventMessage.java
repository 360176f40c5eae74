/*
 * Exposes one shared AdRequestPolicy through a static singleton, so callers always get the same
 * policy object. The policy ignores its arguments: every id list is accepted, every call type asks
 * for one ad, and every attempt gets the same timeout. reset has nothing to clear.
 */
package event;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.config.AdRequestPolicy;

/**
 * The ad layer's policies. Its request policy is the default one: one ad per request, 10 seconds
 * per attempt, every id allowed.
 */
public class EventMessage {

    private static final EventMessage POLICIES = new EventMessage();

    private static final int ADS_PER_REQUEST = 1;
    private static final long TIMEOUT_MS = 10000;

    private final AdRequestPolicy requestPolicy = new AdRequestPolicy() {
        @Override
        public void reset() {
            // The default policy keeps no state.
        }

        @Override
        public boolean isSupported(@NonNull List<String> ids) {
            return true;
        }

        @Override
        public int getAdCount(int callType) {
            return ADS_PER_REQUEST;
        }

        @Override
        public long getTimeout(int attempt) {
            // Later attempts are not given longer: attempt 1 and attempt 3 both get 10000 ms.
            return TIMEOUT_MS;
        }
    };

    public static EventMessage getPolicies() {
        return POLICIES;
    }

    public AdRequestPolicy getRequestPolicy() {
        return requestPolicy;
    }
}
