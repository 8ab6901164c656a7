package app.kyc.core.feature.common

/**
 * One entry of MessageGroup's "messages"; Serializable like its group. Its callers read no fields of it.
 */
class MessageItem : java.io.Serializable
