/*
 * Declares the contract a tracker meets: it reports its provider and whether it is enabled, and
 * accepts session details.
 */
package analytics;

import com.google.firebase.sessions.api.SessionSubscriber;
import org.jetbrains.annotations.NotNull;

public interface AnalyticsTracker {

    @NotNull
    AnalyticsProvider getProvider();

    boolean isEnabled();

    void setEventListener(@NotNull SessionSubscriber.SessionDetails listener);
}
