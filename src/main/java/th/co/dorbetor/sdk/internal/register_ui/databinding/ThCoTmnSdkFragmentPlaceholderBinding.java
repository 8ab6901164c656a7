/*
 * Inflates the placeholder layout and wraps its ConstraintLayout root and single text view in a
 * holder. inflate throws with the resource name when the text view is absent.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView placeholderText;

  public ThCoTmnSdkFragmentPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeholderText) {
    this.rootView = rootView;
    // rootLayout is the same object as rootView, so the layout root is reachable under both names.
    this.rootLayout = rootView;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The root is inflated detached from parent, which may be null and only supplies layout
    // parameters. The caller attaches getRoot.
    View rootView = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_placeholder, parent, false);
    int id;
    missingId: {
      id = ResourceIds2.placeholderText;
      TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-id error.
      return new ThCoTmnSdkFragmentPlaceholderBinding((ConstraintLayout) rootView, placeholderText);
    }
    // Reached only when placeholderText is null, so id here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
