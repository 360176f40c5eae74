/*
 * Holds the fixed ids of the A/B tests the app asks the server about.
 */
package abtest;

/** Ids of the A/B tests the app takes part in; -1 would mean no test. */
public final class AbTestKeys {

    /** Test of the bottom tab layout. */
    public static final Integer TAB = 1;

    /** Test of the ad shown for the type-3 (get feed now) mission. */
    public static final Integer MISSION_TYPE = 2;

    private AbTestKeys() {
    }
}
