/*
 * Holds the current input mode in Compose snapshot state, so composables reading inputMode update
 * when setInputMode writes it; requestInputMode only asks keyEventFilter and returns its answer.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

/**
 * [InputModeManager] that keeps the current [inputMode] in snapshot state and hands mode
 * requests to [keyEventFilter].
 */
internal class InputModeManagerImpl(
  initialInputMode: InputMode,
  private val keyEventFilter: (InputMode) -> Boolean,
) : InputModeManager {

  private val modeState = mutableStateOf(initialInputMode)

  @OptIn(ExperimentalComposeUiApi::class)
  override fun requestInputMode(inputMode: InputMode): Boolean {
    // Leaves modeState untouched; only setInputMode changes the reported mode, even when the
    // filter returns true.
    return keyEventFilter(inputMode)
  }

  @Suppress("AutoBoxing")
  override val inputMode: InputMode
    get() {
      return modeState.value
    }

  fun setInputMode(inputMode: InputMode) {
    // Writing snapshot state notifies every reader of inputMode.
    modeState.value = inputMode
  }
}
