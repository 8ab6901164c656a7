package sdk.core.common.error.shared

/**
 * Base class that gives subclasses a DataSource, creating a new one by default.
 */
open class DataSourceUseCase(@JvmField val dataSource: DataSource = DataSource())
