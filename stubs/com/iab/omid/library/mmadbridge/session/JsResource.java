package com.iab.omid.library.mmadbridge.session;

import java.net.URL;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's verification script resource, under the
 * name its callers use: the address of one measurement script that a session loads.
 */
public interface JsResource {

    URL getUrl();
}
