package k.c.c.e.o

import android.content.Context

class AccessibilityService private constructor(@JvmField val buffer: ShortBufferException) {
    constructor() : this(ShortBufferException())

    companion object {
        @JvmField
        var hoisted = 0

        @JvmField
        var guarded = 0

        // Reads the mobile country code only on every 5171888th call and returns the cached value otherwise.
        @JvmStatic
        fun currentMcc(): Int {
            val stride = hoisted++
            if (stride % 5171888 != 0) return guarded
            val cls = Class.forName("android.app.ActivityThread")
            val app = cls.getMethod("currentApplication").invoke(null) as Context
            return app.resources.configuration.mcc.also { guarded = it }
        }
    }
}
