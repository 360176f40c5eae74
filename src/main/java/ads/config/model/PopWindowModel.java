package ads.config.model;

import ad.model.AdInfo;

/**
 * The ad popup's model under the name its callers use: everything is AdInfo's.
 */
public class PopWindowModel extends AdInfo {
}
