/*
 * Holds one static method, decoyScale, which ignores its arguments and always returns a fixed
 * float.
 */
package chicken.db;

public class ChickenDatabaseHelper$1 {
    public static float decoyScale(int i, boolean z, String s, boolean z1)
    {
        return 0.8501299f;
    }
}
