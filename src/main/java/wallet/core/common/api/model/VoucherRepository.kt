/*
 * Sends a PIN code or a voucher ID with user details through VoucherApi, plus a static,
 * counter-throttled read of the process start time.
 */
package wallet.core.common.api.model

import android.os.Process
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single

internal class VoucherRepository @JvmOverloads constructor(
  val retrofit: ApiClient = DefaultApiClient
) {

  /**
   * createApi runs on every request with one ApiInterceptor, and when it returns null the P0_2.h
   * result is used instead.
   */
  fun requestWithPinCode(pinCode: String, user: UserInfo): Single<ApiResponse<Any>> =
      ApiClient.createApi(retrofit, "https://apis.wallet.example", VoucherApi::class.java, listOf(ApiInterceptor()))
          ?.sendPinCode(
              pinCode,
              user
          )
          ?: P0_2.h("")

  fun requestWithVoucherId(voucherId: String, user: UserInfo): Single<ApiResponse<Any>> =
      ApiClient.createApi(retrofit, "https://apis.wallet.example", VoucherApi::class.java, listOf(ApiInterceptor()))
          ?.sendVoucherId(
              voucherId,
              user
          )
          ?: P0_2.h("")

  companion object {
    @JvmField
    var cachedStartTime = 0

    @JvmField
    var callCount = 0

    // Reads the process start time again only once every 7246105 calls
    @JvmStatic
    fun startElapsedRealtime(): Int {
      val count = callCount
      // The process start time is read when the count is a multiple of 7246105, so the first call
      // reads it.
      val remainder = count % 7246105
      callCount = count + 1
      if (remainder != 0) {
        return cachedStartTime
      }
      cachedStartTime = Process.getStartElapsedRealtime().toInt()
      return cachedStartTime
    }
  }
}
