/*
 * Adapts a FileReader and a fixed integer mode into a one-argument Kotlin function; each call
 * casts its argument to the type that one of six static FileReader callbacks expects and returns
 * that callback's result.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements Function1
{
    public final FileReader reader;
    public final int mode;

    public CallbackRouter(final FileReader reader, final int mode)
    {
        this.mode = mode;
        this.reader = reader;
    }

    // The mode picks which callback of the reader handles the argument.
    @Override
    public final java.lang.Object invoke(final java.lang.Object o)
    {
        // Modes 0 to 4 are matched; any other value, negatives included, reaches the Thread
        // handler, and an argument of the wrong type fails with ClassCastException at its cast.
        switch (this.mode) {
            case 4: {
                return FileReader.handleJsonError(this.reader, (com.google.gson.JsonObject)o);
            }
            case 3: {
                return FileReader.showThrowableError(this.reader, (java.lang.Throwable)o);
            }
            case 2: {
                return FileReader.handleJsonFailure(this.reader, (com.google.gson.JsonObject)o);
            }
            case 1: {
                return FileReader.showErrorDialog(this.reader, (java.lang.Throwable)o);
            }
            case 0: {
                return FileReader.handleOutputResult(this.reader, (ThreadGroup)o);
            }
            default: {
                return FileReader.reportThreadError(this.reader, (Thread)o);
            }
        }
    }
}
