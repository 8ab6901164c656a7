package sdk.core.common.engine.onboarding

// Bodies and reply data of ApiService; its callers read and set no fields of them.

class ItemResult

class ContextPayload

class ContextResult

class ReceiverPayload

class ReceiverResult

class NameResult
