/*
 * Captures two files and a kind code so that a later getAsBoolean call can compare their
 * last-modified times. Any IOException from reading them passes to the caller.
 */
package app.bridge;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

public final class FilePairCondition implements IOBooleanSupplier {
    public final File source;
    public final File target;
    public final int kind;

    public FilePairCondition(File source, File target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() throws IOException {
        File target = this.target;
        File source = this.source;
        // Kind 0 is true when source is newer than target, and every other kind is true when
        // source is older; source is the first argument in both calls.
        switch (this.kind) {
            case 0:
                BigInteger bigInteger = FileUtils.ONE_KB_BI;
                return PathUtils.isNewer(source.toPath(), target.toPath());
            default:
                BigInteger bigInteger2 = FileUtils.ONE_KB_BI;
                return PathUtils.isOlder(source.toPath(), target.toPath());
        }
    }
}
