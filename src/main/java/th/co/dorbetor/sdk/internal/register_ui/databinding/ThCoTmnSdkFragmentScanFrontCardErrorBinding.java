/*
 * Inflates the layout named for a front-card scan error and holds its rescan button, preview view,
 * list and a few toolbar views. inflate checks a fixed sequence of ids, most of which only need to
 * exist. It then casts the root to LinearLayout and builds the binding. The first missing id stops
 * the sequence and throws with that id's resource name, so no partly filled binding is returned.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ThCoTmnSdkFragmentScanFrontCardErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton rescanButton;

  /**
   * Kept as a plain View with no cast, so callers need their own cast to use methods of any
   * subtype.
   */
  @NonNull
  public final View previewView;

  /**
   * No adapter or layout manager is set here; whoever uses the binding must configure the list.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * This field has no NonNull mark, and neither does toolbarBottomDivider. Through inflate both
   * are still non-null, because each passes a null check before the constructor runs.
   */
  public final View toolbarTopDivider;

  @NonNull
  public final TextView toolbarTitle;

  public final View toolbarBottomDivider;

  /**
   * Only stores the given views. Nothing is looked up or checked here.
   */
  public ThCoTmnSdkFragmentScanFrontCardErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton rescanButton, @NonNull View previewView,
      @NonNull RecyclerView listView, View toolbarTopDivider, @NonNull TextView toolbarTitle,
      View toolbarBottomDivider) {
    this.rootView = rootView;
    this.rescanButton = rescanButton;
    this.previewView = previewView;
    this.listView = listView;
    this.toolbarTopDivider = toolbarTopDivider;
    this.toolbarTitle = toolbarTitle;
    this.toolbarBottomDivider = toolbarBottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentScanFrontCardErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // The root is inflated detached from parent. parent only supplies layout parameters, and the
    // caller attaches getRoot.
    View rootView = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_scan_front_card_error, parent, false);
    int id;
    // The first null lookup breaks out of this block. id has already been set to that view's id,
    // so the code after the block can name it.
    missingId: {
      // The app bar is required to exist but is not kept.
      id = ResourceIds2.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.rescanButton;
      AppCompatButton rescanButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (rescanButton == null) {
        break missingId;
      }

      // cardView and errorImage are presence checks only.
      id = ResourceIds2.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds2.errorImage;
      AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = ResourceIds2.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ResourceIds2.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // errorTitle and errorMessage are checked but not kept, so callers cannot reach them through
      // this binding.
      id = ResourceIds2.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = ResourceIds2.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The toolbar checks follow the same order as in the personal-info binding. Of these, only
      // toolbarTopDivider, toolbarTitle and toolbarBottomDivider are kept, and toolbarIcon is
      // dropped here.
      id = ResourceIds2.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarBackIcon;
      ImageView toolbarBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIcon == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarIcon;
      ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarSubtitle;
      TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarTitleContainer;
      LinearLayout toolbarTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarEndIcon;
      ImageView toolbarEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndIcon == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarStartText;
      TextView toolbarStartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarStartText == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarEndText;
      TextView toolbarEndText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndText == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarStub;
      ViewStub toolbarStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (toolbarStub == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarTopDivider;
      View toolbarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopDivider == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarCaption;
      TextView toolbarCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCaption == null) {
        break missingId;
      }

      id = ResourceIds2.toolbarBottomDivider;
      View toolbarBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id error.
      return new ThCoTmnSdkFragmentScanFrontCardErrorBinding((LinearLayout) rootView,
          rescanButton, previewView, listView, toolbarTopDivider, toolbarTitle,
          toolbarBottomDivider);
    }
    // Converts the id left by the failed step into its full resource name for the message of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
