package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A full-screen list page: its toolbar, page title and the list.
 */
public final class ThCoTmnSdkLayoutCommonFullscreenRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThCoTmnSdkLayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ThCoTmnSdkLayoutCommonFullscreenRvBinding(@NonNull LinearLayout rootView,
      @NonNull ThCoTmnSdkLayoutCommonToolbarBinding toolbar, @NonNull TextView txtPageTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtPageTitle = txtPageTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching; the parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static ThCoTmnSdkLayoutCommonFullscreenRvBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(LayoutIds2.commonFullscreenRv, parent, false));
  }

  @NonNull
  public static ThCoTmnSdkLayoutCommonFullscreenRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ThCoTmnSdkLayoutCommonToolbarBinding binding_toolbar = ThCoTmnSdkLayoutCommonToolbarBinding.bind(toolbar);
      id = ResourceIds2.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }
      id = ResourceIds2.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ThCoTmnSdkLayoutCommonFullscreenRvBinding((LinearLayout) rootView, binding_toolbar, txtPageTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
