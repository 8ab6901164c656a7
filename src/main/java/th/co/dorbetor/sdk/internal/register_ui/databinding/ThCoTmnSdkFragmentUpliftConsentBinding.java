/*
 * Holds typed references to the views of the uplift consent layout. inflate creates the layout
 * without attaching it and passes its root to bind. bind looks up eight ids, throws at once if any
 * is absent, and casts the views into the fields. The back and close controls are grouped into the
 * nested Toolbar holder, and getRoot hands back the RelativeLayout root that ViewBinding requires.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.peltebex.app.R;

/** Views of the uplift consent page (layout th_co_tmn_sdk_fragment_uplift_consent). */
public final class ThCoTmnSdkFragmentUpliftConsentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * A plain holder for the four toolbar views found by bind, not a view itself.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView consentTextView;
    @NonNull
    public final Button declineButton;
    /**
     * A TextView rather than a Button, going by the cast in bind.
     */
    @NonNull
    public final TextView acceptTextView;
    @NonNull
    public final FrameLayout progressView;

    /** The page's own toolbar: a back and a close button, each with its icon. */
    public static final class Toolbar {
        @NonNull
        public final View backButton;
        @NonNull
        public final ImageView backIcon;
        @NonNull
        public final View closeButton;
        @NonNull
        public final ImageView closeIcon;

        /**
         * Package-private, so only bind in this package builds it.
         */
        Toolbar(@NonNull View backButton, @NonNull ImageView backIcon, @NonNull View closeButton, @NonNull ImageView closeIcon) {
            this.backButton = backButton;
            this.backIcon = backIcon;
            this.closeButton = closeButton;
            this.closeIcon = closeIcon;
        }
    }

    /**
     * Private, so instances come only from bind or inflate, after every view has been found.
     */
    private ThCoTmnSdkFragmentUpliftConsentBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView consentTextView, @NonNull Button declineButton, @NonNull TextView acceptTextView,
            @NonNull FrameLayout progressView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.consentTextView = consentTextView;
        this.declineButton = declineButton;
        this.acceptTextView = acceptTextView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentUpliftConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and may be null; the
        // caller adds the returned root itself.
        return bind(inflater.inflate(R.layout.th_co_tmn_sdk_fragment_uplift_consent, parent, false));
    }

    @NonNull
    public static ThCoTmnSdkFragmentUpliftConsentBinding bind(@NonNull View rootView) {
        // bind reads views by index: 0 to 3 go to Toolbar, 4 is the consent text, 5 decline, 6
        // accept and 7 progress. Adding or reordering an id means changing the constructor call
        // below as well.
        int[] ids = {R.id.uplift_consent_back_button, R.id.uplift_consent_back_icon, R.id.uplift_consent_close_button,
                R.id.uplift_consent_close_icon, R.id.uplift_consent_text, R.id.uplift_consent_decline,
                R.id.uplift_consent_accept, R.id.uplift_consent_progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches among rootView's descendants for the id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Fails here, naming the id's resource, instead of leaving a @NonNull field null.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the root is a RelativeLayout and each id sits on the expected widget
        // type; a mismatch throws ClassCastException.
        return new ThCoTmnSdkFragmentUpliftConsentBinding((RelativeLayout) rootView,
                new Toolbar(views[0], (ImageView) views[1], views[2], (ImageView) views[3]), (TextView) views[4],
                (Button) views[5], (TextView) views[6], (FrameLayout) views[7]);
    }
}
