package com.anythink.nativead.api;

/**
 * Stand-in for the TopOn SDK's ATNativePrepareInfo: which views of a self-rendered ad are
 * clickable. The callers pass none.
 */
public class ATNativePrepareInfo {
}
