/*
 * Declares the data source for the KYC screens: two fetches, each returning one asynchronous API
 * response, plus an amount read synchronously and a list of saved keys.
 */
package app.sdk.kyc.ui.common;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import sdk.core.common.entity.model.ApiResponse;

public interface KycRepository {

    @NotNull
    Single<ApiResponse<RecordResult>> fetchRecords(@NotNull String accountNo, @NotNull String nationalId, @NotNull String isShouldEncrypt);

    @NotNull
    Single<ApiResponse<EventSourceResult>> fetchEventSources(@NotNull String isShouldEncrypt, @NotNull String issueDate, @NotNull String expireDate);

    @NotNull
    BigDecimal getAmount();

    /**
     * May be null, so callers must check before using the list.
     */
    @Nullable List<String> getSavedKeys();

}
