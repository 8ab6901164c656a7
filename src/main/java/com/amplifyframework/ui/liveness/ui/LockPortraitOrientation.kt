package com.amplifyframework.ui.liveness.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.amplifyframework.ui.liveness.util.findActivity

/**
 * Locks the hosting activity to portrait and shows [content] only while the screen is in portrait.
 * [content] receives a callback that restores the orientation the activity had before.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun LockPortraitOrientation(content: @Composable (resetOrientation: () -> Unit) -> Unit) {
    val activity = LocalContext.current.findActivity()

    if (activity == null) {
        content {}
        return
    }

    val requestedOrientation by rememberSaveable { mutableStateOf(activity.requestedOrientation) }
    DisposableEffect(Unit) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Not when the activity is only being recreated: the new composition locks again.
        onDispose { if (!activity.isChangingConfigurations) activity.requestedOrientation = requestedOrientation }
    }
    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        content { activity.requestedOrientation = requestedOrientation }
    }
}
