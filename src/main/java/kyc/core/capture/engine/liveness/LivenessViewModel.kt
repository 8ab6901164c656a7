/*
 * Holds the state of a liveness capture screen for Compose and reacts to its events. Status,
 * control, message and screen live in mutable state flows, exposed read-only. The message flow is
 * mapped into color, text style and text flows, started eagerly in viewModelScope, so each has a
 * value before anyone collects it. A stored bitmap is scaled on request to the width set for
 * analysis or detection. While status is DISABLE, onEvent and setControl do nothing.
 */
package kyc.core.capture.engine.liveness

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LivenessViewModel(
    val params: LivenessParams,
    private val listener: LivenessListener,
) : ViewModel() {
    internal var frame: H.I0_2? = null
    /**
     * Set only by updateBitmap and read by heightFor and scaledBitmap; an ANALYZE request clears
     * it, so a later request returns null until a new bitmap is stored.
     */
    private var bitmap: Bitmap? = null
    /**
     * The pending finish call; each Complete cancels the previous one before launching, so at most
     * one is pending.
     */
    private var finishJob: Job? = null

    /**
     * Public and mutable so callers can set it directly; the DISABLE value gates onEvent and
     * setControl.
     */
    val statusState: MutableStateFlow<LivenessUi.Status> =
        MutableStateFlow(LivenessUi.Status.ENABLE)

    internal val status: StateFlow<LivenessUi.Status> =
        statusState.asStateFlow()

    private val controlState: MutableStateFlow<LivenessUi.Control> =
        MutableStateFlow(LivenessUi.Control.ENABLE)

    internal val control: StateFlow<LivenessUi.Control> =
        controlState.asStateFlow()

    val messageState: MutableStateFlow<LivenessUi.Message> =
        MutableStateFlow(LivenessUi.Message.Idle)

    private val message: StateFlow<LivenessUi.Message> =
        messageState.asStateFlow()

    val screenState: MutableStateFlow<LivenessUi.Screen> =
        MutableStateFlow(LivenessUi.Screen.Initial)

    internal val screen: StateFlow<LivenessUi.Screen> =
        screenState.asStateFlow()

    internal val uiState: MutableState<Any?> =
        mutableStateOf(null)

    /** Color that belongs to the kind of the current message. */
    internal val messageColor: StateFlow<Color> =
        message
            .map { current ->
                when (current) {
                    is LivenessUi.Message.Hint -> LivenessColors.hint()
                    is LivenessUi.Message.Idle -> LivenessColors.idle()
                    is LivenessUi.Message.Alert -> LivenessColors.alert()
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                LivenessColors.idle(),
            )

    /** Text style of the current message; a message without one keeps the previous style. */
    internal val textStyle: StateFlow<TextStyle> =
        message
            .scan(TextStyle.NORMAL) { style, current ->
                when (current) {
                    is LivenessUi.Message.Hint -> current.style ?: style
                    is LivenessUi.Message.Alert -> current.style ?: style
                    else -> TextStyle.NORMAL
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                TextStyle.NORMAL,
            )

    /** Text of the current message; a message without one keeps the previous text. */
    internal val messageText: StateFlow<String> =
        message
            .scan(params.defaultMessage) { text, current ->
                when (current) {
                    is LivenessUi.Message.Hint -> current.text ?: text
                    is LivenessUi.Message.Alert -> current.text ?: text
                    else -> params.defaultMessage
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                params.defaultMessage,
            )

    /** Height that keeps the aspect ratio of the stored bitmap for the given width. */
    private fun heightFor(width: Int): Int =
        (width / ((bitmap?.width ?: 0).toFloat() / (bitmap?.height ?: 0))).toInt()

    /**
     * Stores the image only after bitmapDelayMillis; if the calling coroutine is cancelled during
     * the delay, the image is never stored.
     */
    suspend fun updateBitmap(image: Bitmap?) {
        delay(params.bitmapDelayMillis)
        bitmap = image
    }

    fun onEvent(event: LivenessUi.Event) {
        // Events arriving while disabled are dropped, including Cancel, so a finish already
        // scheduled still runs.
        if (statusState.value != LivenessUi.Status.DISABLE) {
            if (event == LivenessUi.Event.Cancel) {
                finishJob?.cancel()
            } else if (event is LivenessUi.Event.Complete) {
                // Two Complete events within finishDelayMillis therefore lead to a single onFinish
                // call, timed from the later one.
                finishJob?.cancel()
                // Launched in viewModelScope, so clearing the view model cancels a pending finish
                // before the listener hears of it.
                finishJob = viewModelScope.launch {
                    delay(params.finishDelayMillis)
                    listener.onFinish()
                }
            }
        }
    }

    /**
     * The height follows the stored bitmap's aspect ratio; for a 1000x500 bitmap and a width of
     * 400 the ratio is 2.0, giving a 400x200 result. Returns null when no bitmap is stored.
     */
    fun scaledBitmap(usage: LivenessUi.Usage): Bitmap? {
        val width = when (usage) {
            LivenessUi.Usage.ANALYZE -> params.analyzeSize.width
            LivenessUi.Usage.DETECT -> params.detectSize.width
        }
        val current = bitmap
        val scaled = if (current != null) {
            Bitmap.createScaledBitmap(current, width, heightFor(width), true).apply {
                // Zero is Bitmap.DENSITY_NONE, so the scaled bitmap is not rescaled for screen
                // density when drawn.
                density = 0
            }
        } else {
            null
        }
        // the source bitmap is no longer needed once it was scaled for analysis
        if (usage == LivenessUi.Usage.ANALYZE) {
            // DETECT leaves the source in place, so it can be scaled again; only ANALYZE releases
            // it.
            bitmap?.recycle()
            bitmap = null
        }
        return scaled
    }

    /**
     * Changes requested while disabled are dropped rather than queued, so the control keeps its
     * last value.
     */
    fun setControl(value: LivenessUi.Control) {
        if (statusState.value == LivenessUi.Status.DISABLE) {
            return
        }
        controlState.value = value
    }
}
