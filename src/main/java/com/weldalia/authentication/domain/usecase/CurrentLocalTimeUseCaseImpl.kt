/*
 * Returns the current time in whole seconds. When automatic date and time is on, it returns the
 * device clock. Otherwise it returns the time from NetworkTimeProtocolRepository.getTime, but only
 * if that time is less than 6 hours ahead of the device clock. Any exception gives null.
 */
package com.weldalia.authentication.domain.usecase

import android.provider.Settings

import com.weldalia.authentication.data.repository.NetworkTimeProtocolRepository
import com.weldalia.authentication.internal.core.provider.ContextDataProvider

import java.util.concurrent.TimeUnit

import timber.log.Timber

internal class CurrentLocalTimeUseCaseImpl(
    private val contextDataProvider: ContextDataProvider,
    private val networkTimeProtocolRepository: NetworkTimeProtocolRepository,
) : CurrentLocalTimeUseCase {

    override fun execute(): Long? {
        return try {
            val localTimeMillis = networkTimeProtocolRepository.getLocalCurrentTimeMillis()
            // Integer division drops the milliseconds, so 12999 becomes 12, and both branches
            // compare values in seconds.
            val localTime = localTimeMillis / 1000
            // With automatic time on, the device clock is returned as is and getTime is never
            // called.
            if (isOpenAutoDateTime()) {
                Timber.d("(AuthModule) Local Time : $localTime")
                localTime
            } else {
                val serverTime = networkTimeProtocolRepository.getTime()
                Timber.d("(AuthModule) Server Time : $serverTime")
                val dateDiff = serverTime - localTime
                // dateDiff is in seconds, so it is scaled to milliseconds for toHours, which
                // truncates toward zero. A 21599 s lead gives 5 (server time is kept) and a 21600
                // s lead gives 6 (null). A server time behind the device clock gives a negative
                // value and always passes.
                val diffHour = TimeUnit.MILLISECONDS.toHours(dateDiff * 1000)
                Timber.d("(AuthModule) diffHour : $diffHour")
                // Server time is used only while it is less than 6 hours ahead of the local clock
                if (diffHour < 6) serverTime else null
            }
        } catch (e: Exception) {
            Timber.e("(AuthModule) Exception : $e")
            null
        }
    }

    /**
     * Reads Settings.Global.AUTO_TIME with a default of 0, so an unset value counts as off.
     */
    private fun isOpenAutoDateTime(): Boolean {
        return Settings.Global.getInt(
            contextDataProvider.getDataContext().contentResolver,
            Settings.Global.AUTO_TIME, 0
        ) == 1
    }
}
