/*
 * A BaseException subtype whose four constructors pass an optional message and cause unchanged to
 * the matching superclass constructor.
 */
package exceptions;

import org.jetbrains.annotations.Nullable;

import errors.BaseException;

public class ProcessingException extends BaseException {

    public ProcessingException() {
    }

    public ProcessingException(@Nullable String s) {
        super(s);
    }

    public ProcessingException(@Nullable String s, @Nullable Throwable throwable) {
        super(s, throwable);
    }

    public ProcessingException(@Nullable Throwable throwable) {
        super(throwable);
    }
}
