package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One row of an action-item list: the clickable container (also the root), its title and the divider under it.
 */
public final class ThCoTmnSdkLayoutActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  private ThCoTmnSdkLayoutActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.container = rootView;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkLayoutActionItemBinding bind(@NonNull View rootView) {
    int id = ResourceIds2.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = ResourceIds2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        return new ThCoTmnSdkLayoutActionItemBinding((LinearLayout) rootView, title, divider);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
