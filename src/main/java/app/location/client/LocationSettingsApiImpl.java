/*
 * Starts a settings check by wrapping the client and request in a LocationSettingsOperation and
 * passing it to the client's l method, whose result is returned.
 */
package app.location.client;

import location.SettingsApi;
import location.SettingsCheckRequest;

public final class LocationSettingsApiImpl implements SettingsApi {
    @Override
    public final com.google.android.gms.common.api.s_2 checkSettings(com.google.android.gms.common.api.m_2 apiClient, SettingsCheckRequest settingsRequest) {
        return apiClient.l(new LocationSettingsOperation(apiClient, settingsRequest));
    }
}
