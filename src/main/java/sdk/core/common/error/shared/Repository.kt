package sdk.core.common.error.shared

/**
 * Repository that RepositoryUseCase takes, by default the shared RepositoryProvider.instance.
 */
class Repository

object RepositoryProvider {
    @JvmField
    val instance = Repository()
}
