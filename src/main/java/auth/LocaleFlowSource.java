/*
 * Returns an untyped coroutine flow for a given country code.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface LocaleFlowSource {
	Flow observeLocale(String countryCode);
}
