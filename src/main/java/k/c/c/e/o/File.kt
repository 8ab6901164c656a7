package k.c.c.e.o

import com.google.gson.annotations.SerializedName

/**
 * The validate-PIN result: invoke() tells whether consent binding is still required.
 */
class File(
    @field:SerializedName("required_consent_binding") private val requiredConsentBinding: Boolean? = null
) {
    operator fun invoke(): Boolean = requiredConsentBinding == true
}
