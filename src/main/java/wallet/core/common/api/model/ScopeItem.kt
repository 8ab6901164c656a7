/*
 * Gson-mapped pair of a nullable scope key and scope name that also implements Parcelable, writing
 * both strings and rebuilding the object through CREATOR.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class ScopeItem @JvmOverloads constructor(
  @SerializedName("scope_key") val scopeKey: String? = null,
  @SerializedName("scope_name") val scopeName: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(scopeKey)
    writeString(scopeName)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<ScopeItem> {
      // Reads must follow the order used in writeToParcel, key first and then name, or the two
      // values would come back swapped.
      override fun createFromParcel(source: Parcel) = with(source) {
        ScopeItem(scopeKey = readString(), scopeName = readString())
      }

      override fun newArray(size: Int): Array<ScopeItem?> = arrayOfNulls(size)
    }
  }
}
