/*
 * Lookup table from each kotlin.collections.State ordinal to a case number: Done maps to 1, Ready
 * maps to 2, and every other constant keeps 0.
 */
package app.kotlin.util;

import kotlin.collections.State;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class StateSwitchMap {
    // Sized by State.values().length, so every ordinal is a valid index, and any unset slot holds
    // Java's int default of 0.
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}
