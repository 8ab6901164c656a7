/*
 * Exposes one getter for an a_2 account-info value, which may be null.
 */
package app.account2;

import W9.a_2;

import org.jetbrains.annotations.Nullable;

public interface AccountInfoSource {
    @Nullable
    a_2 getAccountInfo();
}
