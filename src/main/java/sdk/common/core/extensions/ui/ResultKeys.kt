package sdk.common.core.extensions.ui

/**
 * Intent extra keys under which an SDK screen hands back its result: RESULT_OK carries SUCCESS,
 * RESULT_CANCELED carries CANCEL and RESULT_FIRST_USER carries ERROR. FlowResultHandler.exitFlow reads
 * the kind by position (0 success, 1 cancel, 2 error), so the order counts.
 */
enum class ResultKeys(val key: String) {
    SUCCESS("th.co.dorbetor.sdk.internal.common.result_success"),
    CANCEL("th.co.dorbetor.sdk.internal.common.result_cancel"),
    ERROR("th.co.dorbetor.sdk.internal.common.result_error"),
}
