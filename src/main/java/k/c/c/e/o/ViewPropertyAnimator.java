/*
 * Exposes a nullable BankInAppFundIn and a nullable Boolean flag with a getter and setter. For the
 * flag, null is a third state alongside true and false.
 */
package k.c.c.e.o;

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn;

public interface ViewPropertyAnimator {
    @org.jetbrains.annotations.Nullable
    BankInAppFundIn getBankInAppFundIn();

    @org.jetbrains.annotations.Nullable
    java.lang.Boolean isNoSupportedApp();

    void setNoSupportedApp(@org.jetbrains.annotations.Nullable java.lang.Boolean bool);
}
