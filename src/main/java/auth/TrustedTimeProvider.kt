/*
 * Returns readCurrentTime divided by 1000 when the device uses automatic time. Otherwise it
 * returns readElapsedTime if that passes the offset check. It returns null on a failed check or on
 * any exception.
 */
package auth

import android.provider.Settings
import logging.Logger2
import java.util.concurrent.TimeUnit

class TrustedTimeProvider(
    private val contextDataProvider: ResourceProvider,
    private val networkTimeProtocolRepository: ClockSource
) : CurrentLocalTimeUseCase {

    fun isAutoTimeEnabled(): Boolean {
        // A missing AUTO_TIME setting reads as 0, so the device then counts as not using automatic
        // time.
        return Settings.Global.getInt(
            contextDataProvider.getContext().contentResolver, Settings.Global.AUTO_TIME, 0
        ) == 1
    }

    override fun getTrustedTime(): Long? {
        return try {
            val localTime = networkTimeProtocolRepository.readCurrentTime() / 1000
            if (isAutoTimeEnabled()) {
                Logger2.debug("(AuthModule) Local Time : $localTime")
                return localTime
            }
            val serverTime = networkTimeProtocolRepository.readElapsedTime()
            Logger2.debug("(AuthModule) Server Time : $serverTime")
            // The difference is scaled by 1000 and read as milliseconds, so it is treated as
            // seconds: 7200 gives 2 hours and is accepted, while 21600 gives 6 and is rejected. A
            // negative difference always passes.
            val diffHour = TimeUnit.MILLISECONDS.toHours((serverTime - localTime) * 1000)
            Logger2.debug("(AuthModule) diffHour : $diffHour")
            // The server time is only trusted while it is less than 6 hours ahead of the local time
            if (diffHour < 6L) {
                serverTime
            } else {
                null
            }
        } catch (error: Exception) {
            Logger2.error("(AuthModule) Exception : $error")
            null
        }
    }
}
