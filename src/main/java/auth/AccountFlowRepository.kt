/*
 * Reads the key's stored value once, when observeDevice is called, and emits that single snapshot,
 * so later changes never reach collectors.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AccountFlowRepository(
    private val accountManagerRepository: LocalStore
) : DeviceFlowSource {

    override fun observeDevice(key: String): Flow<Any?> {
        return flowOf(accountManagerRepository.getValue(key))
    }

}
