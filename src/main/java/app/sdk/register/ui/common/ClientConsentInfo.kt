/*
 * Holds a client's consent details: requested scopes, logo, agreements, client id and auth profile
 * token. Gson maps them from the named JSON keys, and @Parcelize lets the object travel between
 * Android components; every field is nullable and defaults to null.
 */
package app.sdk.register.ui.common

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wallet.core.common.api.model.ScopeItem

@Parcelize
class ClientConsentInfo(
    @field:SerializedName("scopes")
    val scopes: List<ScopeItem?>? = null,

    @field:SerializedName("logo")
    val logo: String? = null,

    @field:SerializedName("agreements")
    val agreements: AgreementInfo? = null,

    @field:SerializedName("client_id")
    val clientId: String? = null,

    @field:SerializedName("auth_profile_token")
    val authProfileToken: String? = null,
) : Parcelable
