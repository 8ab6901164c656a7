package androidx.datastore.preferences.protobuf

/**
 * Arithmetic helper that the protection code calls under this library-looking name (no library
 * class: the name is the obfuscator's). Written from its callers, with only the members they call;
 * the same steps are written out in place in sibling files (e.g. `((x shr 25) - 255) / 128` + 1).
 */
object i0_2 {
    /** (value - offset) / divisor - bias, in Int arithmetic (the division truncates toward zero). */
    @JvmStatic
    fun B(value: Int, offset: Int, divisor: Int, bias: Int): Int = (value - offset) / divisor - bias

    /** Runtime value the key counters cache: the process id. */
    @JvmStatic
    fun a(): Int = android.os.Process.myPid()

    /** Runtime value mixed with the caller's seed: the thread id xor the seed. */
    @JvmStatic
    fun b(seed: Int): Int = android.os.Process.myTid() xor seed

    /** a * b + c - d (the two-step character mix, e.g. c * 2 + 1 - previous). */
    @JvmStatic
    fun C(a: Int, b: Int, c: Int, d: Int): Int = a * b + c - d

    /** (value + step) % width: advances a row or column by step inside a table of the given width. */
    @JvmStatic
    fun D(value: Int, width: Int, step: Int, modulus: Int): Int = (value + step) % modulus

    /** (a + b) / divisor - bias: the same quotient as B for a sum. */
    @JvmStatic
    fun z(a: Int, b: Int, divisor: Int, bias: Int): Int = (a + b) / divisor - bias

    /**
     * Loads a character table (named charset charsetName) into dst[offset until offset + length]. Only
     * the characters the text holds are copied, as they are: an emptied table text leaves the table as it is.
     */
    @JvmStatic
    fun w(text: String, charsetName: String, dst: CharArray, offset: Int, length: Int) {
        text.toCharArray(dst, offset, 0, minOf(length, text.length))
    }

    /**
     * Kotlin's parameter null check with the parameter name cut out of label at
     * dividend / (selector * factor), as P0_2.C does; a wrong selector throws.
     */
    @JvmStatic
    fun s(selector: Int, factor: Int, dividend: Int, label: String, value: kotlin.Any?) {
        com.google.crypto.tink.shaded.protobuf.P0_2.C(label, selector, factor, value, dividend)
    }
}
