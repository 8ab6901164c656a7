/*
 * Inflates the shared recycler layout and binds its root, a spacer view and a RecyclerView as
 * typed final fields. Callers get an instance through inflate, which checks that each required
 * child is present first. The constructor itself checks nothing, so only inflate guarantees
 * non-null fields.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentCommonRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View spacer;

  @NonNull
  public final RecyclerView recyclerView;

  public ThCoTmnSdkFragmentCommonRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull View spacer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentCommonRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and may be null. The caller
    // must add getRoot() to a container itself.
    View rootView = inflater.inflate(LayoutIds2.fragmentCommonRecycler, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds2.contentContainer;
      // The spacer field is filled from the view with the contentContainer id.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds2.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, rather
      // than the missing-view error.
      return new ThCoTmnSdkFragmentCommonRecyclerBinding((RelativeLayout) rootView, spacer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
