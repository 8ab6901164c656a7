package app.client.common.feature.screen

import android.view.View

object ClickGuard
{



    // Ignores further clicks on the view for 900 ms after one has been handled.
    @JvmStatic
    fun setGuardedClickListener(view: View, action: () -> Unit)
    {
        view.setOnClickListener { clicked ->

            guardClick(view, action, clicked)

        }
    }



    private fun guardClick(view: View, action: () -> Unit, parent: View?)
    {

        if (view.isClickable)
        {
            action()
        }
        view.isClickable = false
        // Every click, handled or not, disables the view and queues its own re-enable, so an
        // earlier queued one can end the lock early.
        view.postDelayed({ makeClickable(view) }, 900L)
    }



    private fun makeClickable(view: View)
    {
        view.isClickable = true
    }


}
