/*
 * Binds the PIN entry screen. inflate builds the layout, checks its required children in a set
 * order, and keeps the title text, toolbar binding, content layout, keyboard view and PIN view in
 * final fields. The toolbar child is turned into a nested ThCoTmnSdkLayoutToolbarBinding, and
 * getRoot exposes the top RelativeLayout. The first missing child stops inflate with a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinView;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;
import th.co.dorbetor.sdk.internal.style.views.KeyboardView;

public final class ThCoTmnSdkActivityInputPinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final PinView pinView;

  public ThCoTmnSdkActivityInputPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull KeyboardView keyboardView,
      @NonNull PinView pinView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.keyboardView = keyboardView;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkActivityInputPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is not attached to any container.
    View rootView = inflater.inflate(LayoutIds2.activity_input_pin, null, false);
    int id;
    // Each lookup first records its id, so a break leaves behind the id of the first view not
    // found. pin_title_text is checked first and wins if several are absent.
    missingId: {
      id = ResourceIds2.pin_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // logo_image and, later, pin_progress_bar must be present or inflate throws, yet neither is
      // passed to the constructor.
      id = ResourceIds2.logo_image;
      AppCompatImageView authLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (authLogoImageView == null) {
        break missingId;
      }

      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs the toolbar layout's own bind on the found child so its inner views are resolved
      // before the remaining lookups continue.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds2.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = ResourceIds2.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ResourceIds2.pin_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // gives a ClassCastException rather than the missing-view error.
      return new ThCoTmnSdkActivityInputPinBinding((RelativeLayout) rootView, titleText,
          binding_toolbar, contentLayout, keyboardView, pinView);
    }
    // Converts the failing id into its full resource name so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
