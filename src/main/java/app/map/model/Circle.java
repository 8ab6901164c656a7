package app.map.model;

import android.os.RemoteException;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import wrapper.ObjectWrappers;
import remote.CircleHandle;
import remote.CircleRemote;
import util.Preconditions;

/**
 * A circle on the map, controlled through a remote handle.
 */
public final class Circle {

	@NonNull
	public final CircleHandle wrapped;

	/**
	 * Rejects a null handle up front; every method below casts wrapped to CircleRemote and makes
	 * one remote call.
	 */
	public Circle(CircleHandle circleHandle) {
		this.wrapped = Preconditions.checkNotNull(circleHandle);
	}

	/**
	 * Returns the center of the circle.
	 */
	@NonNull
	public LatLng getCenter() {
		try {
			return ((CircleRemote) wrapped).getCenter();
		} catch (RemoteException e) {
			// Every RemoteException is rethrown unchecked as ApiRuntimeException, so callers never
			// handle the checked exception.
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the color of the stroke.
	 */
	@ColorInt
	public int getStrokeColor() {
		try {
			return ((CircleRemote) wrapped).getStrokeColor();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the identifier of this circle.
	 */
	@NonNull
	public String getId() {
		try {
			return ((CircleRemote) wrapped).getId();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the radius of the circle.
	 */
	public double getRadius() {
		try {
			return ((CircleRemote) wrapped).getRadius();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the fill color of the circle.
	 */
	@ColorInt
	public int getFillColor() {
		try {
			return ((CircleRemote) wrapped).getFillColor();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	@Override
	public final boolean equals(Object other) {
		// Null and non-Circle arguments fail here; otherwise the remote side decides equality, so
		// two Circle objects over different handles can still be equal.
		if (!(other instanceof Circle)) {
			return false;
		}
		try {
			return ((CircleRemote) wrapped).isSameAs(((Circle) other).wrapped);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the stroke pattern of the circle's outline.
	 */
	public List<PatternItem> getStrokePattern() {
		try {
			// Pattern items come back in remote form and are converted by PatternItem.wrapList;
			// setStrokePattern passes its list on unconverted.
			return PatternItem.wrapList(((CircleRemote) wrapped).getStrokePattern());
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the width of this circle's outline.
	 */
	public float getStrokeWidth() {
		try {
			return ((CircleRemote) wrapped).getStrokeWidth();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the tag of this circle.
	 */
	public Object getTag() {
		try {
			// The tag crosses as a wrapped object and is unwrapped here; setTag wraps it the same
			// way.
			return ObjectWrappers.unwrap(((CircleRemote) wrapped).getTag());
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	@Override
	public final int hashCode() {
		// The hash also comes from the remote side, keeping it consistent with the remote equals;
		// both can throw ApiRuntimeException.
		try {
			return ((CircleRemote) wrapped).getHashCode();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns the z-index of this circle.
	 */
	public float getZIndex() {
		try {
			return ((CircleRemote) wrapped).getZIndex();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns whether this circle is clickable.
	 */
	public boolean isClickable() {
		try {
			return ((CircleRemote) wrapped).isClickable();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Returns whether this circle is visible.
	 */
	public boolean isVisible() {
		try {
			return ((CircleRemote) wrapped).isVisible();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Removes this circle.
	 */
	public void remove() {
		try {
			((CircleRemote) wrapped).remove();
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the center of the circle.
	 *
	 * @param center the center of the circle
	 */
	public void setCenter(@NonNull LatLng center) {
		try {
			// The null check runs before the remote call, so a null center never reaches the
			// remote side.
			Preconditions.checkNotNull(center, "center must not be null.");
			((CircleRemote) wrapped).setCenter(center);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets whether this circle is clickable.
	 */
	public void setClickable(boolean clickable) {
		try {
			((CircleRemote) wrapped).setClickable(clickable);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the fill color of this circle.
	 */
	public void setFillColor(@ColorInt int fillColor) {
		try {
			((CircleRemote) wrapped).setFillColor(fillColor);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the radius of this circle.
	 *
	 * @param radius the radius of the circle
	 */
	public void setRadius(double radius) {
		try {
			((CircleRemote) wrapped).setRadius(radius);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the stroke color of this circle.
	 */
	public void setStrokeColor(@ColorInt int color) {
		try {
			((CircleRemote) wrapped).setStrokeColor(color);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the stroke pattern of this circle's outline.
	 */
	public void setStrokePattern(List<PatternItem> pattern) {
		// The list is passed straight to the remote call, with no conversion and no null check.
		try {
			((CircleRemote) wrapped).setStrokePattern(pattern);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the width of the circle outline.
	 */
	public void setStrokeWidth(float width) {
		try {
			((CircleRemote) wrapped).setStrokeWidth(width);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the tag of this circle.
	 */
	public void setTag(Object tag) {
		try {
			((CircleRemote) wrapped).setTag(ObjectWrappers.wrap(tag));
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets whether this circle is visible.
	 */
	public void setVisible(boolean visible) {
		try {
			((CircleRemote) wrapped).setVisible(visible);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	/**
	 * Sets the z-index for this circle.
	 */
	public void setZIndex(float zIndex) {
		try {
			((CircleRemote) wrapped).setZIndex(zIndex);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}
}
