/*
 * Binds the activity layout's login and register buttons, title text, web view and progress bar
 * into one holder. inflate builds the view tree from R.layout.activity and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the layout's root
 * view.
 */
package auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import resources.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final Button loginButton;
	public final Button registerButton;
	public final TextView titleText;
	public final WebView webView;
	public final ProgressBar progressBar;

	public ActivityBinding(ConstraintLayout rootLayout, Button loginButton, Button registerButton, TextView titleText, WebView webView, ProgressBar progressBar) {
		this.rootLayout = rootLayout;
		this.loginButton = loginButton;
		this.registerButton = registerButton;
		this.titleText = titleText;
		this.webView = webView;
		this.progressBar = progressBar;
	}

	public static ActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached and added afterward, so calling with attachToParent true
		// and a null parent makes addView throw.
		View view = inflater.inflate(R.layout.activity, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ActivityBinding bind(View view) {
		// id is reassigned before each lookup, so the exception names whichever lookup failed; for
		// example, with the buttons and title present but no web view, the message names
		// R.id.web_view's resource.
		int id = R.id.login_button;
		Button loginButton = (Button) ViewBindings.findChildViewById(view, id);
		if (loginButton != null) {
			id = R.id.register_button;
			Button registerButton = (Button) ViewBindings.findChildViewById(view, id);
			if (registerButton != null) {
				id = R.id.title_text;
				TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
				if (titleText != null) {
					id = R.id.web_view;
					WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
					if (webView != null) {
						id = R.id.progress_bar;
						ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
						if (progressBar != null) {
							// The root view itself must be a ConstraintLayout, or this cast throws
							// ClassCastException.
							return new ActivityBinding((ConstraintLayout) view, loginButton, registerButton, titleText, webView, progressBar);
						}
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
