/*
 * Gives typed access to the views of the fragmentCommonErrorRetry layout: a retry button, an icon,
 * the toolbar's nested binding, a content container, an action row, and title and description
 * text. inflate inflates the layout without attaching it, then checks eight ids one after another.
 * The binding is built only when every check passes. The first null lookup ends the checks and
 * throws a NullPointerException that names the missing resource.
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

public final class ThCoTmnSdkFragmentCommonErrorRetryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ThCoTmnSdkFragmentCommonErrorRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView image,
      @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentCommonErrorRetryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent may be null and is used only for layout parameters;
    // attaching the returned root is left to the caller.
    View rootView = inflater.inflate(LayoutIds2.fragmentCommonErrorRetry, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds2.retryButton;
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
      // The nested toolbar binding is created as soon as the toolbar view is found, before the
      // remaining ids are checked.
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.contentLayout;
      // This looks up contentLayout by id and casts it; if the view found there is not a
      // RelativeLayout, ClassCastException is thrown instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds2.actionLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The loading progress bar is a required view: if the layout lacks it, inflation fails here
      // just as it does for any other missing id.
      id = ResourceIds2.loadingProgress;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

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

      // Every field is non-null by construction, because the constructor is reached only after all
      // eight lookups succeed. The root cast requires a RelativeLayout at the top of the layout.
      return new ThCoTmnSdkFragmentCommonErrorRetryBinding((RelativeLayout) rootView, button, image,
          binding_toolbar, contentLayout, linearLayout, primaryText, secondaryText);
    }
    // id keeps the value of the step that broke out. For example, a missing actionLayout yields a
    // message ending in that id's resource name, and loadingProgress, titleText and
    // descriptionText are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
