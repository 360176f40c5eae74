/*
 * Compares two objects field by field through reflection and gathers the outcome in one equal flag
 * that no append changes once it has turned false. reflectionEquals checks references, nulls and
 * class compatibility. It then calls compareFields for the starting class and for each superclass
 * in turn, all sharing one instance. compareFields passes each field pair to appendObject, which
 * uses equals() for plain values and the typed array appends for arrays. A per-thread set of
 * identity pairs marks the pair being compared, so a nested comparison of the same two objects on
 * the same thread finds each level registered and adds nothing.
 */
package app.equals;

import org.apache.commons.lang3.tuple.Pair;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.builder.Builder;

public class ReflectionEquals implements Builder<Boolean> {
    /**
     * Per-thread set of the pairs being compared right now. It is null until registerPair first
     * runs on a thread, and unregister sets it back to null once it empties, so threads never
     * share pairs.
     */
    private static final ThreadLocal<Set<Pair<IdentityKey, IdentityKey>>> registry = new ThreadLocal<>();
    /**
     * Running result: it starts true, and each append can only keep it true or turn it false; only
     * setEqual and reset can make it true again.
     */
    private boolean equal;

    /**
     * Compares only the fields declared directly on testClass, one level of the hierarchy. The
     * pair stays registered while this runs, so a re-entrant call for the same objects returns at
     * once, and the finally block unregisters it even when a field read throws.
     */
    private static void compareFields(Object lhs, Object rhs, Class<?> testClass, ReflectionEquals equals, boolean testTransients, String[] excludedFields) {
        if (isRegistered(lhs, rhs)) {
            return;
        }
        try {
            registerPair(lhs, rhs);
            Field[] fields = testClass.getDeclaredFields();
            // Opening every declared field at once lets private fields be read through field.get
            // below.
            AccessibleObject.setAccessible(fields, true);
            int i = 0;
            while (i < fields.length) {
                Field field = fields[i];
                // Checking the flag before each field stops the scan at the first mismatch: the
                // else branch returns without reading the remaining fields.
                if (equals.isEqual()) {
                    if (ArrayUtils.contains(excludedFields, field.getName()) || field.getName().indexOf(36) != -1 || (!testTransients && Modifier.isTransient(field.getModifiers()))) {
                        // excluded, synthetic ('$') or skipped transient field
                    } else if (!Modifier.isStatic(field.getModifiers())) {
                        try {
                            // Primitive fields arrive boxed and go through their wrapper's
                            // equals(); object fields use their own equals() and arrays are
                            // compared element by element, with no further reflection.
                            equals.appendObject(field.get(lhs), field.get(rhs));
                        } catch (IllegalAccessException e) {
                            throw new InternalError("Unexpected IllegalAccessException");
                        }
                    }
                    i++;
                } else {
                    return;
                }
            }
        } finally {
            // The pair is held only while this one class's fields are read; the next superclass
            // level registers it again.
            unregister(lhs, rhs);
        }
    }

    /**
     * Removes the pair from the current thread's set and drops the ThreadLocal once the set is
     * empty, so a finished comparison leaves no set behind; a thread with no set is left as it is.
     */
    public static void unregister(Object lhs, Object rhs) {
        Set<Pair<IdentityKey, IdentityKey>> pairs = getRegistry();
        if (pairs != null) {
            pairs.remove(identityPair(lhs, rhs));
            synchronized (ReflectionEquals.class) {
                Set<Pair<IdentityKey, IdentityKey>> currentPairs = getRegistry();
                if (currentPairs != null && currentPairs.isEmpty()) {
                    registry.remove();
                }
            }
        }
    }

    public static Set<Pair<IdentityKey, IdentityKey>> getRegistry() {
        return registry.get();
    }

    public static boolean reflectionEqualsIncludingTransients(Object lhs, Object rhs, boolean testTransients) {
        // Walks the whole hierarchy with no fields excluded; testTransients decides whether
        // transient fields count.
        return reflectionEquals(lhs, rhs, testTransients, (Class) null, new String[0]);
    }

    /**
     * True only if the current thread has a set holding the identity pair built from these exact
     * references; a thread with no set reports false.
     */
    public static boolean isRegistered(Object lhs, Object rhs) {
        Set<Pair<IdentityKey, IdentityKey>> pairs = getRegistry();
        Pair<IdentityKey, IdentityKey> pair = identityPair(lhs, rhs);
        Pair<IdentityKey, IdentityKey> swappedPair = Pair.of(pair.getLeft(), pair.getRight());
        return pairs != null && (pairs.contains(pair) || pairs.contains(swappedPair));
    }

    /**
     * Creates the thread's set on first use, then adds the pair; adding a pair that is already
     * there leaves the set unchanged, because the keys compare by identity.
     */
    public static void registerPair(Object lhs, Object rhs) {
        synchronized (ReflectionEquals.class) {
            if (getRegistry() == null) {
                registry.set(new HashSet<>());
            }
        }
        getRegistry().add(identityPair(lhs, rhs));
    }

    /**
     * Both keys use reference identity, so two distinct objects that are equal() still form a
     * different pair.
     */
    public static Pair<IdentityKey, IdentityKey> identityPair(Object lhs, Object rhs) {
        return Pair.of(new IdentityKey(lhs), new IdentityKey(rhs));
    }

    /**
     * reflectUpToClass bounds the walk: its own fields are compared but none of its superclasses'.
     * With null, or a class outside the hierarchy, the walk goes all the way to Object.
     * excludeFields names fields skipped at every level.
     */
    public static boolean reflectionEquals(Object lhs, Object rhs, boolean testTransients, Class<?> reflectUpToClass, String... excludeFields) {
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        Class<?> testClass = lhs.getClass();
        Class<?> rhsClass = rhs.getClass();
        // Unrelated classes give false at once. When one class extends the other, both branches
        // start the walk at the subclass: lhs Base with rhs Derived gives testClass Derived. If
        // Derived declares compared fields, reading them from the Base object throws
        // IllegalArgumentException, which the catch below turns into false.
        if (testClass.isInstance(rhs)) {
            if (!rhsClass.isInstance(lhs)) {
                testClass = rhsClass;
            }
        } else if (rhsClass.isInstance(lhs)) {
            if (testClass.isInstance(rhs)) {
                testClass = rhsClass;
            }
        } else {
            return false;
        }
        ReflectionEquals equals = new ReflectionEquals();
        try {
            compareFields(lhs, rhs, testClass, equals, testTransients, excludeFields);
            // The check runs before each move up, so reflectUpToClass's own fields are compared.
            // For C extends B extends A with reflectUpToClass B, the walk compares C, then B, and
            // stops.
            while (testClass.getSuperclass() != null && testClass != reflectUpToClass) {
                testClass = testClass.getSuperclass();
                compareFields(lhs, rhs, testClass, equals, testTransients, excludeFields);
            }
            return equals.isEqual();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean reflectionEqualsExcluding(Object lhs, Object rhs, Collection<String> excludeFields) {
        // Turns the collection into an array through StringArrays.toArray and then behaves like
        // reflectionEqualsExcludingFields.
        return reflectionEqualsExcludingFields(lhs, rhs, StringArrays.toArray(excludeFields));
    }

    public static boolean reflectionEqualsExcludingFields(Object lhs, Object rhs, String... excludeFields) {
        // Transient fields are skipped and the whole hierarchy up to Object is walked.
        return reflectionEquals(lhs, rhs, false, (Class) null, excludeFields);
    }

    public ReflectionEquals() {
        this.equal = true;
    }

    /**
     * Each append returns this for chaining and does nothing once equal is false, so the first
     * mismatch fixes the result.
     */
    public ReflectionEquals appendLong(long lhs, long rhs) {
        if (!this.equal) {
            return this;
        }
        boolean same = lhs == rhs;
        this.equal = same;
        return this;
    }

    /**
     * Every array append has the same shape. The same reference, including both null, keeps equal;
     * one null or a length difference clears it; otherwise elements are compared in order until
     * the first mismatch.
     */
    public ReflectionEquals appendByteArray(byte[] lhs, byte[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendByte(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public ReflectionEquals appendChar(char lhs, char rhs) {
        if (!this.equal) {
            return this;
        }
        boolean same = lhs == rhs;
        this.equal = same;
        return this;
    }

    public ReflectionEquals appendFloat(float lhs, float rhs) {
        if (!this.equal) {
            return this;
        }
        // Comparing bit patterns instead of using == makes NaN equal to NaN and makes 0.0f unequal
        // to -0.0f, whose bits are 0 and 0x80000000.
        return appendInt(Float.floatToIntBits(lhs), Float.floatToIntBits(rhs));
    }

    public ReflectionEquals appendDouble(double lhs, double rhs) {
        if (!this.equal) {
            return this;
        }
        // Same bit-pattern rule as appendFloat, carried out through the 64-bit long comparison.
        return appendLong(Double.doubleToLongBits(lhs), Double.doubleToLongBits(rhs));
    }

    public ReflectionEquals appendInt(int lhs, int rhs) {
        if (!this.equal) {
            return this;
        }
        boolean same = lhs == rhs;
        this.equal = same;
        return this;
    }

    public ReflectionEquals appendShortArray(short[] lhs, short[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendShort(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    /**
     * Takes a result worked out elsewhere: false clears equal, and true leaves it as it was.
     */
    public ReflectionEquals appendBoolean(boolean oldValue) {
        if (!this.equal) {
            return this;
        }
        this.equal = oldValue;
        return this;
    }

    /**
     * Sets the result back to true so the same instance can be reused for another comparison.
     */
    public void reset() {
        this.equal = true;
    }

    @Override
    public Boolean build() {
        // Builder contract: gives the same value as isEqual().
        return isEqual();
    }

    public ReflectionEquals appendIntArray(int[] lhs, int[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendInt(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public ReflectionEquals appendDoubleArray(double[] lhs, double[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendDouble(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public ReflectionEquals appendCharArray(char[] lhs, char[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendChar(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public boolean isEqual() {
        return this.equal;
    }

    public ReflectionEquals appendByte(byte lhs, byte rhs) {
        if (!this.equal) {
            return this;
        }
        boolean same = lhs == rhs;
        this.equal = same;
        return this;
    }

    public ReflectionEquals appendLongArray(long[] lhs, long[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendLong(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public void setEqual(boolean value) {
        // Assigns unconditionally, unlike the appends, so it can also turn a false result back to
        // true.
        this.equal = value;
    }

    public ReflectionEquals appendShort(short lhs, short rhs) {
        if (!this.equal) {
            return this;
        }
        boolean same = lhs == rhs;
        this.equal = same;
        return this;
    }

    public ReflectionEquals appendFloatArray(float[] lhs, float[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendFloat(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    public ReflectionEquals appendBooleanPair(boolean oldValue, boolean newValue) {
        if (!this.equal) {
            return this;
        }
        this.equal = oldValue == newValue;
        return this;
    }

    public ReflectionEquals appendObjectArray(Object[] lhs, Object[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendObject(lhs[i], rhs[i]);
            }
            return this;
        }
    }

    /**
     * Non-arrays use oldValue.equals(newValue), so the result is only as strict as that class's
     * equals. Arrays must share the exact runtime class before the matching typed append runs;
     * int[] against long[], or String[] against Object[], gives false.
     */
    public ReflectionEquals appendObject(Object oldValue, Object newValue) {
        if (!this.equal) {
            return this;
        }
        if (oldValue == newValue) {
            return this;
        }
        if (oldValue == null || newValue == null) {
            setEqual(false);
            return this;
        }
        Class<?> oldValueType = oldValue.getClass();
        if (!oldValueType.isArray()) {
            this.equal = oldValue.equals(newValue);
        } else if (oldValue.getClass() != newValue.getClass()) {
            setEqual(false);
        } else if (oldValue instanceof long[]) {
            appendLongArray((long[]) oldValue, (long[]) newValue);
        } else if (oldValue instanceof int[]) {
            appendIntArray((int[]) oldValue, (int[]) newValue);
        } else if (oldValue instanceof short[]) {
            appendShortArray((short[]) oldValue, (short[]) newValue);
        } else if (oldValue instanceof char[]) {
            appendCharArray((char[]) oldValue, (char[]) newValue);
        } else if (oldValue instanceof byte[]) {
            appendByteArray((byte[]) oldValue, (byte[]) newValue);
        } else if (oldValue instanceof double[]) {
            appendDoubleArray((double[]) oldValue, (double[]) newValue);
        } else if (oldValue instanceof float[]) {
            appendFloatArray((float[]) oldValue, (float[]) newValue);
        } else if (oldValue instanceof boolean[]) {
            appendBooleanArray((boolean[]) oldValue, (boolean[]) newValue);
        } else {
            // Any other array holds references; its elements come back through appendObject, so
            // nested arrays such as int[][] are compared element by element at every depth.
            appendObjectArray((Object[]) oldValue, (Object[]) newValue);
        }
        return this;
    }

    public ReflectionEquals appendBooleanArray(boolean[] lhs, boolean[] rhs) {
        if (!this.equal) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null || rhs == null) {
            setEqual(false);
            return this;
        } else if (lhs.length != rhs.length) {
            setEqual(false);
            return this;
        } else {
            for (int i = 0; i < lhs.length && this.equal; i++) {
                appendBooleanPair(lhs[i], rhs[i]);
            }
            return this;
        }
    }
}
