package liveness.core.common.entity.ocr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The card fields the OCR read, handed on to the personal info page. */
@Parcelize
class OcrInfo(
    @SerializedName("id_card_number")
    val idCardNumber: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
) : Parcelable
