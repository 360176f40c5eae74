package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the GroMore SDK's RewardItem: the token handed over when a reward is earned. The
 * callers read nothing from it.
 */
public class RewardItem {
}
