package com.anythink.splashad.api;

/**
 * Stand-in for the TopOn SDK's ATSplashAdExtraInfo: how a splash ended. The callers read nothing
 * from it.
 */
public class ATSplashAdExtraInfo {
}
