package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's ATNetworkConfirmInfo: what a download confirmation is about. The
 * placeholder ads offer no download, so none is ever made; the callers read nothing from it.
 */
public class ATNetworkConfirmInfo {
}
