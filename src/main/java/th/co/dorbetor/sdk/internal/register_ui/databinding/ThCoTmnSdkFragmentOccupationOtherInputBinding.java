/*
 * Inflates the layout for entering another occupation and binds a ScrollView root, a submit
 * button, the occupationInput view typed as ClientTransactionHandler, and an input container.
 * inflate looks up each child in turn and stops at the first one that is absent. As a result, the
 * error names just one view even when several are missing. The constructor stores its arguments
 * without checks, so inflate is what guarantees the fields are non-null.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

public final class ThCoTmnSdkFragmentOccupationOtherInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ClientTransactionHandler handler;

  @NonNull
  public final LinearLayout contentLayout;

  public ThCoTmnSdkFragmentOccupationOtherInputBinding(@NonNull ScrollView rootView,
      @NonNull Button button, @NonNull ClientTransactionHandler handler,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.handler = handler;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentOccupationOtherInputBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds2.fragmentOccupationOtherInput, parent, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the button is found but occupationInput is not, id still holds occupationInput.
    // The thrown message names that view, and inputContainer is never checked.
    missingId: {
      id = ResourceIds2.submitButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds2.occupationInput;
      // The found view is cast to ClientTransactionHandler. A view of another class at this id
      // raises ClassCastException instead of the missing-view error.
      ClientTransactionHandler handler =
          (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = ResourceIds2.inputContainer;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed.
      return new ThCoTmnSdkFragmentOccupationOtherInputBinding(
          (ScrollView) rootView, button, handler, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
