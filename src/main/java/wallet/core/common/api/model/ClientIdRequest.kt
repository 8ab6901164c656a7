/*
 * Request body that sends only a non-null client identifier under client_id.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

internal class ClientIdRequest @JvmOverloads constructor(
  @SerializedName("client_id") val clientId: String
)
