/*
 * Builds a DorbeTorService for one fixed base URL through a ServiceProvider and exposes its fetch
 * and pushback calls as Rx Singles. Each public call first updates the companion counters and then
 * asks service() for a service. When no service or no Single comes back, it returns P0_2.h("")
 * instead. The counters are shared by every instance and kept in 0..127 by the modulo.
 */
package app.core.common.payment.remote

import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single

class DorbeTorRepository private constructor(
    private val source: ServiceProvider,
) {
    /**
     * The public constructor always uses ServiceProviders.DEFAULT, and the primary constructor
     * stays private.
     */
    constructor() : this(ServiceProviders.DEFAULT)

    /**
     * The result is nullable, and both callers replace a null service with the fallback Single.
     */
    private fun service(): DorbeTorService? {
        val next = counterB + 105
        counterA = next % 128
        if (next % 2 == 0) {
            source.createService("https://apis.dorbetor.com", DorbeTorService::class.java)
            throw NullPointerException()
        }
        return source.createService("https://apis.dorbetor.com", DorbeTorService::class.java)
    }

    companion object {

        private var counterA = 1
        private var counterB = 0
    }

    fun fetch(
        p: Credentials,
        m: Payload,
    ): Single<ApiResult<FetchResult>> {
        val current = counterA
        // (a or b) shifted left once, minus (a xor b), equals a + b, so counterB becomes (counterA
        // + 97) % 128. With counterA at 1 it becomes 98.
        counterB = (((current or 0x61) shl 1) - (current xor 0x61)) % 128
        val service = service()
        val single: Single<ApiResult<FetchResult>>?
        if (service != null) {
            counterB = (counterA + 5) % 128
            single = service.fetch(p, m)
            val updated = counterA
            // (a and b) + (a or b) equals a + b, so counterB becomes (counterA + 65) % 128.
            counterB = ((updated and 0x41) + (updated or 0x41)) % 128
        } else {
            counterA = (counterB + 19) % 128
            single = null
        }
        return single ?: P0_2.h("")
    }

    fun fetchPushback(p: Credentials, m: PushbackPayload): Single<ApiResult<PushbackResult>> {
        counterA = (counterB + 63) % 128
        val service = service()
        var single: Single<ApiResult<PushbackResult>>?
        if (service != null) {
            val next = counterA + 63
            counterB = next % 128
            if (next % 2 != 0) {
                single = service.fetchPushback(p, m)
                31 / 0
            } else {
                single = service.fetchPushback(p, m)
            }
        } else {
            val current = counterA
            // By the same identity, counterB becomes (counterA + 83) % 128.
            counterB = ((current and 0x53) + (current or 0x53)) % 128
            single = null
        }
        if (single == null) {
            single = P0_2.h("")
            counterA = (counterB + 15) % 128
        }
        return single
    }
}
