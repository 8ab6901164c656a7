/*
 * Inflates one bank row and binds its image and two texts. inflate never attaches the row to
 * parent, which only supplies layout params, so the caller must add the row itself. The image ID
 * itemImage is the same one the destination row binding looks up.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutBankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  public ThCoTmnSdkLayoutBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkLayoutBankItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {

    // With no attach flag parent may be null; LayoutInflater then builds the root without layout
    // params from a parent.
    View root = inflater.inflate(LayoutIds2.th_co_tmn_sdk_layout_bank_item, parent, false);

    int id = ResourceIds2.itemImage;
    // One id variable is reused for the three lookups, so each error message names the ID tried at
    // that step.
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = ResourceIds2.bankItemPrimaryText;
    AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
    if (primaryText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = ResourceIds2.bankItemSecondaryText;
    AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
    if (secondaryText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Requires a ConstraintLayout root; a missing child aborts earlier with a NullPointerException
    // naming its resource.
    return new ThCoTmnSdkLayoutBankItemBinding((ConstraintLayout) root, imageView, primaryText,
        secondaryText);
  }
}
