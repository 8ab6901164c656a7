package auth

import com.weldalia.authentication.domain.model.BiometricTokenModel
import kotlinx.coroutines.flow.Flow

/** Parses a biometric token JSON. */
interface SerializeBiometricTokenUseCase {
    fun parseBiometricToken(token: String): Flow<BiometricTokenModel>
}
