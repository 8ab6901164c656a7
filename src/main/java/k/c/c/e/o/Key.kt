package k.c.c.e.o

import math.mix.regexReplace

object Key {
    /**
     * Replaces each run of whitespace in the receiver with a single space.
     * @return The processed string, or null when the receiver is null.
     */
    @JvmStatic
    fun String?.analyze(): String? {
        // Leading and trailing runs become one space, not removed; "a \n b" becomes "a b".
        return this?.let { regexReplace("\\s+", it, " ") }
    }

    /**
     * Removes backslash escape sequences (a backslash followed by a quote, a backslash, a, b, r, n or t) from the receiver.
     * @return The processed string, or null when the receiver is null.
     */
    @JvmStatic
    fun String?.attemptAnalyze(): String? {
        // Both the backslash and the following character go, so a backslash followed by n becomes
        // an empty string.
        return this?.let { regexReplace("\\\\[\"\\\\abrnt]", it, "") }
    }

    /**
     * Removes quotes, backslashes, bell, backspace and newline characters and U+2407 from the receiver.
     * @return The processed string, or null when the receiver is null.
     */
    @JvmStatic
    fun String?.getImageProcessor(): String? {
        return this?.let { regexReplace("[\"\\\\\u0007\b\n\u2407]", it, "") }
    }
}
