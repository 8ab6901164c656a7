/*
 * Pairs a consent screen's view interface, ActionBar, with the abstract presenter
 * StateListAnimator. The view can show consent content in a web view with an optional URL and
 * report that consent was accepted, and the presenter's process overloads take one or two strings.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface Map {
    abstract class StateListAnimator extends WriteAbortedException<ActionBar> {
        public abstract void process(@NotNull java.lang.String billReference);

        public abstract void process(@NotNull java.lang.String first, @NotNull java.lang.String first2);
    }

    interface ActionBar extends ProgressView {
        void showConsentContentWebView(@NotNull java.lang.String title,
                @org.jetbrains.annotations.Nullable java.lang.String url);

        void onAcceptConsentSuccess();
    }
}
