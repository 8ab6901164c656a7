/*
 * Wraps a file and a long threshold as a deferred IOBooleanSupplier. Kind 0 asks PathUtil whether
 * the file is newer than the threshold; any other kind asks whether it is older. The threshold
 * goes to PathUtil's long overloads unchanged. Each getAsBoolean call repeats the check and may
 * throw IOException.
 */
package app.bridge;

import app.file.PathUtil;
import app.function.IOBooleanSupplier;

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
        switch (this.kind) {
            case 0:
                BigInteger bigInteger = FileUtil.SIZE_BASE;
                return PathUtil.isNewer(file.toPath(), threshold);
            default:
                BigInteger bigInteger2 = FileUtil.SIZE_BASE;
                return PathUtil.isOlder(file.toPath(), threshold);
        }
    }
}
