package util

import android.content.res.Resources

/** This many density-independent pixels in pixels, by the device's display density. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
