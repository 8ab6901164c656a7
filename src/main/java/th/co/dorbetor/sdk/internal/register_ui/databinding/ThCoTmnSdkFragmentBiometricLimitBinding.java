/*
 * Binds the fragmentBiometricLimit layout to typed fields, so callers reach its button, image,
 * toolbar and two text views without doing their own lookups. The static inflate inflates the
 * layout, looks up each required id in a fixed order and builds the nested toolbar binding along
 * the way. It passes the results to the constructor, and getRoot hands back the inflated root. The
 * first lookup that yields null stops the sequence and throws a NullPointerException naming that
 * id.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentBiometricLimitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ThCoTmnSdkFragmentBiometricLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView image,
      @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentBiometricLimitBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, parent (which may be null) only supplies layout parameters,
    // and the caller must add getRoot() to a container itself.
    View rootView = inflater.inflate(LayoutIds2.fragmentBiometricLimit, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds2.primaryButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds2.iconImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so its view is wrapped in its own binding
      // rather than stored as a plain View.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.titleText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds2.descriptionText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ThCoTmnSdkFragmentBiometricLimitBinding((RelativeLayout) rootView, button, image,
          binding_toolbar, primaryText, secondaryText);
    }
    // This is reached only through a break, so id still holds the failing lookup. For example, if
    // titleText is absent, the three earlier lookups pass and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
