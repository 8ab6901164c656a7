/*
 * Inflates the biometric retry layout and collects its views into a holder, wrapping the included
 * loading and toolbar views in their own bindings. inflate checks each required id in a fixed
 * order and keeps only some of the views; the rest are checked for presence and dropped. On the
 * first missing id it throws with that id's resource name. Otherwise it returns a binding whose
 * fields are all set.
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

public final class ThCoTmnSdkFragmentRegisterBiometricRetryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView statusImage;

  /**
   * Holds a nested binding built over the view with id biometricLoading.
   */
  @NonNull
  public final ThCoTmnSdkLayoutBiometricMatchingLoadingBinding loadingLayout;

  /**
   * This field has no NonNull mark, but through inflate it is never null, since the divider view
   * must pass its null check first.
   */
  public final View divider;

  /**
   * Holds a nested binding built over the view with id toolbarLayout.
   */
  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView retryTitle;

  @NonNull
  public final TextView retryMessage;

  /**
   * Stores references only. All lookups and null checks happen in inflate.
   */
  public ThCoTmnSdkFragmentRegisterBiometricRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button retryButton, @NonNull AppCompatImageView statusImage,
      @NonNull ThCoTmnSdkLayoutBiometricMatchingLoadingBinding loadingLayout, View divider,
      @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull LinearLayout bodyLayout,
      @NonNull RelativeLayout progressContainer, @NonNull TextView retryTitle,
      @NonNull TextView retryMessage) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.statusImage = statusImage;
    this.loadingLayout = loadingLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.bodyLayout = bodyLayout;
    this.progressContainer = progressContainer;
    this.retryTitle = retryTitle;
    this.retryMessage = retryMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentRegisterBiometricRetryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // The root is inflated detached from parent, which may be null. The caller must attach
    // getRoot.
    View rootView = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_register_biometric_retry, parent, false);
    int id;
    // Every failed lookup breaks out of this block to the throw, carrying the id that was set just
    // before it.
    missingId: {
      id = ResourceIds2.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds2.statusImage;
      AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // infoArea, layoutBody, layoutChild and layoutRoot are presence checks only; none of them is
      // stored.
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

      id = ResourceIds2.biometricLoading;
      View biometricLoading = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoading == null) {
        break missingId;
      }
      // Wrapped only after the null check, so bind always receives a view that was found.
      ThCoTmnSdkLayoutBiometricMatchingLoadingBinding binding_biometricLoading = ThCoTmnSdkLayoutBiometricMatchingLoadingBinding.bind(biometricLoading);

      // retryContent must exist, but it is not stored.
      id = ResourceIds2.retryContent;
      LinearLayout retryContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryContent == null) {
        break missingId;
      }

      id = ResourceIds2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ThCoTmnSdkLayoutToolbarBinding binding_toolbarLayout = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarLayout);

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

      // progressBar is required but not kept, even though its container, progressContainer, is.
      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.retryTitle;
      TextView retryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryTitle == null) {
        break missingId;
      }

      id = ResourceIds2.retryMessage;
      TextView retryMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryMessage == null) {
        break missingId;
      }

      // Here the root cast comes only after every id has passed. A root that is not a
      // RelativeLayout therefore throws ClassCastException at this point rather than the
      // missing-id error.
      return new ThCoTmnSdkFragmentRegisterBiometricRetryBinding((RelativeLayout) rootView,
          retryButton, statusImage, binding_biometricLoading, divider, binding_toolbarLayout,
          bodyLayout, progressContainer, retryTitle, retryMessage);
    }
    // id still holds the value set by the failed step. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
