/*
 * Describes a blocked caller mapped to JSON by Gson, whose two phone fields hold encrypted text;
 * deepCopyWithDecrypt returns a copy with both decrypted and id and addDate kept.
 */
package com.vellelia.iservice.callerid.data.model

import com.google.gson.annotations.SerializedName
import com.vellelia.iservice.callerid.extension.decrypt
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

data class BlockCaller(
    @SerializedName(value = "id")
    var id: Int = -1,
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String,
    @SerializedName(value = "formatPhoneNumber")
    val formatPhoneNumber: String,
    @SerializedName(value = "addDate")
    val addDate: Long
) {
    /**
     * A decryption failure throws instead of returning a partial copy.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun deepCopyWithDecrypt() = BlockCaller(
        id,
        phoneNumber.decrypt(),
        formatPhoneNumber.decrypt(),
        addDate
    )
}
