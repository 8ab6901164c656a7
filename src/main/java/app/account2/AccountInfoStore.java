/*
 * Extends the account-info source with writes: storing a map of values, clearing, and setting a
 * map under a non-null key with an optional tag.
 */
package app.account2;

import java.util.Map;

import W9.a_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountInfoStore extends AccountInfoSource {

    @Override
    @Nullable a_2 getAccountInfo();

    void putAccountInfo(@NotNull Map<String, ?> accountInfo);

    void clearAccountInfo();

    void setAccountInfo(@NotNull String key, @Nullable String tag, @NotNull Map<String, ?> accountInfo);
}
