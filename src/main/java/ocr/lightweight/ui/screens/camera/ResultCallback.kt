/*
 * Handles the detections found in one captured bitmap. An empty list publishes an empty scan
 * result straight into the view model's result state. A non-empty list is acted on only while
 * analysis is ENABLE. In that case a coroutine disables analysis, processes the bitmap, formats
 * the detect step's result for the current mode and hands the text to the result listener. The
 * companion keeps counter-gated caches of the process start time and a flag value.
 */
package ocr.lightweight.ui.screens.camera

import Lk.S2
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.datastore.preferences.protobuf.i0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import detection.Detection
import kotlinx.coroutines.launch

class ResultCallback(private val manager: CameraViewModel, private val owner: LifecycleOwner, private val state: State<CameraUi.AnalysisState>, private val bitmap: Bitmap, private val content: ResultFormatter, private val context: Context) : (List<Detection>) -> Unit {

    override fun invoke(responseValue: List<Detection>) {
        // The empty case runs before the state check, so it clears the result even while analysis
        // is disabled.
        if (responseValue.isEmpty() == true) {
            val newState =
                CameraUi.ScanResult.Empty
            (manager.resultState as S2).value =
                newState
            return
        }

        val currentState = state.value
        if (currentState != CameraUi.AnalysisState.ENABLE) {
            return
        }

        owner.lifecycleScope.launch() {
            manager.setAnalysisState(CameraUi.AnalysisState.DISABLE)
            manager.processBitmap(bitmap)
            val message =
                ResultFormatter.format(
                    context,
                    manager.getStepResult(CameraUi.Step.DETECT),
                    manager.settings.mode
                )
            manager.resultListener.onResult(message)
        }
    }
    companion object {
        @JvmField
        var elapsedCounter = 0

        @JvmField
        var elapsed = 0

        @JvmField
        var flagCounter = 0

        @JvmField
        var flag = 0

        // Re-reads the process start time only on every 8957161st call
        @JvmStatic
        fun readStartElapsedRealtime(): Int {
            val current = elapsedCounter
            val mod = current % 8957161
            elapsedCounter += 1
            if (mod == 0) {
                // toInt keeps only the low 32 bits of the millisecond Long, so a value above
                // 2,147,483,647 (about 24.8 days) wraps.
                elapsed = android.os.Process.getStartElapsedRealtime().toInt()
                return elapsed
            }
            return elapsed
        }

        // Re-reads the flag only on every 6943499th call
        @JvmStatic
        fun readFlag(): Int {
            val current = flagCounter
            val mod = current % 6943499
            flagCounter += 1
            if (mod == 0) {
                flag = i0_2.a()
                return flag
            }
            return flag
        }
    }
}
