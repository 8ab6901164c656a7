/*
 * Runs one of several cleanup or error actions on its argument, with the kind field fixed at
 * construction choosing which one accept performs. Each branch casts the argument to the type its
 * action needs: a File, Closeable, InputSource or IOException. An argument of the wrong type for
 * the kind makes the cast throw ClassCastException.
 */
package app.bridge;

import app.function.IOConsumer;
import app.function.IOExceptionHandler;
import app.input.InputSource;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class CleanupConsumer implements IOConsumer {
    public final int kind;

    public CleanupConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // Kind 0 deletes forcibly; kind 1 calls FileUtil.delete with false as its second
                // argument.
                FileUtil.forceDelete(file);
                return;
            case 1:
                File file2 = (File) obj;
                FileUtil.delete(file2, false);
                return;
            case 2:
                Closeable t = (Closeable) obj;
                StreamUtil.closeQuietly(t);
                return;
            case 3:
                InputSource input = (InputSource) obj;
                // Kind 3 never reads its input and always throws, with Integer.MAX_VALUE formatted
                // with grouping separators in the message.
                int i = StreamUtil.DEFAULT_SIZE;
                throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.MAX_VALUE));
            case 4:
                break;
            default:
                // Kind 5 and above, and any negative kind, pass the argument to the shared
                // IOException handler.
                IOException exception = (IOException) obj;
                IOExceptionHandler.handle(exception);
                break;
        }
    }

    // no-op
    private void ignore(Object obj) {
    }
}
