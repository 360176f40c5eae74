package com.adsdk.library.core.ad;

import ads.config.BaseResponse;

/**
 * The server's response envelope (status, msg, ext) under the name its callers use: everything
 * is ads.config.BaseResponse's.
 */
public abstract class BaseJsonBean extends BaseResponse {
}
