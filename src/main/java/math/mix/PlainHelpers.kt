package math.mix

fun multiplyAdd(value: Int, multiplier: Int, addend: Int, offset: Int): Int {
    return value * multiplier + addend + offset
}

fun regexReplace(pattern: String, input: String, replacement: String): String {
    // The pattern is compiled on every call. A '$' or '\' in replacement is read as a group
    // reference or an escape.
    return Regex(pattern).replace(input, replacement)
}
