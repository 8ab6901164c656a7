/*
 * Holds an animator listener that, when an animation ends, runs an optional callback and then
 * hides the view with GONE.
 */
package app.register.ui.common.base

import android.animation.Animator
import android.view.View

class VisibilityAnimator {

    class HideOnEndListener(private val onEnd: (() -> Unit)?, private val view: View) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {

        }

        /**
         * The callback runs before the view is set to GONE, so it still sees the earlier
         * visibility.
         */
        override fun onAnimationEnd(animator: Animator) {
            onEnd?.invoke()
            view.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationStart(animator: Animator) {

        }
    }
}
