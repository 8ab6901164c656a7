/*
 * Turns each API request into an RxJava Single by getting an ApiService and calling one of its
 * endpoints. Whenever the service or an endpoint's result is null, the value from P0_2.h is
 * returned instead. Every public method reaches the service through the companion's dispatch,
 * which passes a key, an argument array and SeedProvider seeds. Dispatch mixes these into a
 * selector and either runs an operation itself or builds the ApiService from the injected
 * ServiceFactory through createService. The companion counters index and sequence are rewritten
 * modulo 128 on almost every step and are shared by all instances; their parity picks some of the
 * argument arrays.
 */
package sdk.core.data.remote.api

import sdk.core.common.entity.model.ApiResponse

import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single
import network.RequestInterceptor
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.SeedProvider

/**
 * The primary constructor is private, so the public no-argument constructor is the only way to
 * create an instance, and it always supplies ServiceFactories.DEFAULT as the factory that
 * createService uses.
 */
class ApiClient private constructor(private val retrofit: ServiceFactory) {

    constructor() : this(ServiceFactories.DEFAULT)

    /**
     * Requests a link for value and extra through provider.link. If the service lookup or link
     * returns null, the P0_2.h value is returned, so the declared non-null result is always
     * filled.
     */
    fun build(value: String, extra: String?): Single<ApiResponse<LinkResult>> {
        sequence = (index + 11) % 128
        // Looks up the service with the fixed argument tail (0, 3). The as-cast means a non-null
        // dispatch result of another type would throw ClassCastException here instead of reaching
        // the fallback.
        val provider: ApiService? = dispatch(-1732769774, arrayOf(this, null, 0, 3), SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        val result: Single<ApiResponse<LinkResult>>?
        if (provider != null) {
            sequence = (index + 29) % 128
            result = provider.link(value, extra)
        } else {
            sequence = (index + 17) % 128
            result = null
        }
        return if (result != null) {
            result
        } else {
            val fallback: Single<ApiResponse<LinkResult>> = P0_2.h("")
            sequence = (index + 23) % 128
            fallback
        }
    }

    /**
     * Sends request to provider.query. A null service or a null query result both end in the
     * P0_2.h fallback through the elvis operator.
     */
    fun query(request: QueryRequest): Single<ApiResponse<QueryResult>> {
        sequence = (index + 105) % 128
        val provider: ApiService? = dispatch(-1732769774, arrayOf(this, null, 0, 3), SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        val result: Single<ApiResponse<QueryResult>>?
        if (provider != null) {
            sequence = (index + 57) % 128
            result = provider.query(request)
            index = (sequence + 107) % 128
        } else {
            // This branch only draws two seeds and leaves both counters unchanged before falling
            // back.
            SeedProvider.seed()
            SeedProvider.seed()
            result = null
        }
        return result ?: P0_2.h("")
    }

    /**
     * Sends request to provider.transfer, falling back to the P0_2.h value when either the service
     * or the result is null.
     */
    fun transfer(request: TransferRequest): Single<ApiResponse<TransferResult>> {
        val next = index + 103
        sequence = next % 128
        // The argument tail follows the parity of index + 103. With index 1, next is 104, which is
        // even, so (0, 3) is used; with index 2, next is 105, which is odd, so (1, 4) is passed
        // instead.
        val args: Array<Any?> = if (next % 2 != 0) arrayOf(this, null, 1, 4) else arrayOf(this, null, 0, 3)
        val provider: ApiService? = dispatch(-1732769774, args, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        val result: Single<ApiResponse<TransferResult>>?
        if (provider != null) {
            sequence = (index + 11) % 128
            result = provider.transfer(request)
            index = (sequence + 79) % 128
        } else {
            sequence = (index + 75) % 128
            result = null
        }
        return result ?: P0_2.h("")
    }

    /**
     * Fetches status through getStatus with no request argument; a null service or result is
     * replaced by the P0_2.h value.
     */
    fun build(): Single<ApiResponse<StatusResult>> {
        val next = sequence + 15
        index = next % 128
        // Parity of sequence + 15 picks the tail. Sequence 0 gives 15, odd, so (0, 3); sequence 1
        // gives 16, even, so (1, 2).
        val args: Array<Any?> = if (next % 2 == 0) arrayOf(this, null, 1, 2) else arrayOf(this, null, 0, 3)
        val provider: ApiService? = dispatch(-1732769774, args, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        var result: Single<ApiResponse<StatusResult>>? = null
        if (provider != null) {
            val step = sequence + 21
            index = step % 128
            result = provider.getStatus()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            sequence = (index + 9) % 128
        }
        if (result == null) {
            result = P0_2.h("")
            sequence = (index + 107) % 128
        }
        sequence = (index + 19) % 128
        return result
    }

    /**
     * Hands the whole call to dispatch with only the client in the array, then casts the result to
     * the Single type without any check.
     */
    fun analyzeAll(): Single<ApiResponse<Any>> = dispatch(-1132758923, arrayOf(this), SeedProvider.seed(), 1132758923, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<Any>>

    /**
     * Passes the client and request to dispatch. The result is cast without checks, so whichever
     * branch the selector reaches must return a compatible Single.
     */
    fun verify(request: VerifyRequest): Single<ApiResponse<Any>> = dispatch(-1453821955, arrayOf(this, request), SeedProvider.seed(), 1453821960, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<Any>>

    /**
     * Calls provider.fetch, falling back to P0_2.h when there is no service or no result.
     */
    fun fetch(): Single<ApiResponse<Any>> {
        val next = sequence + 83
        index = next % 128
        // Here the tail varies in its first number. Sequence 0 gives 83, odd, so (10, 1); sequence
        // 1 gives 84, even, so (102, 1).
        val args: Array<Any?> = if (next % 2 == 0) arrayOf(this, null, 102, 1) else arrayOf(this, null, 10, 1)
        val provider: ApiService? = dispatch(-1732769774, args, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        var result: Single<ApiResponse<Any>>? = null
        if (provider != null) {
            result = provider.fetch()
            index = (sequence + 93) % 128
        } else {
            index = (sequence + 35) % 128
        }
        if (result == null) {
            result = P0_2.h("")
            sequence = (index + 27) % 128
        }
        return result
    }

    /**
     * Checks a transfer through provider.checkTransfer. Unlike transfer above, it always uses the
     * fixed (0, 3) lookup.
     */
    fun build(request: TransferRequest): Single<ApiResponse<TransferResult>> {
        sequence = (index + 19) % 128
        val provider: ApiService? = dispatch(-1732769774, arrayOf(this, null, 0, 3), SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        val result: Single<ApiResponse<TransferResult>>?
        if (provider != null) {
            val step = sequence + 93
            index = step % 128
            if (step % 2 == 0) {
                provider.checkTransfer(request)
                throw NullPointerException()
            }
            result = provider.checkTransfer(request)
        } else {
            index = (sequence + 17) % 128
            result = null
        }
        return if (result != null) {
            result
        } else {
            val fallback: Single<ApiResponse<TransferResult>> = P0_2.h("")
            sequence = (index + 31) % 128
            fallback
        }
    }

    /**
     * Delegates to dispatch with the client and the ConfirmRequest; the when branch 3 reads
     * args[1] as exactly that type.
     */
    fun confirm(request: ConfirmRequest): Single<ApiResponse<ConfirmResult>> = dispatch(-2055387846, arrayOf(this, request), SeedProvider.seed(), 2055387849, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<ConfirmResult>>

    /**
     * Delegates creation to dispatch; opImage is the branch that reads a CreateRequest from
     * args[1].
     */
    fun create(request: CreateRequest): Single<ApiResponse<CreateResult>> = dispatch(-1502080284, arrayOf(this, request), SeedProvider.seed(), 1502080286, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<CreateResult>>

    /**
     * Delegates the update to dispatch; branch 6 casts args[1] to UpdateRequest.
     */
    fun update(request: UpdateRequest): Single<ApiResponse<Any>> = dispatch(1772790103, arrayOf(this, request), SeedProvider.seed(), -1772790097, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<Any>>

    /**
     * Delegates to dispatch with a CancelRequest, which opAnalyze casts from args[1].
     */
    fun build(request: CancelRequest): Single<ApiResponse<Any>> = dispatch(-1478985915, arrayOf(this, request), SeedProvider.seed(), 1478985916, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as Single<ApiResponse<Any>>

    /**
     * Returns provider.getTransfer() with no request argument, or the P0_2.h fallback when that is
     * null.
     */
    fun getImage(): Single<ApiResponse<TransferResult>> {
        val next = sequence + 75
        index = next % 128
        // Sequence 0 gives 75, odd, so (0, 3); sequence 1 gives 76, even, so (0, 4). Only the
        // final number differs.
        val args: Array<Any?> = if (next % 2 == 0) arrayOf(this, null, 0, 4) else arrayOf(this, null, 0, 3)
        val provider: ApiService? = dispatch(-1732769774, args, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
        val result: Single<ApiResponse<TransferResult>>?
        if (provider != null) {
            result = provider.getTransfer()
        } else {
            index = (sequence + 31) % 128
            result = null
        }
        return if (result != null) {
            result
        } else {
            val fallback: Single<ApiResponse<TransferResult>> = P0_2.h("")
            index = (sequence + 23) % 128
            fallback
        }
    }

    companion object {
        /**
         * Shared counters kept in 0..127 by the % 128 on each write. Their only other use is the
         * parity checks that choose argument arrays.
         */
        private var index: Int = 1
        private var sequence: Int = 0

        // Routes to the operation that the mixed key arguments select.
        @JvmStatic
        fun dispatch(key: Int, args: Array<out Any?>, seed: Int, offset: Int, spread: Int, pad: Int, salt: Int): Any? {
            // By De Morgan, this is salt and not offset; the next line is offset and not key, and
            // difference is key and not offset.
            val maskedSalt = (salt.inv() or offset).inv()
            val maskedOffset = (offset.inv() or key).inv()
            val combined = maskedOffset or maskedSalt
            val difference = maskedOffset or (key.inv() or offset).inv()
            val hashed = P0_2.a(seed, 1201824936, 762724209 * spread + (offset + key + pad))
            // IntMixer.mix reduces the hash and the linear sums to the selector. The when below
            // handles 1, 2, 3, 5 and 6 as request operations and 4 as service creation, and sends
            // any other value to fetchAll.
            val selector = IntMixer.mix(
                hashed, -223608832,
                237771736 * seed + (701011807 * spread + (162560975 * pad + (difference * 978 + (combined * -1956 + (maskedSalt * 1956 + (key * 162559997 + (offset * 162561953 - 555857873))))))),
                703332352,
                1905524736 * hashed + (1514143744 * seed + (1302855680 * spread + (-1540882432 * pad + (1414658446 * difference + (1465650404 * combined + (-1465650404 * maskedSalt + (1339426419 * key + (-126223985 * offset + 43253760))))))))
            )

            when (selector) {
                1 -> return opAnalyze(args)
                2 -> return opImage(args)
                3 -> {
                    // Branch 3 resolves the service with the fixed (0, 3) tail and returns
                    // provider.confirm for the ConfirmRequest in args[1], or the fallback.
                    val forwarded = arrayOf<Any?>(args[0] as ApiClient, null, 0, 3)
                    val request = args[1] as ConfirmRequest
                    index = (sequence + 67) % 128
                    val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
                    var result: Single<ApiResponse<ConfirmResult>>? = null
                    if (provider != null) {
                        index = (sequence + 15) % 128
                        result = provider.confirm(request)
                        index = (sequence + 107) % 128
                    } else {
                        index = (sequence + 99) % 128
                    }
                    return result ?: P0_2.h("")
                }
                4 -> {
                    // Applies the default context and timeout chosen by the mask.
                    val client: ApiClient = args[0] as ApiClient
                    var context: android.content.Context? = args[1] as android.content.Context?
                    val timeout = (args[2] as Number).toInt()
                    // Only bits 1 and 2 of mask are tested. Mask 3 replaces both the context and
                    // the timeout, while mask 4 keeps the passed context, null in every call
                    // shown, and the given timeout.
                    val mask = (args[3] as Number).toInt()
                    sequence = (index + 17) % 128
                    // Bit 1 discards any passed context in favour of the one from ContextHolder's
                    // singleton.
                    if ((mask and 1) != 0) {
                        index = (sequence + 65) % 128
                        context = ContextHolder.getInstance().context
                        index = (sequence + 97) % 128
                    }
                    val resolvedTimeout: Int
                    // Bit 2 forces the timeout to 15; otherwise the caller's timeout argument is
                    // used as given.
                    if ((mask and 2) != 0) {
                        index = (sequence + 123) % 128
                        sequence = (index + 57) % 128
                        resolvedTimeout = 15
                    } else {
                        resolvedTimeout = timeout
                    }
                    // The result is the service built by createService, which the lookup callers
                    // cast to ApiService.
                    return client.createService(context, resolvedTimeout)
                }
                5 -> {
                    val client: ApiClient = args[0] as ApiClient
                    val request = args[1] as VerifyRequest
                    val next = index + 21
                    sequence = next % 128
                    // Index 1 gives 22, even, so (0, 3); index 0 gives 21, odd, so (0, 5).
                    val forwarded: Array<Any?> = if (next % 2 != 0) arrayOf(client, null, 0, 5) else arrayOf(client, null, 0, 3)
                    val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
                    if (provider == null) {
                        sequence = (index + 1) % 128
                        val fallback: Single<ApiResponse<Any>> = P0_2.h("")
                        sequence = (index + 77) % 128
                        return fallback
                    }
                    val step = sequence + 103
                    index = step % 128
                    if (step % 2 == 0) {
                        provider.verify(request)
                        throw NullPointerException()
                    }
                    val single: Single<ApiResponse<Any>>? = provider.verify(request)
                    // A null from verify is also replaced by the fallback before returning.
                    val result = single ?: P0_2.h("")
                    sequence = (index + 77) % 128
                    return result
                }
                6 -> {
                    val client: ApiClient = args[0] as ApiClient
                    val request = args[1] as UpdateRequest
                    val next = index + 51
                    sequence = next % 128
                    // Index 1 gives 52, even, so (0, 3); index 0 gives 51, odd, so (1, 2).
                    val forwarded: Array<Any?> = if (next % 2 != 0) arrayOf(client, null, 1, 2) else arrayOf(client, null, 0, 3)
                    val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
                    if (provider == null) {
                        index = (sequence + 93) % 128
                        val fallback: Single<ApiResponse<Any>> = P0_2.h("")
                        index = (sequence + 7) % 128
                        return fallback
                    }
                    index = (sequence + 41) % 128
                    // The result of update may be null, and the next line covers that case.
                    val single: Single<ApiResponse<Any>>? = provider.update(request)
                    index = (sequence + 41) % 128
                    val result = single ?: P0_2.h("")
                    index = (sequence + 7) % 128
                    return result
                }
                else -> {
                    // Any selector without its own branch lands here. Only the client in args[0]
                    // is read, and the result is provider.fetchAll or the fallback.
                    val forwarded = arrayOf<Any?>(args[0] as ApiClient, null, 0, 3)
                    index = (sequence + 57) % 128
                    val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
                    if (provider == null) {
                        sequence = (index + 27) % 128
                        val fallback: Single<ApiResponse<Any>> = P0_2.h("")
                        index = (sequence + 123) % 128
                        return fallback
                    }
                    sequence = (index + 1) % 128
                    val single: Single<ApiResponse<Any>>? = provider.fetchAll()
                    sequence = (index + 117) % 128
                    val result = single ?: P0_2.h("")
                    index = (sequence + 123) % 128
                    return result
                }
            }
        }

        /**
         * Reads a CancelRequest from args[1] and returns provider.cancel, or the P0_2.h value when
         * the service or the result is null.
         */
        private fun opAnalyze(args: Array<out Any?>): Any? {
            // The forwarded array is filled slot by slot to the same (client, null, 0, 3) shape
            // the fixed lookups use.
            val forwarded = arrayOfNulls<Any>(4)
            forwarded[0] = args[0] as ApiClient
            forwarded[1] = null
            val request = args[1] as CancelRequest
            index = (sequence + 107) % 128
            forwarded[2] = 0
            forwarded[3] = 3
            val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
            var result: Single<ApiResponse<Any>>?
            if (provider != null) {
                sequence = (index + 67) % 128
                result = provider.cancel(request)
            } else {
                index = (sequence + 99) % 128
                result = null
            }
            if (result == null) {
                result = P0_2.h("")
            }
            val next = index + 7
            sequence = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Reads a CreateRequest from args[1] and returns provider.create, substituting the
         * fallback when no service or no result is available.
         */
        private fun opImage(args: Array<out Any?>): Any? {
            val client: ApiClient = args[0] as ApiClient
            val request = args[1] as CreateRequest
            val next = index + 37
            sequence = next % 128
            var result: Single<ApiResponse<CreateResult>>? = null
            // Index 1 gives 38, even, so (0, 3); index 0 gives 37, odd, so (0, 5).
            val forwarded: Array<Any?> = if (next % 2 != 0) arrayOf(client, null, 0, 5) else arrayOf(client, null, 0, 3)
            val provider: ApiService? = dispatch(-1732769774, forwarded, SeedProvider.seed(), 1732769778, SeedProvider.seed(), SeedProvider.seed(), SeedProvider.seed()) as ApiService?
            if (provider != null) {
                val step = sequence + 53
                index = step % 128
                if (step % 2 == 0) {
                    provider.create(request)
                    throw NullPointerException()
                }
                result = provider.create(request)
            }
            if (result == null) {
                result = P0_2.h("")
                sequence = (index + 49) % 128
            }
            index = (sequence + 101) % 128
            return result
        }
    }

    /**
     * Builds the ApiService through the injected factory with the resolved timeout. The factory's
     * result may be null, which is what sends the lookup callers to their fallbacks.
     */
    private fun createService(context: android.content.Context?, timeout: Int): ApiService? {
        // The interceptors are passed in order, HeaderInterceptor first and then
        // ContextInterceptor, which wraps context and may receive null when bit 1 of the mask was
        // clear.
        val service: ApiService? = this.retrofit.create("https://apis.wallet.example", ApiService::class.java, timeout, listOf<RequestInterceptor>(HeaderInterceptor(), ContextInterceptor(context)))
        val next = sequence + 53
        index = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return service
    }

}
