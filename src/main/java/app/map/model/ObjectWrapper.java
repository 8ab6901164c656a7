/*
 * Holds one IObjectWrapper, checked for null once at construction; the public final field and the
 * getter return the same reference.
 */
package app.map.model;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Simple wrapper around an instance of {@link IObjectWrapper}.
 */
public final class ObjectWrapper {

	@NonNull
    public final IObjectWrapper wrapped;

	public ObjectWrapper(@NonNull IObjectWrapper wrapped) {
		this.wrapped = Preconditions.checkNotNull(wrapped);
	}

	@NonNull
    public final IObjectWrapper getWrapped() {
		return wrapped;
	}
}
