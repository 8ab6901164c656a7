/*
 * Adds writes to AccountInfoSource. putAccountInfo takes a non-null map, clearAccountInfo takes no
 * arguments, and setAccountInfo takes a non-null key, a nullable tag and a non-null map.
 */
package app.account2;

import java.util.Map;

import com.datadog.android.api.context.AccountInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountInfoStore extends AccountInfoSource {

    @Override
    @Nullable AccountInfo getAccountInfo();

    void putAccountInfo(@NotNull Map<String, ?> accountInfo);

    void clearAccountInfo();

    void setAccountInfo(@NotNull String key, @Nullable String tag, @NotNull Map<String, ?> accountInfo);
}
