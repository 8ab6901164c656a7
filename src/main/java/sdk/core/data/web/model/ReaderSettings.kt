package sdk.core.data.web.model

/**
 * Reader settings that ReaderHolder creates with the no-arg constructor; no members are read.
 */
class ReaderSettings
