package sdk.core.common.error.shared

/**
 * Base class that gives subclasses a Repository, defaulting to RepositoryProvider.instance.
 */
open class RepositoryUseCase(@JvmField val repository: Repository = RepositoryProvider.instance)
