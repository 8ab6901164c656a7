/*
 * Inflates the loading layout and wraps its root in a binding that exposes only that
 * RelativeLayout. inflate first confirms the progress bar exists and fails early with its resource
 * name if it does not.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ThCoTmnSdkFragmentLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentLoadingBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds2.fragmentLoading, parent, false);
    // The progress bar is looked up only to check that it is there. No field keeps it, so callers
    // must reach it through the root.
    int id = ResourceIds2.progressBar;
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unchecked, so a layout with another root type fails here with
    // ClassCastException.
    return new ThCoTmnSdkFragmentLoadingBinding((RelativeLayout) rootView);
  }
}
