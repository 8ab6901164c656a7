package auth

import kotlinx.coroutines.flow.Flow

/** Whether the device has a network connection, as a flow. */
interface LocalSource {
    fun observeConnectivity(): Flow<Boolean>
}
