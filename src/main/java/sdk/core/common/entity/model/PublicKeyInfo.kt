/*
 * Gson-mapped record of the public_key, device_id and channel_id strings, each nullable and null
 * when absent.
 */
package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName

internal class PublicKeyInfo(
    @SerializedName("public_key")
    val publicKey: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null
)
