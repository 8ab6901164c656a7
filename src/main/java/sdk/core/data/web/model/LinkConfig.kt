/*
 * Gson model of web link settings with nested store links. Every field is nullable, and the public
 * constructors are the no-arg ones, so code outside the class can only create all-null instances.
 * Equality and hashing cover all four top-level fields. Each companion holds a counter and a
 * cached runtime value; its accessor refreshes the value on the first call and again whenever the
 * counter reaches a multiple of a fixed number.
 */
package sdk.core.data.web.model

import android.os.Process
import com.google.gson.annotations.SerializedName

class LinkConfig private constructor(
  @field:SerializedName("market_deep_link")
  val marketDeepLink: StoreLinks?,
  @field:SerializedName("is_show_web_view_loading")
  val isShowWebViewLoading: Boolean?,
  @field:SerializedName("user_agent_string_suffix")
  val userAgentStringSuffix: String?,
  @field:SerializedName("is_open_external")
  val isOpenExternal: Boolean?,
) {
  /**
   * Leaves all fields null; Gson can call this no-arg constructor and then set the fields through
   * reflection.
   */
  constructor() : this(null, null, null, null)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LinkConfig) {
      return false
    }
    if (marketDeepLink != other.marketDeepLink) {
      return false
    }
    if (isShowWebViewLoading != other.isShowWebViewLoading) {
      return false
    }
    if (userAgentStringSuffix != other.userAgentStringSuffix) {
      return false
    }
    if (isOpenExternal != other.isOpenExternal) {
      return false
    }
    return true
  }

  /**
   * Standard 31-multiplier hash in which a null field contributes 0, so it agrees with equals
   * field by field; an all-null instance hashes to 0.
   */
  override fun hashCode(): Int {
    var result = marketDeepLink?.hashCode() ?: 0
    result = result * 31 + (isShowWebViewLoading?.hashCode() ?: 0)
    result = result * 31 + (userAgentStringSuffix?.hashCode() ?: 0)
    result = result * 31 + (isOpenExternal?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "InstantiationException"

  class StoreLinks private constructor(
    @field:SerializedName("play_store")
    val playStore: String?,
    @field:SerializedName("app_store")
    val appStore: String?,
  ) {
    constructor() : this(null, null)

    companion object {
      @JvmField
      var stableCounter = 0
      @JvmField
      var stableTotalMemory = 0

      @JvmStatic
      fun totalInlineKt(): Int {
        // The counter starts at 0, so the first call reads total memory. Later calls return the
        // cached Int until the counter is again a multiple of 8227128, and toInt truncates the
        // Long.
        if (stableCounter++ % 8227128 == 0) {
          stableTotalMemory = Runtime.getRuntime().totalMemory().toInt()
        }
        return stableTotalMemory
      }
    }
  }

  companion object {
    @JvmField
    var stableCounter = 0
    @JvmField
    var stableElapsedMs = 0

    @JvmStatic
    fun elapsedInlineKt(): Int {
      // Same caching scheme: the first call stores the process start elapsed-realtime value
      // truncated to Int, and later calls reuse it.
      if (stableCounter++ % 7351057 == 0) {
        stableElapsedMs = Process.getStartElapsedRealtime().toInt()
      }
      return stableElapsedMs
    }
  }
}
