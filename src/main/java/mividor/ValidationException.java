/*
 * A BaseException subtype whose four constructors pass an optional message and cause unchanged to
 * the matching superclass constructor.
 */
package mividor;

import org.jetbrains.annotations.Nullable;

import errors.BaseException;

public class ValidationException extends BaseException {

    public ValidationException() {
    }

    public ValidationException(@Nullable String s) {
        super(s);
    }

    public ValidationException(@Nullable String s, @Nullable Throwable throwable) {
        super(s, throwable);
    }

    public ValidationException(@Nullable Throwable throwable) {
        super(throwable);
    }
}
