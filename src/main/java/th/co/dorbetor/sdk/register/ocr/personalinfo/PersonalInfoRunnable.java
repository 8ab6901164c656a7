/*
 * Runnable bound to a personal-info view binding that hands it to one of two static handlers:
 * selector 0 to RegisterPersonalInfoFragment.FrameAnalyzer, any other value to
 * UpliftPersonalInfoFragment.FrameAnalyzer. Each handler gets the binding wrapped in an Object
 * array, four ints fetched just before the call and two fixed constants.
 */
package th.co.dorbetor.sdk.register.ocr.personalinfo;

import k.c.c.e.o.AccessibilityServiceInfo;
import k.c.c.e.o.InputStream;

import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentPersonalInfoBinding;
import th.co.dorbetor.sdk.register.ocr_uplift.personalinfo.UpliftPersonalInfoFragment;

public final class PersonalInfoRunnable implements Runnable {
    /**
     * One binding type serves both the register and the uplift handler, so a single class runs
     * either.
     */
    public final ThCoTmnSdkFragmentPersonalInfoBinding binding;
    public final int selector;

    public PersonalInfoRunnable(ThCoTmnSdkFragmentPersonalInfoBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    // 0 runs the register personal info handler, any other value the uplift one.
    @Override
    public final void run() {
        ThCoTmnSdkFragmentPersonalInfoBinding binding = this.binding;
        switch (this.selector) {
            case 0:
                RegisterPersonalInfoFragment.Companion companion = RegisterPersonalInfoFragment.Companion;
                Object[] args = new Object[]{binding};
                int first = InputStream.BuildConfig();
                int second = InputStream.BuildConfig();
                int third = InputStream.BuildConfig();
                // The fourth BuildConfig value is fetched inline after first, second and third,
                // and the argument positions differ from the fetch order.
                RegisterPersonalInfoFragment.FrameAnalyzer(InputStream.BuildConfig(), third, -678558023, second, 678558024, first, args);
                return;
            default:
                UpliftPersonalInfoFragment.Companion upliftCompanion = UpliftPersonalInfoFragment.Companion;
                Object[] args2 = new Object[]{binding};
                int first2 = AccessibilityServiceInfo.BuildConfig();
                int second2 = AccessibilityServiceInfo.BuildConfig();
                int third2 = AccessibilityServiceInfo.BuildConfig();
                // The uplift path takes its ints from AccessibilityServiceInfo instead of
                // InputStream, and again passes them in an order different from the fetch order.
                UpliftPersonalInfoFragment.FrameAnalyzer(args2, AccessibilityServiceInfo.BuildConfig(), 410175784, first2, -410175778, third2, second2);
                return;
        }
    }
}
