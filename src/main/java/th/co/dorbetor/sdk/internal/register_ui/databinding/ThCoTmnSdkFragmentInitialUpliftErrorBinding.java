/*
 * Binds the fragmentInitialUpliftError layout, whose root is a LinearLayout, to a retry button,
 * the toolbar's nested binding, a content container and two text views. inflate inflates the
 * layout unattached, then looks up seven ids in order and builds the toolbar binding as soon as
 * its view appears. Only after every lookup succeeds does it call the constructor. A null at any
 * step throws a NullPointerException naming that id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentInitialUpliftErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  public ThCoTmnSdkFragmentInitialUpliftErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentInitialUpliftErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent may be null and only shapes layout parameters; the caller
    // must attach the root.
    View rootView = inflater.inflate(LayoutIds2.fragmentInitialUpliftError, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds2.retryButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The icon image is required: if it is missing, inflation fails here, even though the
      // constructor receives no image.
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
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The loading progress bar is likewise required for inflation to succeed.
      id = ResourceIds2.loadingProgress;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = ResourceIds2.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The descriptionText id feeds the bodyText field, just as the titleText id feeds titleText.
      id = ResourceIds2.descriptionText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not RelativeLayout, so the layout's top element
      // must be a LinearLayout or a ClassCastException follows.
      return new ThCoTmnSdkFragmentInitialUpliftErrorBinding((LinearLayout) rootView, button,
          binding_toolbar, contentLayout, titleText, bodyText);
    }
    // id holds the step that broke out. For example, a missing contentLayout ends the checks
    // before loadingProgress, and the message names contentLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
