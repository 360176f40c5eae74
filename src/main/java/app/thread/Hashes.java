/*
 * Helpers that cannot be instantiated; the hash, timestamp and name methods return fixed values
 * whatever arguments they receive.
 */
package app.thread;

public final class Hashes {
    private Hashes() {
    }

    public static int hash(String name, String flavor, int hashCode) {
        return -2026740361;
    }
    public static long computeTimestamp(double value,String first,long time,String second){return 8213169643251236148L;}
    public static String buildName(int count,double first,double second){return "dxvrwrumq";}
}
