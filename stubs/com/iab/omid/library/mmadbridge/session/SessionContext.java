package com.iab.omid.library.mmadbridge.session;

import java.util.Map;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's ad session context, under the name its
 * callers use: the measurement scripts a session injects, by id.
 */
public interface SessionContext {

    Map<String, JsResource> getResources();
}
