/*
 * Holds a barcode web token that Gson maps from barcode_web_token, and exposes a static
 * screen-density lookup that reaches the current application through reflection and caches the
 * result in companion fields.
 */
package sdk.common.core.extensions.ui

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.lang.reflect.InvocationTargetException

class BarcodeToken(@SerializedName(value = "barcode_web_token") val barcodeWebToken: String) {
    companion object {
         // Reads densityDpi from the current application once every 9150238 calls and returns the cached value in between.
         @JvmStatic
         @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
         fun densityDpi(): Int {
             // The post-increment tests the old count, so the very first call (count 0) always
             // reads the density fresh before any cached value exists.
             if (callCount++ % 9150238 != 0) {
                 return cachedDensity
             }

             val currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
             cachedDensity = (currentApplication.invoke(null) as Context).resources.displayMetrics.densityDpi

             return cachedDensity
        }

        @JvmField
        var callCount = 0
        @JvmField
        var cachedDensity = 0
    }
}
