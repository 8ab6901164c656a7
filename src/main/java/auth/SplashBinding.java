/*
 * Holds the splash layout's root, action button, icon image, and title and subtitle texts. inflate
 * builds the view tree from R.layout.splash and passes it to bind. bind resolves each child
 * through ViewFinder.findView in a fixed order and throws a NullPointerException naming the first
 * id that comes back null.
 */
package auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import resources.R;
import views.ViewFinder;

public final class SplashBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final AppCompatButton actionButton;
	public final ImageView iconImage;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;

	public SplashBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, ImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public static SplashBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached and added afterward, so calling with attachToParent true
		// and a null parent makes addView throw.
		View view = inflater.inflate(R.layout.splash, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static SplashBinding bind(View view) {
		// id tracks the last lookup attempted, so, for example, a missing icon produces a message
		// naming R.id.icon_image's resource.
		int id = R.id.action_button;
		AppCompatButton actionButton = (AppCompatButton) ViewFinder.findView(view, id);
		if (actionButton != null) {
			id = R.id.icon_image;
			ImageView iconImage = (ImageView) ViewFinder.findView(view, id);
			if (iconImage != null) {
				// The title is looked up under R.id.splash_title_text, not the R.id.title_text
				// that ActivityBinding uses.
				id = R.id.splash_title_text;
				AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(view, id);
				if (titleText != null) {
					id = R.id.subtitle_text;
					AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findView(view, id);
					if (subtitleText != null) {
						// The root view must be a ConstraintLayout, or this cast throws
						// ClassCastException.
						return new SplashBinding((ConstraintLayout) view, actionButton, iconImage, titleText, subtitleText);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
