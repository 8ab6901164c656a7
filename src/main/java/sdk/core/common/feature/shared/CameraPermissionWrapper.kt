/*
 * Gates composable content on the camera permission: it asks for the permission once, then shows
 * content while the permission is granted and calls onPermissionDenied for any other status.
 */
package sdk.core.common.feature.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionWrapper(
    content: @Composable () -> Unit,
    onPermissionDenied: () -> Unit
) {
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA")

    // Keyed on Unit, so the request starts only on first composition, not on every recomposition.
    LaunchedEffect(Unit) {
        cameraPermissionState.launchPermissionRequest()
    }

    when (cameraPermissionState.status.isGranted) {
        true -> { content() }
        else -> { onPermissionDenied() }
    }

}
