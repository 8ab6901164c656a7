package app.sdk.register.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and scopes may also hold null entries, so readers must handle each
 * value being absent.
 */
@Parcelize
class ClientConsentInfo(
    @field:Ug.c_2("scopes")
    val scopes: List<ScopeInfo?>? = null,

    @field:Ug.c_2("logo")
    val logo: String? = null,

    @field:Ug.c_2("agreements")
    val agreements: AgreementInfo? = null,

    @field:Ug.c_2("client_id")
    val clientId: String? = null,

    @field:Ug.c_2("auth_profile_token")
    val authProfileToken: String? = null,
) : Parcelable
