/*
 * Gives two clocks: readElapsedTime asks an NTP server, named by the config, for its transmit time
 * in seconds, and readCurrentTime returns the device wall clock in milliseconds.
 */
package auth

import java.io.IOException
import java.net.InetAddress
import org.apache.commons.net.ntp.NTPUDPClient

class NetworkTimeProvider(
    private val timeClient: NTPUDPClient,
    private val configsModelRepository: ConfigProvider
) : ClockSource {

    companion object {
        private const val TIMESTAMP_UNIT = 1000
    }

    // Time reported by the NTP server, converted from milliseconds to seconds; 0 when unavailable
    @Throws(IOException::class)
    override fun readElapsedTime(): Long {
        val timeInfo = try {
            timeClient.getTime(InetAddress.getByName(configsModelRepository.getConfig().apiNtpTimeUrl))
        } finally {
            // Runs whether getTime returns or throws, so the socket is released after each query.
            timeClient.close()
        }
        // Integer division truncates, so a transmit stamp of 5,999 ms gives 5.
        return timeInfo?.message?.transmitTimeStamp?.time?.div(TIMESTAMP_UNIT) ?: 0L
    }

    override fun readCurrentTime(): Long {
        return System.currentTimeMillis()
    }
}
