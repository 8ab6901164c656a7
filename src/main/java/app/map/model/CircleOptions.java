/*
 * Holds the settings for drawing a circle on a map in a mutable builder whose setters return this
 * for chaining, and serializes them in the safe-parcel format. The public fields, the getters and
 * writeToParcel all share one state, so a value assigned directly to a field is the one that gets
 * written. writeToParcel emits each setting under a fixed field id from 2 to 10, and a reader must
 * give each id the same meaning.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Defines the parameters for a {@link Circle}.
 */
public final class CircleOptions extends AbstractSafeParcelable {

	// fields
	public LatLng center;
	public double radius;
	public float strokeWidth;
	public int strokeColor;
	public int fillColor;
	public float zIndex;
	public boolean clickable;
	public boolean visible;
	/**
	 * A raw List, typed as List<PatternItem> only by its getter and setter; it starts out null.
	 */
	public List strokePattern;

	/**
	 * Defaults are no center, radius 0, stroke width 10, opaque black stroke, fully transparent
	 * fill, clickable, and visible.
	 */
	public CircleOptions() {
		center = null;
		radius = 0.0;
		strokeWidth = 10.0F;
		strokeColor = 0xFF000000;
		fillColor = 0x00000000;
		zIndex = 0.0F;
		clickable = true;
		// visible defaults to true, and writeToParcel sends true unless setVisible(false) is
		// called.
		visible = true;
		strokePattern = null;
	}

	public double getRadius() {
		return radius;
	}

	@ColorInt
	public int getStrokeColor() {
		return strokeColor;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes made through it change these
	 * options.
	 */
	public List<PatternItem> getStrokePattern() {
		return strokePattern;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	public float getZIndex() {
		return zIndex;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isClickable() {
		return clickable;
	}

	@NonNull
	public CircleOptions setRadius(double radius) {
		this.radius = radius;
		return this;
	}

	@NonNull
	public CircleOptions setStrokeColor(@ColorInt int strokeColor) {
		this.strokeColor = strokeColor;
		return this;
	}

	/**
	 * Keeps a reference to the caller's list, so later edits to that list show up here and in
	 * writeToParcel.
	 */
	@NonNull
	public CircleOptions setStrokePattern(List<PatternItem> pattern) {
		strokePattern = pattern;
		return this;
	}

	@NonNull
	public CircleOptions setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
		return this;
	}

	@NonNull
	public CircleOptions setClickable(boolean clickable) {
		this.clickable = clickable;
		return this;
	}

	@NonNull
	public CircleOptions setZIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	@NonNull
	public CircleOptions setCenter(@NonNull LatLng center) {
		// Throws on a null argument, though the public field can still be set to null directly.
		Preconditions.checkNotNull(center, "center must not be null.");
		this.center = center;
		return this;
	}

	@NonNull
	public CircleOptions setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	@NonNull
	public CircleOptions setFillColor(@ColorInt int fillColor) {
		this.fillColor = fillColor;
		return this;
	}

	public LatLng getCenter() {
		return center;
	}

	@NonNull
	public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();

	@Override
	public final void writeToParcel(@NonNull Parcel parcel, int flags) {
		// Writes a header placeholder and returns its position; finishObjectHeader later fills in
		// the total size, which lets a reader find where this object ends and skip fields it does
		// not know.
		int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
		// With writeNull false, a null center or stroke pattern is left out of the parcel rather
		// than written as an explicit null.
		SafeParcelWriter.writeParcelable(parcel, 2, this.getCenter(), flags, false);
		SafeParcelWriter.writeDouble(parcel, 3, this.getRadius());
		SafeParcelWriter.writeFloat(parcel, 4, this.getStrokeWidth());
		SafeParcelWriter.writeInt(parcel, 5, this.getStrokeColor());
		SafeParcelWriter.writeInt(parcel, 6, this.getFillColor());
		SafeParcelWriter.writeFloat(parcel, 7, this.getZIndex());
		SafeParcelWriter.writeBoolean(parcel, 8, this.isClickable());
		SafeParcelWriter.writeBoolean(parcel, 9, this.isVisible());
		SafeParcelWriter.writeTypedList(parcel, 10, this.getStrokePattern(), false);
		SafeParcelWriter.finishObjectHeader(parcel, headerStart);
	}

	@ColorInt
	public int getFillColor() {
		return fillColor;
	}

	/** Leaves every field at its type's default value. */
	public CircleOptions(int unused) {}
}
