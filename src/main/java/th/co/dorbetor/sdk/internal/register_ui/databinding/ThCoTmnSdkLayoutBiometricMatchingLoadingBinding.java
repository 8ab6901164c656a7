package th.co.dorbetor.sdk.internal.register_ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the biometric matching loading overlay (th_co_tmn_sdk_layout_biometric_matching_loading),
 * included by the register biometric pages. Its root is the loading layout itself.
 */
public final class ThCoTmnSdkLayoutBiometricMatchingLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ThCoTmnSdkLayoutBiometricMatchingLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThCoTmnSdkLayoutBiometricMatchingLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ThCoTmnSdkLayoutBiometricMatchingLoadingBinding((RelativeLayout) rootView);
  }
}
