/*
 * Holds a file, a long time threshold and a kind code. On getAsBoolean it compares the file's
 * last-modified time with the threshold through PathUtils, so the check can be passed around and
 * run later.
 */
package app.bridge;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

public final class FileLongCondition implements IOBooleanSupplier {
    public final File file;
    public final long threshold;
    public final int kind;

    public FileLongCondition(File file, long threshold, int kind) {
        this.kind = kind;
        this.file = file;
        this.threshold = threshold;
    }

    @Override
    public final boolean getAsBoolean() throws IOException {
        long threshold = this.threshold;
        File file = this.file;
        // Kind 0 selects isNewer and any other value selects isOlder, so only 0 is treated
        // specially.
        switch (this.kind) {
            case 0:
                BigInteger bigInteger = FileUtils.ONE_KB_BI;
                return PathUtils.isNewer(file.toPath(), threshold);
            default:
                BigInteger bigInteger2 = FileUtils.ONE_KB_BI;
                return PathUtils.isOlder(file.toPath(), threshold);
        }
    }
}
