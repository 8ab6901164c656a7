package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class Reader private constructor(
    @field:SerializedName("authorize_uri") private val authorizeUri: String?,
) {
    companion object {
        private var payloadBytes: ByteArray? = null
        private const val baseIndex = 0
        private var cursorOffset = 0
        private var stepSize = 1
        private var analyzerIndex: Int
        private var processorIndex: Int
        private var charBuffer: CharArray
        private var seedValue: Long
        init {
            initStatics()
            analyzerIndex = 0
            processorIndex = 1
            val cs = CharArray(1959)
            // Fills the character table from its ISO-8859-1 encoded form
            androidx.datastore.preferences.protobuf.i0_2.w("",
                "ISO-8859-1", cs, 0, 1959)
            charBuffer = cs
            seedValue = 5888199866006715451L
        }

        // The payload table is kept emptied.
        @JvmStatic
        fun initStatics() {
            payloadBytes = byteArrayOf()
        }
    }
}
