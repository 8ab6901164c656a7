package wallet.core.common.api.model

/**
 * The config JSON that ConfigApi.getConfig loads; its callers read no fields of it.
 */
internal class AppConfig
