/*
 * Wraps any object so that hash-based collections compare it by reference: the hash is the
 * identity hash taken at construction, and two keys are equal only when they wrap the very same
 * instance.
 */
package app.equals;

public final class IdentityKey {
    private final int identityHash;
    private final Object ref;

    public IdentityKey(Object ref) {
        this.identityHash = System.identityHashCode(ref);
        this.ref = ref;
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) that;
        if (this.identityHash != identityKey.identityHash) {
            return false;
        }
        if (this.ref == identityKey.ref) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }
}
