/*
 * Binds the fragmentDipchipConsent layout to a button, the toolbar's nested binding, a content
 * container and three text views. inflate inflates the layout unattached and checks seven ids in
 * sequence, building the toolbar binding right after its view is found. When all seven are
 * present, the views go to the constructor in field order. Otherwise the first missing id ends the
 * sequence with a NullPointerException carrying that id's resource name.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentDipchipConsentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  @NonNull
  public final TextView footerText;

  public ThCoTmnSdkFragmentDipchipConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentDipchipConsentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent may be null; with attachToRoot false it only supplies layout parameters, and the
    // caller attaches getRoot() where needed.
    View rootView = inflater.inflate(LayoutIds2.fragmentDipchipConsent, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds2.primaryButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      // The contentLayout field is filled from the contentContainer id; a view of another type
      // under that id throws ClassCastException rather than the missing-view error.
      id = ResourceIds2.contentContainer;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The progress bar must exist for inflation to succeed, like every other id checked in this
      // block.
      id = ResourceIds2.progressBar;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The field names differ from the ids: headerText feeds titleText, while bodyText and
      // footerText keep their own names.
      id = ResourceIds2.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds2.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds2.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ThCoTmnSdkFragmentDipchipConsentBinding((RelativeLayout) rootView, button,
          binding_toolbar, contentLayout, titleText, bodyText, footerText);
    }
    // For example, if bodyText is absent, id holds ResourceIds2.bodyText here, footerText is never
    // checked, and the message ends with bodyText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
