/*
 * Binds the base OTP fragment layout, whose root is a ConstraintLayout. It keeps the confirm
 * button, OTP edit text, title, description and resend texts, and the loadingView. Unlike the
 * activity OTP binding, it carries no toolbar binding or content layout field. inflate checks each
 * required child in order and throws a NullPointerException naming the first one missing, so a
 * returned binding always has all its fields found.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.AutomaticZenRule;

import th.co.dorbetor.sdk.internal.style.views.CustomConfirmOTPEditText;

public final class ThCoTmnSdkFragmentBaseOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomConfirmOTPEditText otpEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final AutomaticZenRule loadingView;

  public ThCoTmnSdkFragmentBaseOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull CustomConfirmOTPEditText otpEditText,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView resendText,
      @NonNull AutomaticZenRule loadingView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.otpEditText = otpEditText;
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
  public static ThCoTmnSdkFragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, leaving placement to the caller through getRoot.
    View rootView = inflater.inflate(LayoutIds2.fragment_base_otp, null, false);
    int id;
    // Each lookup records its id before searching, so a break from the labeled block carries the
    // failing id to the message code below.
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

      // otp_layout is found into a local named contentLayout that is not passed to the
      // constructor. Its presence is still required, or inflate throws.
      id = ResourceIds2.otp_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // info_text is likewise required but not stored.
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
      // The generic lookup is assigned to AutomaticZenRule, so a view of another type under
      // loading_view causes a ClassCastException here.
      AutomaticZenRule loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException at this point.
      return new ThCoTmnSdkFragmentBaseOtpBinding((ConstraintLayout) rootView, confirmButton,
          otpEditText, titleText, descriptionText, resendText, loadingView);
    }
    // Turns the id of the first missing view into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
