/*
 * Inflates the biometric registration layout and returns a holder of its typed views, including
 * two nested bindings for included sub-layouts. inflate checks each required id in order and wraps
 * the loading and toolbar views by calling their own bind methods. It then passes the views it
 * keeps to a constructor that only stores them. Several container and image views must exist but
 * are not kept. The first missing id aborts with an exception naming it.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentRegisterBiometricBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final Button acceptButton;

  /**
   * Holds a nested binding built from the view with id biometricLoading, not a plain view. Reach
   * that view's children through this object.
   */
  @NonNull
  public final ThCoTmnSdkLayoutBiometricMatchingLoadingBinding loadingLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Holds a nested binding built from the view with id toolbarLayout. The field name differs from
   * the id.
   */
  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView warningMessage;

  /**
   * Stores the references and nothing more. The null checks that make the NonNull marks hold are
   * done in inflate.
   */
  public ThCoTmnSdkFragmentRegisterBiometricBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull Button acceptButton,
      @NonNull ThCoTmnSdkLayoutBiometricMatchingLoadingBinding loadingLayout,
      @NonNull LinearLayout footerLayout, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull RelativeLayout progressContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.acceptButton = acceptButton;
    this.loadingLayout = loadingLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.progressContainer = progressContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentRegisterBiometricBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent may be null. Because attachToRoot is false, parent only shapes the root's layout
    // parameters, and the caller attaches getRoot.
    View rootView = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_register_biometric, parent, false);
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the view that
    // failed, and the code after the block reports it.
    missingId: {
      id = ResourceIds2.actionArea;
      LinearLayout actionArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      // The view with id primaryButton is stored as acceptButton. The personal-info binding stores
      // the same id as confirmButton.
      id = ResourceIds2.primaryButton;
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // circleImage, infoArea, layoutBody, layoutChild, layoutRoot and iconImage are presence
      // checks only. Their references are dropped after the null test.
      id = ResourceIds2.circleImage;
      AppCompatImageView circleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = ResourceIds2.infoArea;
      LinearLayout infoArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = ResourceIds2.layoutBody;
      LinearLayout layoutBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = ResourceIds2.layoutChild;
      LinearLayout layoutChild = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = ResourceIds2.layoutRoot;
      LinearLayout layoutRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = ResourceIds2.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds2.biometricLoading;
      View biometricLoading = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoading == null) {
        break missingId;
      }
      // bind is called only after the null check above, so it always receives a view that was
      // found.
      ThCoTmnSdkLayoutBiometricMatchingLoadingBinding binding_biometricLoading = ThCoTmnSdkLayoutBiometricMatchingLoadingBinding.bind(biometricLoading);

      id = ResourceIds2.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Follows the same pattern as the loading view: the view is found, null-checked, then
      // wrapped, and the wrapper is passed on as the toolbar field.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbarLayout = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarLayout);

      // bodyLayout and, further down, progressBar are required to exist but are not kept in this
      // binding.
      id = ResourceIds2.bodyLayout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds2.progressContainer;
      RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches below it. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining ids
      // are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This text view and the three after it are all kept, and they become the last four
      // constructor arguments in this order.
      id = ResourceIds2.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds2.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds2.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds2.warningMessage;
      TextView warningMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // root is the inflated view itself, so getRoot returns the same object the inflater
      // produced.
      return new ThCoTmnSdkFragmentRegisterBiometricBinding(root, actionArea, acceptButton,
          binding_biometricLoading, footerLayout, binding_toolbarLayout, progressContainer,
          titleText, subtitleText, descriptionText, warningMessage);
    }
    // getResourceName gives the full package, type and entry name of the failed id, which is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
