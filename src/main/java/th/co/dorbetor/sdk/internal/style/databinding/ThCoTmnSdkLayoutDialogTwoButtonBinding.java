/*
 * Implements ViewBinding but keeps no views; getRoot returns null instead of any inflated root.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutDialogTwoButtonBinding
implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
