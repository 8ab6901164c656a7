package app.sdk.kyc.ui.common;

/**
 * Data of KycRepository.fetchEventSources' reply; its callers read no members of it.
 */
public final class EventSourceResult {
}
