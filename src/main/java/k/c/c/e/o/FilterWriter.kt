/*
 * Runs a fixed one-minute countdown on a TextView that ticks each second. Each tick disables the
 * view and passes the remaining whole seconds as text to the callback. When the countdown
 * finishes, it restores the given text and color and re-enables the view.
 */
package k.c.c.e.o

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale

object FilterWriter {
    @JvmStatic
    fun startTimer(view: TextView, finishedText: kotlin.String, onTick: (kotlin.String) -> Unit, colorRes: Int): CountDownTimer {
        val timer = TaskDescription(60000L, view, finishedText, colorRes, onTick).start()
        return timer
    }

    class TaskDescription(millisInFuture: Long, private val view: TextView, private val finishedText: kotlin.String, private val colorRes: Int, private val callback: (kotlin.String) -> Unit) : CountDownTimer(60000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            view.isEnabled = false
            // Integer division truncates, so 59,400 ms gives 59.
            val seconds = millisUntilFinished / 1000
            callback("%d".format(Locale.US, seconds))
        }

        override fun onFinish() {
            view.text = finishedText
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            view.isEnabled = true
        }
    }
}
