package app.input

/** Raw values of the [InputMode] constants. */
public object InputModeValues {

  /**
   * Both return the constant's raw Int, for callers that store modes numerically.
   */
  public fun keyboardMode(): Int = InputMode.keyboard.value

  public fun touchMode(): Int = InputMode.touch.value
}
