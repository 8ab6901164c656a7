package k.c.c.e.o;

import java.lang.Override;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.NullPointerException;

import views.ViewFinder;

/**
 * Holds the views of the detailsPanel layout so that callers never search the tree again after
 * inflate has found each one once.
 */
public final class DetailsPanelBinding implements ViewBinding
{
public final @NonNull ImageView imageView;


public final @NonNull CustomView authView;


public final @NonNull TextView textView;


@NonNull
public final TextView titleView;


@NonNull
public final ImageView logoView;


@NonNull
public final LinearLayout container1;


@NonNull
public final LinearLayout container2;


@NonNull
public final ImageView icon1;


@NonNull
public final RelativeLayout relativeLayout;


@NonNull
public final ImageView icon2;


@NonNull
public final ImageView icon3;
    /**
     * layoutA and layoutB are set only in the constructor. layoutA receives the same object as the
     * root view.
     */
    private @NonNull LinearLayout layoutA;
    private @NonNull LinearLayout layoutB;
    public final @NonNull LinearLayout layoutC;

    /**
     * Only inflate calls this, and only after every lookup has returned a non-null view.
     */
    private DetailsPanelBinding(@NonNull final LinearLayout linearLayout,
                                      @NonNull final ImageView imageView,
                                      @NonNull final CustomView authView,
                                      @NonNull final TextView textView,
                                      @NonNull final TextView titleView,
                                      @NonNull final ImageView logoView,
                                      @NonNull final LinearLayout container1,
                                      @NonNull final LinearLayout container2,
                                      @NonNull final ImageView icon1,
                                      @NonNull final RelativeLayout relativeLayout,
                                      @NonNull final ImageView icon2,
                                      @NonNull final ImageView icon3,
                                      @NonNull final LinearLayout layoutA,
                                      @NonNull final LinearLayout layoutB,
                                      @NonNull final LinearLayout layoutC) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.authView = authView;
        this.textView = textView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.container1 = container1;
        this.container2 = container2;
        this.icon1 = icon1;
        this.relativeLayout = relativeLayout;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static DetailsPanelBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(LayoutIds2.detailsPanel, viewGroup, false);
        viewGroup.addView(view);
        // id always holds the ID of the lookup in progress. When a lookup returns null, the
        // exception below names that view.
        int id = ResourceIds2.imageView;
        @Nullable
        final ImageView icon_holder = ViewFinder.findChild(view, id);
        if (icon_holder != null) {
            id = ResourceIds2.authView;
            @Nullable
            final CustomView authView = ViewFinder.findChild(view, id);
            if (authView != null) {
                id = ResourceIds2.textView;
                @Nullable
                final TextView textView = ViewFinder.findChild(view, id);
                if (textView != null) {
                    id = ResourceIds2.titleView;
                    @Nullable
                    final TextView textView2 = ViewFinder.findChild(view, id);
                    if (textView2 != null) {
                        id = ResourceIds2.logoView;
                        @Nullable
                        final ImageView imageView = ViewFinder.findChild(view, id);
                        if (imageView != null) {
                            id = ResourceIds2.container1;
                            @Nullable
                            final LinearLayout linearLayout = ViewFinder.findChild(view, id);
                            if (linearLayout != null) {
                                id = ResourceIds2.container2;
                                @Nullable
                                final LinearLayout linearLayout2 = ViewFinder.findChild(view, id);
                                if (linearLayout2 != null) {
                                    id = ResourceIds2.icon1;
                                    @Nullable
                                    final ImageView imageView2 = ViewFinder.findChild(view, id);
                                    if (imageView2 != null) {
                                        id = ResourceIds2.relativeLayout;
                                        @Nullable
                                        final RelativeLayout relativeLayout = ViewFinder.findChild(view, id);
                                        if (relativeLayout != null) {
                                            id = ResourceIds2.icon2;
                                            @Nullable
                                            final ImageView imageView3 = ViewFinder.findChild(view, id);
                                            if (imageView3 != null) {
                                                id = ResourceIds2.icon3;
                                                @Nullable
                                                final ImageView imageView4 = ViewFinder.findChild(view, id);
                                                if (imageView4 != null) {
                                                    // The root itself serves as layoutA, so it is cast
                                                    // rather than looked up. If the layout's root is not
                                                    // a LinearLayout, this throws ClassCastException.
                                                    final LinearLayout linearLayout3 = (LinearLayout)view;
                                                    id = ResourceIds2.layoutB;
                                                    @Nullable
                                                    final LinearLayout linearLayout4 = ViewFinder.findChild(view, id);
                                                    if (linearLayout4 != null) {
                                                        id = ResourceIds2.layoutC;
                                                        @Nullable
                                                        final LinearLayout linearLayout5 = ViewFinder.findChild(view, id);
                                                        if (linearLayout5 != null) {
                                                            // Arguments must follow the constructor's parameter
                                                            // order. Several share a type, so a swap would still
                                                            // compile.
                                                            return new DetailsPanelBinding(linearLayout3, icon_holder, authView, textView, textView2, imageView, linearLayout, linearLayout2, imageView2, relativeLayout, imageView3, imageView4, linearLayout3, linearLayout4, linearLayout5);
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
        // Reached only when a lookup returned null, and id still holds that view's ID for the
        // resource name. The inflated view has already been added to the parent by then.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
