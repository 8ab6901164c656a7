/*
 * Maps a ConfigResponse into a Config and keeps a process UID that is read again only
 * periodically. createStream copies the header, text and flag fields, and any missing nested
 * section becomes null values. It reads two of the flags through ConfigResponse.Flags.dispatch
 * instead of a property. currentUid works on the mutable callCount and cachedUid fields.
 */
package k.c.c.e.o

import android.os.Process

object ConfigMapper {

    @JvmField
    var callCount = 0

    /**
     * Cache for the UID of the process.
     *
     * @see currentUid
     */
    @JvmField
    var cachedUid = 0

    @JvmStatic
    fun createStream(di: ConfigResponse): Config {
        val title = di.header?.title
        val subtitle = di.header?.subtitle
        val isEnabled = di.isEnabled
        val isVisible = di.isVisible
        val texts = ConfigTexts(
            di.texts?.title,
            di.texts?.body,
            di.texts?.caption,
            di.texts?.footer
        )
        // Flags are passed by position, so the second and tenth slots must stay aligned with the
        // two dispatched reads.
        val flags = ConfigFlags(
            di.flags?.firstFlag,
            // Read through the generated call dispatcher
            di.flags?.let { flagsResponse ->
                val firstKey = CallKey.current()
                val secondKey = CallKey.current()
                // The flags response is the only argument. The result is cast to Boolean?, so a
                // non-null result that is not a Boolean throws ClassCastException.
                ConfigResponse.Flags.dispatch(
                    CallKey.current(), arrayOf<Any>(flagsResponse), -1974224132, CallKey.current(),
                    secondKey, firstKey, 1974224133
                ) as Boolean?
            },
            di.flags?.thirdFlag,
            di.flags?.fourthFlag,
            di.flags?.fifthFlag,
            di.flags?.sixthFlag,
            di.flags?.seventhFlag,
            di.flags?.eighthFlag,
            di.flags?.ninthFlag,
            // Read through the generated call dispatcher
            di.flags?.let { flagsResponse ->
                val firstKey = CallKey.current()
                val secondKey = CallKey.current()
                ConfigResponse.Flags.dispatch(
                    CallKey.current(), arrayOf<Any>(flagsResponse), 75901541, CallKey.current(),
                    secondKey, firstKey, -75901541
                ) as Boolean?
            },
            di.flags?.eleventhFlag,
            di.flags?.twelfthFlag,
            di.flags?.thirteenthFlag,
            di.flags?.fourteenthFlag,
            di.flags?.fifteenthFlag,
            di.flags?.sixteenthFlag
        )
        return Config(isEnabled, isVisible, title, subtitle, flags, texts)
    }

    // Refreshes the cached UID once every 9628386 calls
    @JvmStatic
    fun currentUid(): Int {
        // The first call, with callCount 0, reads the UID. Calls 1 to 9628385 return the cached
        // value, and call 9628386 reads it again.
        if (callCount++ % 9628386 == 0) {
            cachedUid = Process.myUid()
        }
        return cachedUid
    }
}
