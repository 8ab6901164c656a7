/*
 * Declares a card-binding screen contract. StateListAnimator is the view: it shows full-screen
 * loading, reports connectivity, opens and hides an authorization web view, shows a list of field
 * errors, reports a saved card and sends its analytics event. Application is its empty abstract
 * controller.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface PipedInputStream {
    abstract class Application extends WriteAbortedException<StateListAnimator> {
    }

    interface StateListAnimator extends ProgressView {
        void showFullScreenLoading();

        boolean isNetworkconnected();

        void showAuthorizeWebView(@NotNull java.lang.String url);

        void hideAuthorizeWebView();

        void showError(@NotNull java.util.List<? extends sdk.common.component.element.ui.FieldError> errList);

        void onSaveCardSuccess(@NotNull java.lang.String className);

        void sendMixpanelBindCardSuccess(@NotNull java.lang.String paymentMethod, @NotNull java.lang.String cardBrand);
    }
}
