/*
 * Requests a screen to show and exposes an untyped flow for observing screens.
 */
package auth;

import com.weldalia.authentication.domain.model.Screens;

import kotlinx.coroutines.flow.Flow;

public interface ScreenNavigator {
	void showScreen(Screens screens);

	Flow observeScreens();
}
