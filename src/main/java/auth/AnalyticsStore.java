/*
 * Sets the current screen name and returns the analytics model.
 */
package auth;

import com.weldalia.authentication.domain.model.AnalyticsModel;

public interface AnalyticsStore {
	void setScreenName(String screenName);

	AnalyticsModel getAnalytics();
}
