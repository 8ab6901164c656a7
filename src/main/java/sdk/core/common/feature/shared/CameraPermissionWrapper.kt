/*
 * Asks for the camera permission once when first composed and shows the given content only while
 * it is granted, calling onPermissionDenied only after the user has answered the request.
 */
package sdk.core.common.feature.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Shows content only while the check passes; otherwise onPermissionDenied runs once after
 * the permission request has been answered.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionWrapper(
    content: @Composable () -> Unit,
    onPermissionDenied: () -> Unit
) {
    // Set only by the result callback; status starts as not granted, so without this flag the
    // denial branch would run before the dialog is even shown.
    var permissionAnswered by remember { mutableStateOf(false) }
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA") {
        permissionAnswered = true
    }

    // The Unit key makes the request launch once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        cameraPermissionState.launchPermissionRequest()
    }

    when (cameraPermissionState.status.isGranted) {
        true -> { content() }
        else -> {
            if (permissionAnswered) {
                LaunchedEffect(Unit) { onPermissionDenied() }
            }
        }
    }

}
