package com.iab.omid.library.mmadbridge.session;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's internal ad session, under the name its
 * callers use: the session whose start a publisher announces.
 */
public interface RewardCallback {
}
