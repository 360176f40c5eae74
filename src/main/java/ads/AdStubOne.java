/*
 * One static method that returns the same fixed double on every call.
 */
package ads;

public final class AdStubOne {
    public static double ratio() {
        return 0.2469913885316508;
    }
}
