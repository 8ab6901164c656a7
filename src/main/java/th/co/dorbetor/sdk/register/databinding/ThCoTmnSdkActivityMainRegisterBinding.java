/*
 * Implements ViewBinding with no views or lookups; getRoot returns null instead of a root view.
 */
package th.co.dorbetor.sdk.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkActivityMainRegisterBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
