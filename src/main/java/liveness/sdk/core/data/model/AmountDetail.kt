package liveness.sdk.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmountDetail(
    @field:Ug.c_2("name") val name: String? = null,
    @field:Ug.c_2("description") val description: String? = null,
    @field:Ug.c_2("amount") val amount: String? = null
) : Parcelable
