/*
 * Binds a row of four amount buttons that the fund-in confirmation layout includes. bind takes the
 * already inflated row root, requires four RelativeLayout containers and four AppCompatTextView
 * labels in it, and returns them with the root as a LinearLayoutCompat. The confirmation binding
 * calls bind while inflating, so a missing child here makes that inflation fail too. Buttons and
 * texts are matched only by their One to Four names; nothing in this class links a text to its
 * button.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutListAmountButtonBinding implements ViewBinding {

    /**
     * The row root, which getRoot returns; bind casts the given view to this type last, after all
     * children are found.
     */
    public final LinearLayoutCompat rootView1;

    /**
     * Held in order one to four; this class attaches no listeners to them.
     */
    @NonNull
    public final RelativeLayout buttonOne;

    @NonNull
    public final RelativeLayout buttonTwo;

    @NonNull
    public final RelativeLayout buttonThree;

    @NonNull
    public final RelativeLayout buttonFour;

    /**
     * Text views paired with the containers only by their One to Four suffix.
     */
    @NonNull
    public final AppCompatTextView amountTextOne;

    @NonNull
    public final AppCompatTextView amountTextTwo;

    @NonNull
    public final AppCompatTextView amountTextThree;

    @NonNull
    public final AppCompatTextView amountTextFour;

    /**
     * Nine positional arguments in two runs of same-typed values, so a swapped pair of buttons or
     * texts would still compile; bind passes them in field order.
     */
    public ThCoTmnSdkLayoutListAmountButtonBinding(LinearLayoutCompat rootView, RelativeLayout buttonOne, RelativeLayout buttonTwo, RelativeLayout buttonThree, RelativeLayout buttonFour, AppCompatTextView amountTextOne, AppCompatTextView amountTextTwo, AppCompatTextView amountTextThree, AppCompatTextView amountTextFour) {
        this.rootView1 = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.amountTextOne = amountTextOne;
        this.amountTextTwo = amountTextTwo;
        this.amountTextThree = amountTextThree;
        this.amountTextFour = amountTextFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView1;
    }

    @NonNull
    public static ThCoTmnSdkLayoutListAmountButtonBinding bind(@NonNull View rootView) {
        int id1 = ResourceIds2.amountButtonOne;
        // Containers are checked first, then texts; the first missing ID throws a
        // NullPointerException with its resource name and skips the rest.
        RelativeLayout buttonOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id1);
        if (buttonOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.amountButtonTwo;
        RelativeLayout buttonTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
        if (buttonTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id2));
        }
        int id3 = ResourceIds2.amountButtonThree;
        RelativeLayout buttonThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id3);
        if (buttonThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id3));
        }
        int id4 = ResourceIds2.amountButtonFour;
        RelativeLayout buttonFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id4);
        if (buttonFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id4));
        }
        int id5 = ResourceIds2.amountTextOne;
        // Each text must be an AppCompatTextView; a plain TextView at these IDs fails the cast.
        AppCompatTextView amountTextOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id5);
        if (amountTextOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id5));
        }
        int id6 = ResourceIds2.amountTextTwo;
        AppCompatTextView amountTextTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id6);
        if (amountTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id6));
        }
        int id7 = ResourceIds2.amountTextThree;
        AppCompatTextView amountTextThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id7);
        if (amountTextThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id7));
        }
        int id8 = ResourceIds2.amountTextFour;
        AppCompatTextView amountTextFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id8);
        if (amountTextFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id8));
        }
        // The cast happens after all child checks, so a wrong root type surfaces only once every
        // child is present.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
        return new ThCoTmnSdkLayoutListAmountButtonBinding(linearLayoutCompat, buttonOne, buttonTwo, buttonThree, buttonFour, amountTextOne, amountTextTwo, amountTextThree, amountTextFour);
    }
}
