/*
 * Holds direct references to the views of one inflated layout, so callers avoid repeated lookups.
 * inflate builds the layout and looks up each required child in a fixed order. It binds the nested
 * toolbar through its own binding class and passes the found views to the constructor. The first
 * child it cannot find stops the process with a NullPointerException naming that ID. Several
 * children are checked for presence but not stored, so the layout must contain them even though
 * nothing here uses them afterwards. getRoot exposes the top-level FrameLayout.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ThCoTmnSdkFragmentCommonFundinSuccessBinding
implements ViewBinding {
    /**
     * leadingIcon and trailingIcon are both AppCompatImageView and sit close together in the
     * constructor's parameter list, so swapping them there compiles without error.
     */
    @NonNull
    public final AppCompatImageView leadingIcon;
    /**
     * The inflated layout's top-level view, returned by getRoot; inflate casts it to FrameLayout,
     * so the layout's root element must be one.
     */
    public final FrameLayout rootView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nested binding built from the toolbar child view, giving access to that included layout's
     * own views.
     */
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    public final View firstDivider;
    public final View secondDivider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button button;
    /**
     * The six stored text views follow layout lookup order: title, subtitle, amount, reference,
     * date, message.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView referenceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * Parameters arrive in a different order from the field declarations. The order is root,
     * button, leading icon, status image, trailing icon, scroll view, toolbar, the two dividers,
     * the list, then the six text views from title to message. The constructor stores them as
     * given and checks none for null, so direct callers must match this order.
     */
    public ThCoTmnSdkFragmentCommonFundinSuccessBinding(FrameLayout frameLayout, Button button, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatImageView appCompatImageView2, NestedScrollView nestedScrollView, ThCoTmnSdkLayoutToolbarBinding thCoTmnSdkLayoutToolbarBinding, View view, View view2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = frameLayout;
        this.button = button;
        this.leadingIcon = appCompatImageView;
        this.statusImage = imageView;
        this.trailingIcon = appCompatImageView2;
        this.scrollView = nestedScrollView;
        this.toolbar = thCoTmnSdkLayoutToolbarBinding;
        this.firstDivider = view;
        this.secondDivider = view2;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.referenceText = textView4;
        this.dateText = textView5;
        this.messageText = textView6;
    }

    @NonNull
    public static ThCoTmnSdkFragmentCommonFundinSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds2.fragmentCommonFundinSuccess, viewGroup, false);
        // Attaching happens before any lookup, so viewGroup must be non-null when attachToParent
        // is true, and the view stays attached if a lookup later fails.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the ID most recently looked up, so when a check fails the exception
        // below names exactly the missing child.
        int id = ResourceIds2.button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds2.animationView;
            // The animation view is required to exist but is not kept; the binding offers no field
            // for it.
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                id = ResourceIds2.leadingIcon;
                AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (leadingIcon != null) {
                    id = ResourceIds2.statusImage;
                    ImageView statusImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (statusImage != null) {
                        id = ResourceIds2.trailingIcon;
                        AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (trailingIcon != null) {
                            id = ResourceIds2.contentLayout;
                            // contentLayout, constraintLayout and detailsLayout are likewise
                            // presence checks only; the scroll view between them is stored.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = ResourceIds2.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = ResourceIds2.constraintLayout;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = ResourceIds2.detailsLayout;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = ResourceIds2.toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(view, id);
                                            if (toolbarView != null) {
                                                // The toolbar child is wrapped in its own binding
                                                // rather than stored as a plain View.
                                                ThCoTmnSdkLayoutToolbarBinding toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                                                id = ResourceIds2.firstDivider;
                                                View firstDivider = ViewBindings.findChildViewById(view, id);
                                                if (firstDivider != null) {
                                                    id = ResourceIds2.secondDivider;
                                                    View secondDivider = ViewBindings.findChildViewById(view, id);
                                                    if (secondDivider != null) {
                                                        id = ResourceIds2.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (recyclerView != null) {
                                                            id = ResourceIds2.titleText;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (titleText != null) {
                                                                id = ResourceIds2.captionText;
                                                                // captionText and, further down, labelText must
                                                                // exist but are not stored, so the six stored text
                                                                // views skip them.
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = ResourceIds2.subtitleText;
                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (subtitleText != null) {
                                                                        id = ResourceIds2.amountText;
                                                                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (amountText != null) {
                                                                            id = ResourceIds2.labelText;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = ResourceIds2.referenceText;
                                                                                TextView referenceText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (referenceText != null) {
                                                                                    id = ResourceIds2.dateText;
                                                                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (dateText != null) {
                                                                                        id = ResourceIds2.messageText;
                                                                                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (messageText != null) {
                                                                                            // Reached only when all 21 lookups succeed; the root
                                                                                            // cast assumes the inflated layout starts with a
                                                                                            // FrameLayout.
                                                                                            return new ThCoTmnSdkFragmentCommonFundinSuccessBinding((FrameLayout) view,
                                                                                                    button, leadingIcon, statusImage, trailingIcon, scrollView,
                                                                                                    toolbar, firstDivider, secondDivider, recyclerView, titleText,
                                                                                                    subtitleText, amountText, referenceText, dateText, messageText);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the numeric ID into its
        // full resource name for the message; for example, a missing title view reports the name
        // of titleText's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root FrameLayout the binding was built from, never a child.
        return this.rootView;
    }
}
