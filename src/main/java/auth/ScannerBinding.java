/*
 * Holds the scanner layout's root, its DecoratedBarcodeView and a cancel button, after checking
 * that each one exists. inflate builds the view tree from R.layout.scanner and passes it to bind.
 * bind looks up the scanner view and then the cancel button, and throws a NullPointerException
 * naming the first one that is absent.
 */
package auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import resources.R;
import androidx.viewbinding.ViewBindings;

public final class ScannerBinding implements ViewBinding {
	public final RelativeLayout rootLayout;
	public final DecoratedBarcodeView scannerView;
	public final Button cancelButton;

	public ScannerBinding(RelativeLayout rootLayout, DecoratedBarcodeView scannerView, Button cancelButton) {
		this.rootLayout = rootLayout;
		this.scannerView = scannerView;
		this.cancelButton = cancelButton;
	}

	public static ScannerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached and added afterward, so calling with attachToParent true
		// and a null parent makes addView throw.
		View view = inflater.inflate(R.layout.scanner, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ScannerBinding bind(View view) {
		// id always holds the last id tried, so when the scanner view exists but the cancel button
		// does not, the message names R.id.cancel_button's resource.
		int id = R.id.scanner_view;
		DecoratedBarcodeView scannerView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, id);
		if (scannerView != null) {
			id = R.id.cancel_button;
			Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
			if (cancelButton != null) {
				// The root view must be a RelativeLayout, or this cast throws ClassCastException.
				return new ScannerBinding((RelativeLayout) view, scannerView, cancelButton);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public RelativeLayout getRoot() {
		return rootLayout;
	}
}
