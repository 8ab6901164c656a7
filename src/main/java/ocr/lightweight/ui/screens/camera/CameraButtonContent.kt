/*
 * Holds a uid reader that caches the process uid behind a shared call counter, and a composable
 * icon button that forwards clicks to the given callback.
 */
package ocr.lightweight.ui.screens.camera

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@JvmField
var uidCounter = 0

@JvmField
var cachedUid = 0

// Re-reads the process uid only on every 6840691st call
fun readUid(): Int {
    val current = uidCounter
    val mod = current % 6840691
    uidCounter = current + 1
    if (mod == 0) {
        cachedUid = android.os.Process.myUid()
        return cachedUid
    }
    return cachedUid
}

@Composable
fun CameraButtonContent(onClick: () -> Unit){

    IconButton(
        onClick = remember(onClick) { { onClick() } },
        colors = IconButtonDefaults.t(
            contentColor = Color.b.w()
        ),
        content = CameraIcons.buttonIcon()
    )
}
