package sdk.core.common.feature.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Shows content only while the check passes; otherwise onPermissionDenied runs on every
 * recomposition.
 */
@Composable
fun CameraPermissionWrapper(
    content: @Composable () -> Unit,
    onPermissionDenied: () -> Unit
) {
    val cameraPermissionState = Qc.f_2.a("android.permission.CAMERA")

    // Keyed on Unit, so this runs once when entering composition, not on recomposition.
    LaunchedEffect(Unit) {
        cameraPermissionState.a()
    }

    when (Qc.n_2.g(cameraPermissionState.e())) {
        true -> { content() }
        else -> { onPermissionDenied() }
    }

}
