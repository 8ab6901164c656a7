package app.errors;

import aws.smithy.kotlin.runtime.SdkBaseException;

import org.jetbrains.annotations.Nullable;

/**
 * Every constructor passes straight to SdkBaseException; message and cause may each be null.
 */
public class ChainedException extends SdkBaseException {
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
