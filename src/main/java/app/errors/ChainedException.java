/*
 * Exception type with four constructors, each passing its message and cause, any of which may be
 * null, straight to BaseException.
 */
package app.errors;

import app.exceptions.BaseException;

import org.jetbrains.annotations.Nullable;

public class ChainedException extends BaseException {
	public ChainedException() {
	}

	public ChainedException(@Nullable String message) {
		super(message);
	}

	public ChainedException(@Nullable String message, @Nullable Throwable cause) {
		super(message, cause);
	}

	public ChainedException(@Nullable Throwable cause) {
		super(cause);
	}
}
