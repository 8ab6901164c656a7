package hashing;

/**
 * One step of a field-by-field hash: adds the value's hash to the running hash, then scales the sum.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    // Int arithmetic, so large values wrap.
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
