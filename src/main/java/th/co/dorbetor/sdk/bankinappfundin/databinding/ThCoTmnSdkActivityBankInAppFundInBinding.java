/*
 * Implements ViewBinding with no view fields and no factory method; getRoot is its only member.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkActivityBankInAppFundInBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
