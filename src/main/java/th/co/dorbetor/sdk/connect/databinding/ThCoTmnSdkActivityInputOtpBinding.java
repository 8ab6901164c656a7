/*
 * Binds the OTP entry screen's view tree into one object whose final fields hold the views callers
 * work with, so they are reached without repeated id lookups. The static inflate method builds the
 * layout, checks each required child by id in a fixed order, wraps the toolbar child in its own
 * binding, and passes the kept views to the constructor. inflate returns an instance only when
 * every required child was found. getRoot then returns the top RelativeLayout for the caller to
 * install.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.AutomaticZenRule;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;
import th.co.dorbetor.sdk.internal.style.views.CustomConfirmOTPEditText;

public final class ThCoTmnSdkActivityInputOtpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomConfirmOTPEditText otpEditText;

  /**
   * Nested binding for the toolbar child, built in inflate by ThCoTmnSdkLayoutToolbarBinding.bind
   * rather than kept as a plain view.
   */
  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView resendText;

  /**
   * Declared as AutomaticZenRule, so inflate's generic lookup for loading_view is assigned to that
   * type and fails with a ClassCastException if the layout holds a different view type under that
   * id.
   */
  @NonNull
  public final AutomaticZenRule loadingView;

  public ThCoTmnSdkActivityInputOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull CustomConfirmOTPEditText otpEditText,
      @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView resendText, @NonNull AutomaticZenRule loadingView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.otpEditText = otpEditText;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.resendText = resendText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkActivityInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the tree comes back detached and the
    // caller decides where to attach it, for example through getRoot.
    View rootView = inflater.inflate(LayoutIds2.activity_input_otp, null, false);
    // id is set before every lookup, so a break out of the labeled block leaves the failing id in
    // place for the error message after it. Because lookups run in a fixed order, if both
    // confirm_button and otp_edit_text are absent, the message names confirm_button.
    int id;
    missingId: {
      id = ResourceIds2.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds2.otp_edit_text;
      CustomConfirmOTPEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      // otp_layout must exist or inflate throws, but the view found here is not stored in the
      // binding.
      id = ResourceIds2.otp_layout;
      RelativeLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to the toolbar layout's own bind, which
      // resolves that layout's inner views. This happens before content_layout is searched.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // progress_bar and, further down, info_text are required in the same way and are not kept
      // either. Removing either from the layout makes inflate throw even though no field refers to
      // them.
      id = ResourceIds2.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds2.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds2.info_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds2.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = ResourceIds2.loading_view;
      AutomaticZenRule loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ThCoTmnSdkActivityInputOtpBinding((RelativeLayout) rootView, confirmButton,
          otpEditText, binding_toolbar, contentLayout, titleText, descriptionText, resendText,
          loadingView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // resend_text gives a message ending in id/resend_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
