/*
 * Sets the language from a country code and returns the current configs model.
 */
package auth;

import com.weldalia.authentication.domain.model.ConfigsModel;

public interface ConfigProvider {
    void setLanguage(String countryCode);

    ConfigsModel getConfig();
}
