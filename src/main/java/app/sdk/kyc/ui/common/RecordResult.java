package app.sdk.kyc.ui.common;

/**
 * Data of KycRepository.fetchRecords' reply; its callers read no members of it.
 */
public final class RecordResult {
}
