/*
 * Binds the source-of-funds list layout, whose LinearLayout root must contain one RecyclerView.
 * bind returns the pair or throws a NullPointerException naming the list id when it is absent.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutCheckoutSofBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final RecyclerView sofList;

   public ThCoTmnSdkLayoutCheckoutSofBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sofList) {
      this.rootView = rootView;
      this.sofList = sofList;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThCoTmnSdkLayoutCheckoutSofBinding bind(@NonNull View rootView) {
      int id = ResourceIds2.checkout_sof_list;
      RecyclerView sofList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      // Checked before the root cast, so a missing list is reported as such even if the root is
      // not a LinearLayout.
      if (sofList == null) {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ThCoTmnSdkLayoutCheckoutSofBinding((LinearLayout)rootView, sofList);
      }
   }
}
