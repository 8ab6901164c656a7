/*
 * Shows one animated toast over an activity and removes it when its exit animation ends. showToast
 * calls displayToast with a default style. displayToast finds the toast container in the decor
 * view, removes any TMNToast children already there, and creates the new toast offset above its
 * resting place. The toast slides in over 500 ms, waits 3 s and slides back, and then the exit
 * listener calls removeToast to detach it. runCatching catches any failure, including a null or
 * blank message, and then no toast is shown.
 */
package sdk.core.common.extras.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.ViewGroup
import th.co.dorbetor.sdk.internal.style.views.TMNToast

private fun detachToast(
    toastContainer: ViewGroup?,
    toast: TMNToast,
) {
    toastContainer?.removeView(toast)
}

@JvmOverloads
private fun displayToast(activity: Activity, toastContainer: ViewGroup? = null, message: CharSequence? = null, style: ToastStyle) {
    runCatching {
        // check throws on a null or blank message, and runCatching absorbs that exception.
        check(!message?.toString().isNullOrBlank())

        val activityView = (activity.window.decorView as ViewGroup).findViewById<ViewGroup>(Defaults.ResourceIds2.toast_container)

        // Only one toast is shown at a time
        if (activityView.childCount > 0) {
            for (index in 0..activityView.childCount - 1) {
                val v = activityView.getChildAt(index);
                if (v is TMNToast) {
                    activityView.removeView(v)
                }
            }
        }

        val toast = TMNToast.create(activity, message, style)
        val endAction = { removeToast(activityView, toast) }
        // The offset is negated, so toast_offset pixels move the toast upward, both where it
        // starts and where it ends.
        val endYPosition = -activity.resources.getDimensionPixelOffset(Defaults.ResourceIds.toast_offset).toFloat()

        toast.y = endYPosition

        // Given only an end value, this animator starts from the translation that setting toast.y
        // produced and slides the toast down to its resting place.
        val enterAnimation = ObjectAnimator.ofFloat(toast, "translationY", 0f).apply { duration = 500L }
        val endAnimation = ObjectAnimator.ofFloat(toast, "translationY", endYPosition).apply {
            startDelay = 3000
            duration = 500L
            addListener(ToastAnimator.EndListener(endAction, toast))
        }

        AnimatorSet().apply {
            // before() starts the exit animator only after the enter animator ends, so its 3000 ms
            // delay is counted from that point.
            play(enterAnimation).before(endAnimation)
        }.start()

        activityView.addView(toast)
    }
}

fun showToast(activity: Activity, message: CharSequence?) {
    displayToast(activity = activity, message = message, style = ToastStyle())
}

fun removeToast(toastContainer: ViewGroup?, toast: TMNToast) {
    detachToast(toastContainer, toast)
}
