package k.c.c.e.o

import com.google.gson.annotations.SerializedName

/**
 * dipchipMetadata is serialized under the name "metadata", and Java sees the getters as
 * BuildConfig and getImageProcessor.
 */
class KeyAgreementSpi private constructor(
    @field:SerializedName("status")
    @get:JvmName("BuildConfig")
    val status: String?,
    @field:SerializedName("metadata")
    @get:JvmName("getImageProcessor")
    val dipchipMetadata: KeyGeneratorSpi?
) {
    // No-argument constructor leaving both fields null.
    constructor() : this(null, null)

    companion object {
        @JvmField
        var BuildConfig = 0

        @JvmField
        var FrameAnalyzer = 0

        // Returns the cached process id, refreshed when the call count is a multiple of 8650691.
        @JvmStatic
        fun attemptAnalyze(): Int {
            // The first call (count 0) reads myPid; later calls up to count 8650690 return the
            // cached value.
            val count = FrameAnalyzer
            val remainder = count % 8650691
            FrameAnalyzer = count + 1
            if (remainder != 0) {
                return BuildConfig
            }
            BuildConfig = android.os.Process.myPid()
            return BuildConfig
        }
    }
}
