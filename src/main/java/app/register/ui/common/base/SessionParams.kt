/*
 * Bundles session tokens, challenge settings, a callback URL, extra key-value pairs and optional
 * status strings into a Parcelable. writeToParcel and SessionParamsCreator must handle fields in
 * exactly the same order, because a Parcel stores no field names. A mismatch shifts every later
 * read onto the wrong value.
 */
package app.register.ui.common.base

import android.os.Parcel
import android.os.Parcelable

class SessionParams(
    val token: String?,
    val refreshToken: String?,
    val scope: String?,
    val code: String,
    val state: String?,
    val challengeType: String,
    val livenessState: String,
    val previewTexture: String,
    val callbackUrl: String,
    val extras: Map<String, String>,
    val captureReady: String?,
    val cameraPrompt: String?,
    val cameraLaunch: String?,
    val sessionStart: String?,
    val sessionError: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(token)
        writeString(refreshToken)
        writeString(scope)
        writeString(code)
        writeString(state)
        writeString(challengeType)
        writeString(livenessState)
        writeString(previewTexture)
        writeString(callbackUrl)
        // The map is written as its size followed by alternating keys and values, so the reader
        // knows how many pairs to consume before reaching captureReady.
        writeInt(extras.size)
        extras.forEach {
            writeString(it.key)
            writeString(it.value)
        }
        writeString(captureReady)
        writeString(cameraPrompt)
        writeString(cameraLaunch)
        writeString(sessionStart)
        writeString(sessionError)
    }

    companion object {
        @JvmField
        val CREATOR = SessionParamsCreator()
    }


    class SessionParamsCreator : Parcelable.Creator<SessionParams> {
        override fun createFromParcel(parcel: Parcel): SessionParams = parcel.run {
            // Fields that are not nullable are read with !!, so a null string read at any of them
            // throws a NullPointerException and no object is built.
            SessionParams(
                token = readString(),
                refreshToken = readString(),
                scope = readString(),
                code = readString()!!,
                state = readString(),
                challengeType = readString()!!,
                livenessState = readString()!!,
                previewTexture = readString()!!,
                callbackUrl = readString()!!,
                // entries are taken as read, without null checks
                run {
                    val size = readInt()
                    // LinkedHashMap keeps the order the pairs were written, and the size is only
                    // its starting capacity; extras {a=1, b=2} go out as 2,"a","1","b","2" and
                    // come back in that order.
                    LinkedHashMap<String?, String?>(size).apply {
                        for (i in 0 until size) {
                            put(readString(), readString())
                        }
                    }
                } as Map<String, String>,
                captureReady = readString(),
                cameraPrompt = readString(),
                cameraLaunch = readString(),
                sessionStart = readString(),
                sessionError = readString()
            )
        }

        override fun newArray(size: Int): Array<SessionParams?> {
            return arrayOfNulls(size)
        }
    }

}
