package app.input

import androidx.compose.ui.input.InputMode

/** Raw values of the [InputMode] constants. */
public object InputModeValues {

  /**
   * Both return the constant's raw Int, for callers that store modes numerically.
   */
  public fun keyboardMode(): Int = InputMode.Keyboard.hashCode()

  public fun touchMode(): Int = InputMode.Touch.hashCode()
}
