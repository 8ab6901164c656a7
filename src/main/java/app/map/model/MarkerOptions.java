/*
 * Narrows the builder methods of MarkerOptionsBase so each returns MarkerOptions, letting calls
 * chain without casts; every override just forwards to the base setter and returns this. The info
 * window view and the color are exposed here under shorter names, backed by the base class's
 * setInfoWindowView, getInfoWindowView, setColorValue and getColorValue.
 */
package app.map.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

/**
 * Defines the available options for a marker.
 */
public class MarkerOptions extends MarkerOptionsBase {

	/**
	 * Holds no setup of its own, so every default comes from MarkerOptionsBase.
	 */
	public MarkerOptions() {

	}

	public View getInfoWindow() {
		return getInfoWindowView();
	}

	@NonNull
	@Override
	public MarkerOptions setIcon(ObjectWrapper icon) {
		super.setIcon(icon);
		return this;
	}

	/**
	 * Not an override; it stores the view through setInfoWindowView, which getInfoWindow reads
	 * back via getInfoWindowView.
	 */
	@NonNull
	public MarkerOptions setInfoWindow(View infoWindow) {
		setInfoWindowView(infoWindow);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setAnchor(float anchorU, float anchorV) {
		super.setAnchor(anchorU, anchorV);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setPosition(@NonNull LatLng position) {
		super.setPosition(position);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setRotation(float rotation) {
		super.setRotation(rotation);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setTitle(String title) {
		super.setTitle(title);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setSnippet(String snippet) {
		super.setSnippet(snippet);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setDraggable(boolean draggable) {
		super.setDraggable(draggable);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setAlpha(float alpha) {
		super.setAlpha(alpha);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setZIndex(float zIndex) {
		super.setZIndex(zIndex);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setInfoWindowAnchor(float anchorU, float anchorV) {
		super.setInfoWindowAnchor(anchorU, anchorV);
		return this;
	}

	/**
	 * Like setInfoWindow, this adds a chaining name over setColorValue, and getColor reads it back
	 * through getColorValue.
	 */
	@NonNull
	public MarkerOptions setColor(int color) {
		setColorValue(color);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setContentDescription(String contentDescription) {
		super.setContentDescription(contentDescription);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setFlat(boolean flat) {
		super.setFlat(flat);
		return this;
	}

	@NonNull
	@Override
	public MarkerOptions setVisible(boolean visible) {
		super.setVisible(visible);
		return this;
	}

	public int getColor() {
		return getColorValue();
	}
}
