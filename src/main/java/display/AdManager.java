package display;

/**
 * The ad facade under the package its callers import: everything is app.ads3.AdManager's.
 */
public class AdManager extends app.ads3.AdManager {
}
