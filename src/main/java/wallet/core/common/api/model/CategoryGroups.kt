/*
 * Holds two optional category lists from JSON and a static, counter-throttled reflective read of
 * the keyboard configuration.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import java.lang.reflect.InvocationTargetException

internal class CategoryGroups @JvmOverloads constructor(
  @SerializedName("other") val other: List<String>? = null,
  @SerializedName("business") val business: List<String>? = null
) {

  companion object {
    @JvmField
    var callCount = 0

    @JvmField
    var cachedKeyboard = 0

    // Reads the application's keyboard configuration again only once every 6777470 calls
    @JvmStatic
    @Throws(
      java.lang.ClassNotFoundException::class,
      java.lang.IllegalAccessException::class,
      java.lang.NoSuchMethodException::class,
      InvocationTargetException::class
    )
    fun keyboardType(): Int {
      val count = callCount
      // The configuration is read only when the count is a multiple of 6777470, which includes the
      // first call.
      val remainder = count % 6777470
      callCount = count + 1
      if (remainder != 0) {
        return cachedKeyboard
      }
      // Because the method is static, invoke takes a null receiver, and a null result fails the
      // Context cast.
      cachedKeyboard = (java.lang.Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null) as Context).resources.configuration.keyboard
      return cachedKeyboard
    }
  }
}
