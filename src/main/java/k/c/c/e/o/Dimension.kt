/*
 * Wraps a Gson-mapped token and keeps a shared counter. periodicValue refreshes cachedValue from
 * i0_2.a() on the first call and then once every 9816864 calls, and returns the cached value in
 * between.
 */
package k.c.c.e.o

import androidx.datastore.preferences.protobuf.i0_2
import com.google.gson.annotations.SerializedName

class Dimension(@field:SerializedName("barcode_web_token") val barcodeWebToken: String) {
    companion object {
        @JvmField
        var cachedValue = 0
        @JvmField
        var counter = 0
        
        @JvmStatic
        fun periodicValue(): Int {
            val remainder = counter % 9816864
            counter++
            
            if (remainder != 0) return cachedValue
            
            cachedValue = i0_2.a()
            return cachedValue
        }
    }
}
