/*
 * Supplies UpliftData that is declared never null, unlike the nullable getUpliftData on the
 * tutorial and image-check views.
 */
package app.sdk.kyc.ui.common;

import org.jetbrains.annotations.NotNull;

public interface UpliftDataProvider {
    @NotNull
    UpliftData getUpliftData();
}
