/*
 * Gives typed access to the views of the checkout details layout: a LinearLayout root holding a
 * header, several containers, two RecyclerViews and total and note texts. bind searches the root
 * for fourteen children in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException carrying its resource name. Four of them, the extra container, header
 * layout, total label and footer text, must exist but are not stored, so the constructor receives
 * ten views plus the root.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutCheckoutDetailsBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final AppCompatImageView closeIcon;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ImageView logoImage;

   @NonNull
   public final LinearLayout bankContainer;

   @NonNull
   public final LinearLayout feeContainer;

   @NonNull
   public final LinearLayout summaryContainer;

   @NonNull
   public final RecyclerView methodList;

   @NonNull
   public final RecyclerView detailList;

   @NonNull
   public final TextView totalText;

   @NonNull
   public final TextView noteText;

   /**
    * Only assigns references and checks nothing, so a caller other than bind must itself supply
    * views that belong to rootView.
    */
   public ThCoTmnSdkLayoutCheckoutDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeIcon, @NonNull TextView titleText, @NonNull ImageView logoImage, @NonNull LinearLayout bankContainer, @NonNull LinearLayout feeContainer, @NonNull LinearLayout summaryContainer, @NonNull RecyclerView methodList, @NonNull RecyclerView detailList, @NonNull TextView totalText, @NonNull TextView noteText) {
      this.rootView = rootView;
      this.closeIcon = closeIcon;
      this.titleText = titleText;
      this.logoImage = logoImage;
      this.bankContainer = bankContainer;
      this.feeContainer = feeContainer;
      this.summaryContainer = summaryContainer;
      this.methodList = methodList;
      this.detailList = detailList;
      this.totalText = totalText;
      this.noteText = noteText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThCoTmnSdkLayoutCheckoutDetailsBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress; if the logo is missing, it is still checkout_logo
      // when the chain falls through to the throw.
      int id;
      id = ResourceIds2.checkout_close_icon;
      AppCompatImageView closeIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (closeIcon != null) {
         id = ResourceIds2.checkout_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            // Cast once the close icon and title are found, so a root that is not a LinearLayout
            // but has those children throws ClassCastException rather than the missing-view error.
            LinearLayout layout = (LinearLayout)rootView;
            id = ResourceIds2.checkout_logo;
            ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
               id = ResourceIds2.checkout_bank_container;
               LinearLayout bankContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (bankContainer != null) {
                  id = ResourceIds2.checkout_fee_container;
                  LinearLayout feeContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (feeContainer != null) {
                     id = ResourceIds2.checkout_summary_container;
                     LinearLayout summaryContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (summaryContainer != null) {
                        // An existence check only: the view is not bound, yet removing it from the
                        // layout makes bind fail even though no field uses it.
                        id = ResourceIds2.checkout_extra_container;
                        if ((LinearLayout)ViewBindings.findChildViewById(rootView, id) != null) {
                           id = ResourceIds2.checkout_method_list;
                           RecyclerView methodList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                           if (methodList != null) {
                              id = ResourceIds2.checkout_detail_list;
                              RecyclerView detailList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                              if (detailList != null) {
                                 id = ResourceIds2.checkout_header_layout;
                                 // Like the extra container, the header layout is required but not
                                 // stored; a view with this id that is not a ConstraintLayout
                                 // makes the cast throw ClassCastException.
                                 if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = ResourceIds2.checkout_total;
                                    TextView totalText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (totalText != null) {
                                       id = ResourceIds2.checkout_total_label;
                                       if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                          id = ResourceIds2.checkout_note;
                                          TextView noteText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (noteText != null) {
                                             id = ResourceIds2.checkout_footer_text;
                                             if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                // Reached only when all fourteen lookups succeeded,
                                                // so every stored reference is non-null, as the
                                                // field annotations promise.
                                                return new ThCoTmnSdkLayoutCheckoutDetailsBinding(layout, closeIcon, titleText, logoImage, bankContainer, feeContainer, summaryContainer, methodList, detailList, totalText, noteText);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the failing id into its full resource name so the message identifies which child the
      // layout lacks.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
