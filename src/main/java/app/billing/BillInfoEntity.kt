/*
 * Pairs nullable post-paid and pre-paid bill details from JSON keys postInfo and preInfo.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillInfoEntity
(
    @SerializedName("postInfo") val postInfo: PostPaidBillInfoEntity?,
    @SerializedName("preInfo") val preInfo: PrePaidBillInfoEntity?
)
