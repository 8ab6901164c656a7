/*
 * Asks an NTP server for the current time, using the host named in the configs, and separately
 * reads the local device clock.
 */
package com.weldalia.authentication.data.repository

import java.io.IOException
import java.net.InetAddress
import org.apache.commons.net.ntp.NTPUDPClient

internal class NetworkTimeProtocolRepositoryImpl(
    private val timeClient: NTPUDPClient,
    private val configsModelRepository: ConfigsModelRepository
) : NetworkTimeProtocolRepository {

    @Throws(IOException::class)
    override fun getTime(): Long {
        val inetAddress = InetAddress.getByName(
            configsModelRepository.getConfigs().apiNtpTimeUrl
        )
        val timeInfo = try {
            timeClient.getTime(inetAddress)
        } finally {
            // The client is closed whether the request succeeds or throws.
            timeClient.close()
        }
        // Server time is converted from milliseconds to seconds, so 5432 ms gives 5. A missing
        // reply or timestamp yields 0, while getLocalCurrentTimeMillis stays in milliseconds.
        return timeInfo?.message?.transmitTimeStamp?.time?.div(1000) ?: 0L
    }

    override fun getLocalCurrentTimeMillis(): Long = System.currentTimeMillis()
}
