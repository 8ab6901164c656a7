/*
 * Binds the activity_qr_scanner layout to its barcode scanner view and flashlight button by
 * inflating the tree and then resolving each child by id in bind. A missing child stops binding
 * with a NullPointerException that names it, so a returned binding holds both views and a
 * RelativeLayout root.
 */
package com.weldalia.authentication.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weldalia.authentication.sdk.R;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final Button switchFlashlight;

  private ActivityQrScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull Button switchFlashlight) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.switchFlashlight = switchFlashlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.barcodeScanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      // The scanner is checked first, so if both views are missing, the error names
      // barcodeScanner.
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.switchFlashlight;
      Button switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new ActivityQrScannerBinding((RelativeLayout) rootView, barcodeScanner,
          switchFlashlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
