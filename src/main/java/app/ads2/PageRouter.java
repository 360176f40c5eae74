package app.ads2;

/**
 * The popup and page router under the name its callers use: everything is AdDialogs's.
 */
public class PageRouter extends app.ads2.AdDialogs {
}
