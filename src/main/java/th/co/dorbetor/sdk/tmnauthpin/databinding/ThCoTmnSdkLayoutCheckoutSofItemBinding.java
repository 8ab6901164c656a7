/*
 * Binds one source-of-funds row: an icon, title, subtitle and amount text under a LinearLayout
 * root. bind looks the four children up in that order and throws a NullPointerException naming the
 * first missing id. Otherwise it builds the binding, in which the root serves as both rootView and
 * itemContainer.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutCheckoutSofItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final AppCompatImageView iconImage;

   /**
    * Refers to the same object as rootView, because bind passes the root for both, so changes made
    * through either reference affect one view.
    */
   @NonNull
   public final LinearLayout itemContainer;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView amountText;

   public ThCoTmnSdkLayoutCheckoutSofItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull LinearLayout itemContainer, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.itemContainer = itemContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThCoTmnSdkLayoutCheckoutSofItemBinding bind(@NonNull View rootView) {
      int id = ResourceIds2.sof_item_icon;
      AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (iconImage != null) {
         // The cast happens once the icon is found; a root that is not a LinearLayout then throws
         // ClassCastException before the title lookup runs.
         LinearLayout itemContainer = (LinearLayout)rootView;
         id = ResourceIds2.sof_item_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = ResourceIds2.sof_item_subtitle;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
               id = ResourceIds2.sof_item_amount;
               TextView amountText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (amountText != null) {
                  // The root is cast a second time here; both casts refer to one view, which
                  // yields the two identical references.
                  return new ThCoTmnSdkLayoutCheckoutSofItemBinding((LinearLayout)rootView, iconImage, itemContainer, titleText, subtitleText, amountText);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
