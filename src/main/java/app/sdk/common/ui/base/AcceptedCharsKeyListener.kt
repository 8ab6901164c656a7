/*
 * Supplies a key listener whose allowed characters and input type are set when the create factory
 * builds it. The NumberKeyListener base filters typed text against the array that getAcceptedChars
 * returns. The companion also keeps a call counter that refreshes a cached runtime max-memory
 * value on a fixed cycle.
 */
package app.sdk.common.ui.base

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Key listener that accepts only the given characters.
 */
class AcceptedCharsKeyListener private constructor(
    private var acceptedChars: CharArray,
    private var inputType: Int? = null
) : NumberKeyListener() {

    public override fun getAcceptedChars(): CharArray {
        return acceptedChars
    }

    override fun getInputType(): Int {
        // With no input type given to create, this falls back to plain text with suggestions
        // turned off.
        return inputType ?: (InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedMaxMemory = 0

        /** Re-reads the runtime's max memory once every 6212500 calls. */
        @JvmStatic
        fun nextMaxMemory(): Int {
            // The first call (counter 0) reads Runtime.maxMemory, calls 1 through 6212499 return
            // that cached value, and call 6212500 reads it again; toInt keeps only the low 32 bits
            // of the long.
            val current = counter
            val remainder = current % 6212500
            counter = current + 1
            if (remainder != 0) {
                return cachedMaxMemory
            }
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }

        @JvmStatic
        fun create(
            accepted: String,
            inputType: Int?
        ): AcceptedCharsKeyListener {
            // The constructor is private, so this factory is the only way in; inputType is set
            // after construction, and null keeps the text default.
            val characters = accepted.toCharArray()
            val listener = AcceptedCharsKeyListener(characters)
            listener.inputType = inputType
            accepted.toCharArray(listener.acceptedChars, 0, 0, accepted.length)

            return listener
        }
    }
}
