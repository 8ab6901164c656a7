/*
 * Gives read access to an AccountInfo, which may be null, so callers must check.
 */
package app.account2;

import com.datadog.android.api.context.AccountInfo;

import org.jetbrains.annotations.Nullable;

public interface AccountInfoSource {
    @Nullable
    AccountInfo getAccountInfo();
}
