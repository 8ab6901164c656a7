/*
 * Implements the ViewBinding interface by overriding getRoot, the only member it declares.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutDialogTwoButtonVerticalBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
