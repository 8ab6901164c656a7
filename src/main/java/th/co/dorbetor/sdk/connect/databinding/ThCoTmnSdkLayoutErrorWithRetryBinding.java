/*
 * Binds an error screen with a retry button, exposing the retry button, a nested toolbar binding,
 * and the title and message texts. It offers bind instead of inflate, so the caller supplies an
 * already inflated root. bind checks every required child and throws a NullPointerException naming
 * the first missing id.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkLayoutErrorWithRetryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ThCoTmnSdkLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ThCoTmnSdkLayoutErrorWithRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button retryButton, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView is searched, not inflated, and must be a RelativeLayout. Its children are found by id
   * with the same labeled-block scheme as the screen bindings.
   */
  @NonNull
  public static ThCoTmnSdkLayoutErrorWithRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // error_image and, later, error_content_layout must be present or bind throws, but neither
      // is kept in a field.
      id = ResourceIds2.error_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The toolbar here uses the id error_toolbar rather than toolbar. The found view is wrapped
      // in its own binding before the text lookups.
      id = ResourceIds2.error_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ThCoTmnSdkLayoutToolbarBinding binding_toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);

      id = ResourceIds2.error_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds2.error_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds2.error_content_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new ThCoTmnSdkLayoutErrorWithRetryBinding((RelativeLayout) rootView, retryButton,
          binding_toolbar, titleText, messageText);
    }
    // id still holds the failed lookup's value, so the message names the exact view missing from
    // the supplied tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
