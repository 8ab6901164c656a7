/*
 * Exposes a lazily created shared resource provider and builds network monitors from it.
 */
package auth

object AuthModule {
    val repository: ResourceProvider by lazy { AndroidResourceProvider(ApplicationHolder.application) }

    fun createLocalSource(): LocalSource {
        return ConnectivityNetworkMonitor(repository)
    }
}
