/*
 * Parses the JSON token with a new Gson on each call, before the flow exists, so malformed input
 * throws from parseBiometricToken itself and the flow emits only the parsed model.
 */
package auth

import com.google.gson.Gson
import com.weldalia.authentication.domain.model.BiometricTokenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class BiometricTokenParser :SerializeBiometricTokenUseCase {

    override fun parseBiometricToken(token: String): Flow<BiometricTokenModel>  = flowOf(Gson().fromJson(token, BiometricTokenModel::class.java))
}
