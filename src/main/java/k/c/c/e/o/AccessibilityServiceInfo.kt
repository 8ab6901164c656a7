package k.c.c.e.o

import android.os.Process

class AccessibilityServiceInfo private constructor(@JvmField val keySpec: DESKeySpec) {
    constructor() : this(DESKeySpec())

    companion object {
        @JvmField
        var hoisted = 0

        @JvmField
        var guarded = 0

        // Reads the process uid only on every 9733555th call and returns the cached value otherwise
        // (callers name it BuildConfig).
        @JvmStatic
        fun BuildConfig(): Int {
            val req = hoisted++
            if (req % 9733555 != 0) return guarded
            return Process.myUid().also { guarded = it }
        }
    }
}
