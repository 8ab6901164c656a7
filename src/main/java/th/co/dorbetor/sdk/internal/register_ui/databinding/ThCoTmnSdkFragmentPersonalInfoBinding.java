/*
 * Inflates the personal-info form layout and gathers its views into one holder whose fields give
 * typed access to them. The static inflate method is the entry point. It inflates the layout
 * without attaching it to the parent, checks every required id in a fixed order, and hands the
 * views it keeps to the constructor, which only stores them. Many views are looked up only to
 * prove they exist and are then dropped. If any id is absent the method throws before an instance
 * is built, so a binding returned by inflate has every field set.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import k.c.c.e.o.ClientTransactionHandler;

public final class ThCoTmnSdkFragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Holds the view with id inputAddress cast to ClientTransactionHandler. The next four fields use
   * the same type for the date of birth, full name, identification number and nationality inputs.
   */
  @NonNull
  public final ClientTransactionHandler inputAddress;

  @NonNull
  public final ClientTransactionHandler inputDateOfBirth;

  @NonNull
  public final ClientTransactionHandler inputFullName;

  @NonNull
  public final ClientTransactionHandler inputIdentificationNumber;

  @NonNull
  public final ClientTransactionHandler inputNationality;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Refers to the same RelativeLayout object as rootView, because inflate passes the inflated root
   * for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView toolbarIcon;

  /**
   * This field has no NonNull mark, unlike its neighbours, and neither does toolbarBottomDivider.
   * Through inflate it is still never null, because the view must pass a null check before the
   * constructor runs.
   */
  public final View toolbarTopDivider;

  @NonNull
  public final TextView toolbarTitle;

  public final View toolbarBottomDivider;

  /**
   * Only assigns the given references and does no lookup or null check, so every guarantee about
   * these fields comes from inflate.
   */
  public ThCoTmnSdkFragmentPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull AppCompatTextView headerText,
      @NonNull ClientTransactionHandler inputAddress,
      @NonNull ClientTransactionHandler inputDateOfBirth,
      @NonNull ClientTransactionHandler inputFullName,
      @NonNull ClientTransactionHandler inputIdentificationNumber,
      @NonNull ClientTransactionHandler inputNationality,
      @NonNull RelativeLayout progressContainer, @NonNull RelativeLayout container,
      @NonNull ImageView toolbarIcon, View toolbarTopDivider, @NonNull TextView toolbarTitle,
      View toolbarBottomDivider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.headerText = headerText;
    this.inputAddress = inputAddress;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputFullName = inputFullName;
    this.inputIdentificationNumber = inputIdentificationNumber;
    this.inputNationality = inputNationality;
    this.progressContainer = progressContainer;
    this.container = container;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTopDivider = toolbarTopDivider;
    this.toolbarTitle = toolbarTitle;
    this.toolbarBottomDivider = toolbarBottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outermost RelativeLayout, which is the same object as container. The caller must
    // add it to a parent or window itself.
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false the root is not added to parent. The parent, which may be null, is
    // used only to build layout parameters for the root.
    View rootView = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_personal_info, parent, false);
    // Holds the id being checked. Each step assigns it before its lookup, so after a break it
    // still holds the id of the view that failed.
    int id;
    // A break out of this labeled block on the first null skips the return and falls through to
    // the throw below. A run in which every view is found ends in the return and never reaches the
    // throw.
    missingId: {
      id = ResourceIds2.appBar;
      // The app bar is looked up only to require that it exists. It is not stored in the binding,
      // so removing it from the layout makes inflate throw.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The view with id primaryButton becomes the confirmButton field. The field name differs
      // from the resource id, so search by the id when editing the layout.
      id = ResourceIds2.primaryButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds2.headerText;
      AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds2.inputAddress;
      ClientTransactionHandler inputAddress = (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = ResourceIds2.inputDateOfBirth;
      ClientTransactionHandler inputDateOfBirth = (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (inputDateOfBirth == null) {
        break missingId;
      }

      id = ResourceIds2.inputFullName;
      ClientTransactionHandler inputFullName = (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = ResourceIds2.inputIdentificationNumber;
      ClientTransactionHandler inputIdentificationNumber = (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (inputIdentificationNumber == null) {
        break missingId;
      }

      id = ResourceIds2.inputNationality;
      ClientTransactionHandler inputNationality = (ClientTransactionHandler) ViewBindings.findChildViewById(rootView, id);
      if (inputNationality == null) {
        break missingId;
      }

      // headerTitle, headerSubtitle and headerImage are presence checks only. They are dropped
      // after the null test, yet removing any of them from the layout still makes inflate throw.
      id = ResourceIds2.headerTitle;
      AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ResourceIds2.headerSubtitle;
      AppCompatTextView headerSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = ResourceIds2.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIds2.progressContainer;
      RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because findChildViewById searches the views
      // below rootView. If the root is not a RelativeLayout, this line throws ClassCastException
      // before any of the later ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here on the progress bar, form layout, scroll view and most toolbar parts must exist
      // but are dropped after the check. Of these later views, only toolbarIcon,
      // toolbarTopDivider, toolbarTitle and toolbarBottomDivider reach the constructor.
      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.formLayout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ResourceIds2.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // footerText and noteText are the last two presence checks. Like the header views, they are
      // required but not kept.
      id = ResourceIds2.footerText;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds2.noteText;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Passes container twice, so rootView and container end up holding the same inflated root.
      return new ThCoTmnSdkFragmentPersonalInfoBinding(container, confirmButton, headerText,
          inputAddress, inputDateOfBirth, inputFullName, inputIdentificationNumber,
          inputNationality, progressContainer, container, toolbarIcon, toolbarTopDivider,
          toolbarTitle, toolbarBottomDivider);
    }
    // Turns the numeric id left by the failed step into its full resource name, read through the
    // inflated root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries that name. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
