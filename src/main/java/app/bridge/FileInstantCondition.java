/*
 * Holds a file, an Instant and a kind code as a deferred I/O test. The test compares the file's
 * last-modified time with that instant and runs only when getAsBoolean is called.
 */
package app.bridge;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.time.Instant;

public final class FileInstantCondition implements IOBooleanSupplier {
    public final File file;
    public final Instant time;
    public final int kind;

    public FileInstantCondition(File file, Instant instant, int kind) {
        this.kind = kind;
        this.file = file;
        this.time = instant;
    }

    @Override
    public final boolean getAsBoolean() throws IOException {
        Instant instant = this.time;
        File file = this.file;
        // Kind 0 asks whether the file is newer than the instant, and every other kind, such as 1
        // or -1, asks whether it is older.
        switch (this.kind) {
            case 0:
                BigInteger bigInteger = FileUtils.ONE_KB_BI;
                return PathUtils.isNewer(file.toPath(), instant);
            default:
                BigInteger bigInteger2 = FileUtils.ONE_KB_BI;
                return PathUtils.isOlder(file.toPath(), instant);
        }
    }
}
