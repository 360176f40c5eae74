package ad.model;

/**
 * The ad popup's model under the name its callers use: everything is AdInfo's.
 */
public class AdConfig extends AdInfo {
}
