/*
 * Bundles the settings a liveness session reads: three endpoints, each pairing a name and token
 * with its own OkHttpClient, display texts, a font, two painters, an integer threshold and the
 * session's AES key.
 */
package liveness.sdk.core.data.model

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import javax.crypto.SecretKey
import okhttp3.OkHttpClient

internal class LivenessConfig(
    val primary: Endpoint,
    val secondary: Endpoint,
    val tertiary: Endpoint,
    val primaryText: String,
    val secondaryText: String,
    val fontFamily: FontFamily,
    val primaryPainter: Painter,
    val secondaryPainter: Painter,
    val threshold: Int,
    internal val sessionKey: SecretKey,
) {

    class Endpoint(
        val name: String,
        val token: String,
        val client: OkHttpClient,
    )

    // Fixed value, not taken from the constructor
    val timeoutMillis = 15000
}
