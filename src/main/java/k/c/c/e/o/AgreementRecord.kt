/*
 * Carries one agreement entry. Gson fills it from JSON using the snake_case keys, and Android
 * components pass it between each other as a Parcelable. writeToParcel and createFromParcel share
 * one fixed field order, and each nullable number travels behind a presence marker, so the two
 * methods must change together.
 */
package k.c.c.e.o

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON object that lacks a key leaves that property null
 * instead of failing.
 */
class AgreementRecord(
    @SerializedName("activity_id")
    val activityId: Long? = null,

    @SerializedName("reference_type")
    val referenceType: Long? = null,

    @SerializedName("reference_value")
    val referenceValue: String? = null,

    @SerializedName("agreement_id")
    val agreementId: Long? = null,

    @SerializedName("agreement_number")
    val agreementNumber: Long? = null,

    @SerializedName("agreement_version")
    val agreementVersion: Long? = null,

    @SerializedName("expiration_date")
    val expirationDate: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Marker 0 means null and no value follows; marker 1 is followed by the value. For
            // activityId null and referenceType 5, the parcel starts 0, 1, 5L.
            if (activityId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(activityId)
            }
            if (referenceType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(referenceType)
            }
            // writeString encodes null by itself, so strings need no marker.
            writeString(referenceValue)
            if (agreementId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(agreementId)
            }
            if (agreementNumber == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(agreementNumber)
            }
            if (agreementVersion == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(agreementVersion)
            }
            writeString(expirationDate)
            if (status == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // status is written as an Int, not a Long, and must be read back with readInt.
                parcel.writeInt(status)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgreementRecord> {
        /**
         * Reads in exactly the write order; one marker read out of step shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): AgreementRecord = AgreementRecord(
            activityId = if (parcel.readInt() == 0) null else parcel.readLong(),
            referenceType = if (parcel.readInt() == 0) null else parcel.readLong(),
            referenceValue = parcel.readString(),
            agreementId = if (parcel.readInt() == 0) null else parcel.readLong(),
            agreementNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
            agreementVersion = if (parcel.readInt() == 0) null else parcel.readLong(),
            expirationDate = parcel.readString(),
            status = if (parcel.readInt() == 0) null else parcel.readInt(),
        )
        override fun newArray(i: Int): Array<AgreementRecord?> = arrayOfNulls(i)
    }
}
