package app.url

import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.net.Host
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.net.isValidHostname
import aws.smithy.kotlin.runtime.net.toUrlString
import java.net.IDN

@OptIn(InternalApi::class)
fun isValidHost(host: String?, isIp: Boolean): Boolean {
    if (host == null) return false
    if (!isIp) return host.isValidHostname()
    // Every dot-separated label has to pass on its own
    return host.split('.').all { it.isValidHostname() }
}

fun parseUrl(url: String?): ParsedUrl? {
    if (url == null) return null

    // Any parse failure yields null rather than an exception.
    val parsedUrl = try {
        Url.Companion.parse(url)
    } catch (e: Exception) {
        return null
    }
    var authority = parsedUrl.host.toUrlString()
    // The port is appended only when it differs from the scheme's default, so https on 443 gives
    // "host" while 8443 gives "host:8443".
    if (parsedUrl.port != parsedUrl.scheme.defaultPort) {
        authority += ":" + parsedUrl.port
    }
    val path = parsedUrl.path.toString()
    // The fourth field drops one trailing slash, so "/a/" becomes "/a".
    return ParsedUrl(
        parsedUrl.scheme.protocolName,
        authority,
        path,
        path.removeSuffix("/"),
        parsedUrl.host is Host.IpAddress
    )
}

fun substringRange(s: String?, start: Int, end: Int, reverse: Boolean): String? {
    if (s == null) return null
    if (end <= start || end > s.length) return null
    if (!reverse) {
        return s.substring(start..<end)
    } else {
        // With reverse, start and end count from the string's end: "abcdef" with 0 and 2 maps to
        // indices 4 until 6, giving "ef".
        val actualStart = s.length - end
        val actualEnd = s.length - start
        return s.substring(actualStart..<actualEnd)
    }
}

fun toAsciiDomain(domain: String): String {
    return IDN.toASCII(domain)
}
