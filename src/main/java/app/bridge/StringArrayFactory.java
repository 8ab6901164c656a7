/*
 * Builds a String array of the requested length, in the form a toArray(IntFunction) call expects.
 */
package app.bridge;

import org.apache.commons.io.FileUtils;

import java.math.BigInteger;
import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public StringArrayFactory() {
    }

    @Override
    public final Object apply(int i) {
        BigInteger bigInteger = FileUtils.ONE_KB_BI;
        // Length 0 gives an empty array, and a negative length throws NegativeArraySizeException.
        return new String[i];
    }
}
