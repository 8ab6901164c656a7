package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class KeyGenerator(
    @field:SerializedName("session_id")
    @get:JvmName("BuildConfig")
    val sessionId: String
) {
    companion object {
        @JvmField
        var analyze = 0

        @JvmField
        var getImageProcessor = 0

        /**
         * Returns the cached maximum heap size truncated to an Int, refreshed when the
         * call count is a multiple of 6728936.
         */
        @JvmStatic
        fun FrameAnalyzer(): Int {
            val count = getImageProcessor
            val remainder = count % 6728936
            getImageProcessor = count + 1

            return if (remainder != 0) {
                analyze
            } else {
                // maxMemory returns Long.MAX_VALUE when no limit is set, which truncates to -1;
                // other values above Int.MAX_VALUE wrap as well.
                analyze = java.lang.Runtime.getRuntime().maxMemory().toInt()
                analyze
            }
        }
    }
}
