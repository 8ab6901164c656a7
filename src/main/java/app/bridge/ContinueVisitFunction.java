/*
 * Gives a file walk an error handler that ignores the path and exception it receives and tells the
 * walk to continue.
 */
package app.bridge;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.function.IOBiFunction;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

public final class ContinueVisitFunction implements IOBiFunction {
    public ContinueVisitFunction() {
    }

    @Override
    public final Object apply(Object obj, Object error) {
        // The casts throw ClassCastException for arguments of other types, while null arguments
        // pass through.
        Path path = (Path) obj;
        IOException iOException = (IOException) error;
        BigInteger bigInteger = FileUtils.ONE_KB_BI;
        return FileVisitResult.CONTINUE;
    }
}
