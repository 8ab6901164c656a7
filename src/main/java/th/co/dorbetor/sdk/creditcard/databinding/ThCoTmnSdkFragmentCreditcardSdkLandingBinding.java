/*
 * Implements ViewBinding with no fields and no inflate method, and its getRoot hands back null on
 * every call.
 */
package th.co.dorbetor.sdk.creditcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentCreditcardSdkLandingBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
