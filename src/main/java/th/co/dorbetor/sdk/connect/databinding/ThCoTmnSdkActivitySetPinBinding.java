/*
 * Binds the set-PIN screen, keeping a divider view, a nested toolbar binding, a
 * PinVerificationView and the title and description texts. inflate looks up each required child by
 * id, stops at the first one missing with a NullPointerException naming it, and otherwise builds
 * the binding. getRoot returns the RelativeLayout root.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinVerificationView;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivitySetPinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final PinVerificationView pinVerificationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ThCoTmnSdkActivitySetPinBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerView, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull PinVerificationView pinVerificationView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
    this.pinVerificationView = pinVerificationView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated unattached. Every later lookup searches below this root.
    View rootView = inflater.inflate(LayoutIds2.activity_set_pin, null, false);
    int id;
    missingId: {
      // divider is the first lookup, so it is the one reported when several views are absent.
      id = ResourceIds2.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar child in its own binding, which resolves the toolbar layout's inner
      // views.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.pin_verification_view;
      PinVerificationView pinVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (pinVerificationView == null) {
        break missingId;
      }

      // The root is cast here, partway through the block. A root of another type therefore throws
      // ClassCastException before scroll_view and the two text views are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // scroll_view must exist or inflate throws, but it is not kept in the binding.
      id = ResourceIds2.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds2.set_pin_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds2.set_pin_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when every required view was found. It passes the already cast root.
      return new ThCoTmnSdkActivitySetPinBinding(rootLayout, dividerView,
          binding_toolbar, pinVerificationView, titleText, descriptionText);
    }
    // id still holds the value from the failed lookup, so the name resolved here is the view that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
