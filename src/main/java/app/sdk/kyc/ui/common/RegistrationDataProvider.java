/*
 * Supplies registration data on demand; implementations must not return null.
 */
package app.sdk.kyc.ui.common;

import liveness.core.common.entity.ocr.RegistrationData;
import org.jetbrains.annotations.NotNull;

public interface RegistrationDataProvider {
    @NotNull
    RegistrationData getRegistrationData();
}
