/*
 * Implements ViewBinding without fields or an inflate method; getRoot just returns null whenever
 * it is called.
 */
package th.co.dorbetor.sdk.internal.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentSdkLandingBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
