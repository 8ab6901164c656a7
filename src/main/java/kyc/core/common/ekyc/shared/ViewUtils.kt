/*
 * Provides view helpers for height-animated expand and collapse, click debouncing, guarded dialog
 * dismissal and showing or hiding text. @file:JvmName makes the top-level functions visible to
 * Java as static members of ViewUtils.
 */
@file:JvmName("ViewUtils")

package kyc.core.common.ekyc.shared

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Grows the view's height in proportion to progress, for example from height 200 at 0.5 to 100 px.
 */
class ExpandAnimation(private val view: View, private val onEnd: (() -> Unit)?, private val height: Int) : Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val layoutParams = view.layoutParams
        val newHeight = if (interpolatedTime == 1f) {
            // onEnd runs before the final WRAP_CONTENT layout is applied.
            onEnd?.invoke()
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (height * interpolatedTime).toInt()
        }
        layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}

/**
 * Shrinks the view's height linearly, and at the end hides it instead of setting the height to
 * zero.
 */
class CollapseAnimation(
    private val onEnd: (() -> Unit)?,
    private val view: View,
    private val height: Int,
    private val onProgress: (() -> Unit)?
) : Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            onEnd?.invoke()
            view.visibility = View.GONE
        } else {
            // Example: height 300 at progress 0.25 gives 300 - 75 = 225 px.
            view.layoutParams.height = height - (height * interpolatedTime).toInt()
            onProgress?.invoke()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}

// The animation lasts one millisecond per density-independent pixel of height.
fun collapse(view: View, onEnd: (() -> Unit)?) {
    // This uses the last measured height, so an unmeasured view gives 0 and a zero-length
    // animation.
    val height = view.measuredHeight
    CollapseAnimation(onEnd, view, height, null).also {
        // Example: 300 px at density 2.0 gives 150 ms.
        it.duration = (height / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(it)
    }
}

private fun View.makeClickable() {
    isClickable = true
}

fun dismissSafely(fragment: DialogFragment?) {
    // runCatching swallows any exception thrown during dismissal, and the isAdded check skips
    // fragments that are not attached.
    runCatching { if (fragment != null && fragment.isAdded) fragment.dismissAllowingStateLoss() }
}

// Runs the action only while the view is clickable, then ignores clicks for 900 ms.
private fun View.debounce(action: () -> Unit) {
    if (isClickable) action()
    isClickable = false
    // Every click, including ignored ones, posts another re-enable 900 ms later.
    postDelayed({ this.makeClickable() }, 900L)
}

fun View.setDebouncedClickListener(onClick: () -> Unit) {
    this.setOnClickListener {
        this.debounce(onClick)
    }
}

/**
 * A null receiver makes both lines no-ops, and null or blank text hides the view.
 */
fun TextView?.setTextOrHide(newText: String?) {
    this?.text = newText
    this?.visibility = if (newText.isNullOrBlank()) View.GONE else View.VISIBLE
}
