package sdk.core.common.error.shared

/**
 * Data source that DataSourceUseCase builds per instance by default; no members are read.
 */
class DataSource
