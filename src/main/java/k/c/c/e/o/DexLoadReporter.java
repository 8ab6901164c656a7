/*
 * Holds three ints as an immutable value that compares field by field, hashes all three, and
 * prints them as one digit string in reverse field order.
 */
package k.c.c.e.o;

import java.lang.Override;

import hashing.HashCombiner;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DexLoadReporter {
    public final int first;
    public final int second;
    public final int third;

    public DexLoadReporter(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object other) {
        // Equality needs the same class and all three fields equal. A null other fails the
        // instanceof test and returns false.
        if (this == other) return true;
        if (!(other instanceof DexLoadReporter)) return false;
        DexLoadReporter that = (DexLoadReporter) other;
        if (first != that.first) return false;
        if (second != that.second) return false;
        return third == that.third;
    }

    @Override
    public final int hashCode() {
        // The hash starts from first times 31, folds in second through HashCombiner.combine with
        // the running result, and adds third's hash last.
        int result = java.lang.Integer.hashCode(first) * 31;
        result = HashCombiner.combine(second, result, 31);
        return java.lang.Integer.hashCode(third) + result;
    }

    @NotNull
    @Override
    public final java.lang.String toString() {
        // Fields are joined as third, second, first, zero-padded to 4, 2 and 2 digits (yyyyMMdd).
        // Any throwable while formatting gives an empty string.
        try {
            // With an empty separator and no limit the parts are simply joined. padStart only
            // widens, so first=1, second=2, third=3 gives "00030201", while a third of 12345 keeps
            // all five digits.
            return CollectionsKt.joinToString(CollectionsKt
                    .listOf(StringsKt.padStart(java.lang.String.valueOf(third), 4, '0'),
                            StringsKt.padStart(java.lang.String.valueOf(second), 2, '0'),
                            StringsKt.padStart(java.lang.String.valueOf(first), 2, '0')), "", "", "", -1, "...", null);
        } catch (java.lang.Throwable e) {
            return "";
        }
    }
}
