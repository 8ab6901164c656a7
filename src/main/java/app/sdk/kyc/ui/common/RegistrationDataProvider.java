/*
 * Supplies RegistrationData that is declared never null, unlike the nullable getRegistrationData
 * on the personal-info view.
 */
package app.sdk.kyc.ui.common;

import org.jetbrains.annotations.NotNull;

public interface RegistrationDataProvider {
    @NotNull
    RegistrationData getRegistrationData();
}
