/*
 * A no-argument function returning DependencyContainer.configsRepository as the ConfigProvider.
 */
package auth.manager

import auth.ConfigProvider
import auth.DependencyContainer

object ConfigProviderSupplier : () -> ConfigProvider {
    override fun invoke() = DependencyContainer.configsRepository
}
