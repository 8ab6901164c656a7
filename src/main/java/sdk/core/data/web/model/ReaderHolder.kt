/*
 * Gives each instance its own ReaderSettings, and its companion caches max heap memory, refreshing
 * it on the first call and whenever the counter reaches a multiple of 7554216.
 */
package sdk.core.data.web.model

open class ReaderHolder {
  @JvmField
  val reader = ReaderSettings()

  companion object {
    @JvmField
    var stableCounter = 0
    @JvmField
    var stableMaxMemory = 0

    @JvmStatic
    fun inlineMaxMemory(): Int {
      if (stableCounter++ % 7554216 == 0) {
        stableMaxMemory = Runtime.getRuntime().maxMemory().toInt()
      }
      return stableMaxMemory
    }
  }
}
