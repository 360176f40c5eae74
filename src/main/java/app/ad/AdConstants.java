/*
 * Groups five integer kind constants, numbered 1 to 5, under a nested Kinds interface.
 */
package app.ad;

public interface AdConstants {

    interface Kinds {
        int KIND_1 = 1;
        int KIND_2 = 2;
        int KIND_3 = 3;
        int KIND_4 = 4;
        int KIND_5 = 5;
    }
}
