/*
 * Pairs an abstract presenter base, typed on SdkListener, with the listener its view implements.
 * The presenter takes incoming data by integer code, or a failure given as one nullable and five
 * non-null strings. The listener handles form prefill, address checkbox state, success and
 * extra-page navigation, and event-sending hooks.
 */
package k.c.c.e.o;

import java.lang.String;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkCallbacks {
    public abstract class BaseCallbacks extends BasePresenter<SdkListener> {
        public abstract void onDataReceived(int n, @NotNull DataPayload payload);

        /**
         * Only the first string may be null; the other five are declared non-null.
         */
        public abstract void onFailure(@Nullable final String s, @NotNull final String s2, @NotNull final String s3, @NotNull final String s4, @NotNull final String s5, @NotNull final String s6);
    }

    public interface SdkListener extends BaseView {
        void disableRegisterAddress();
        boolean isUseRegisterAddressChecked();
        void onResultSuccess();
        void openEddPage();
        void preFillData(@NotNull final KycData kycData);
        void sendEventLogInPartner(@NotNull final String p0);
        void sendMixPanelKycFillInfoSdk();
        void sendMixPanelSuccessRegister(@NotNull final KycData kycData);
        void sendMixPanelSuccessUplift(@NotNull final KycData kycData);
        void showToastAccountSafe();
    }
}
