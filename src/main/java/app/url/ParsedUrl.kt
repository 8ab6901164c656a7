/*
 * Holds a parsed URL's parts, including a normalized path and whether the host is an IP address.
 */
package app.url

data class ParsedUrl(
    val scheme: String,
    val authority: String,
    val path: String,
    val normalizedPath: String,
    val isIp: Boolean
) {
    override fun toString(): String {
        return "Url(scheme=$scheme, authority=$authority, path=$path, normalizedPath=$normalizedPath, isIp=$isIp)"
    }
}
