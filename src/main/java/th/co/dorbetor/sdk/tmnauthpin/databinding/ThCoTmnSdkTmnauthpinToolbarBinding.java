/*
 * Binds the toolbar layout, a RelativeLayout root with a back icon, title and subtitle. bind looks
 * them up in that order and returns the binding only if all three exist. Otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkTmnauthpinToolbarBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ImageView backIcon;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   public ThCoTmnSdkTmnauthpinToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThCoTmnSdkTmnauthpinToolbarBinding bind(@NonNull View rootView) {
      int id;
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // all three ids are present, unlike the bindings that cast after their first check.
      RelativeLayout layout = (RelativeLayout)rootView;
      id = ResourceIds2.toolbar_back_icon;
      ImageView backIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (backIcon != null) {
         id = ResourceIds2.toolbar_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = ResourceIds2.toolbar_subtitle;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
               return new ThCoTmnSdkTmnauthpinToolbarBinding(layout, backIcon, titleText, subtitleText);
            }
         }
      }

      // Reached with id set to whichever lookup returned null, for example toolbar_subtitle when
      // only the subtitle is absent.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
