/*
 * Wraps one inflated cashier detail row so its views can be reached as typed fields. bind looks up
 * each required child by resource id in a fixed order and builds a binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 * inflate inflates the row layout without attaching it and hands the result to bind. The barrier
 * is checked for presence but not kept.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkItemCashierDetailChildBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public final View divider;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final TextView amountText;

   public ThCoTmnSdkItemCashierDetailChildBinding(@NonNull ConstraintLayout rootView, View divider, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView amountText) {
      this.rootView = rootView;
      this.divider = divider;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.amountText = amountText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThCoTmnSdkItemCashierDetailChildBinding bind(@NonNull View rootView) {
      // Reassigned before every lookup, so when the nested checks fall through it still holds the
      // id that failed; if only the title is absent, the message names cashier_detail_title.
      int id;
      id = ResourceIds2.cashier_detail_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
         id = ResourceIds2.cashier_detail_barrier;
         if ((Barrier)ViewBindings.findChildViewById(rootView, id) != null) {
            // The root is cast only after divider and barrier are found, so a missing one of those
            // is reported as a missing view before a root of the wrong type can raise
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout)rootView;
            id = ResourceIds2.cashier_detail_title;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
               id = ResourceIds2.cashier_detail_description;
               TextView descriptionText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (descriptionText != null) {
                  id = ResourceIds2.cashier_detail_amount;
                  TextView amountText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (amountText != null) {
                     return new ThCoTmnSdkItemCashierDetailChildBinding(layout, divider, titleText, descriptionText, amountText);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ThCoTmnSdkItemCashierDetailChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
      // Passing false keeps the row unattached while parent still supplies its layout parameters,
      // leaving attachment to the caller.
      View view = inflater.inflate(LayoutIds2.th_co_tmn_sdk_item_cashier_detail_child, parent, false);
      return bind(view);
   }
}
