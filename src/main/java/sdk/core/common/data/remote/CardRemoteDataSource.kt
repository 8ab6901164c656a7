/*
 * Builds reactive Single calls for account summaries, record loads and config loads. loadData,
 * loadConfig and buildSummary pack their inputs into an Any array and pass it to dispatch,
 * together with fixed integer pairs and values from seed(). dispatch mixes those integers into a
 * code and runs one of three branches: branch 1 sends a payload through the client, branch 2 sends
 * a config and language pair, and any other code builds a Summary from two Account objects.
 * fetchSummary instead maps the repository's Single through a callback adapter. The companion
 * counters lastState and stateCounter are shared by every instance and advanced around many of
 * these calls.
 */
package sdk.core.common.data.remote

import app.ui.interop.MultiCallback
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single
import network.ApiResult
import payment.Account
import payment.AnalysisRequest
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.`BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`

/**
 * The private constructor takes the repository and client; outside code can only use the
 * no-argument constructor below.
 */
open class CardRemoteDataSource private constructor(
    private val repository: AccountRepository,
    private val client: ApiClient
) {
    /**
     * Creates a new AccountRepository and ApiClient each time, so callers cannot supply their own.
     */
    constructor() : this(AccountRepository(), ApiClient())

    /**
     * Fetches through the static AccountRepository.fetch, not the repository field, then maps the
     * result with a MultiCallback tagged 26 and wrapped in FunctionAdapter mode 4.
     */
    fun fetchSummary(request: AnalysisRequest): Single<Summary> {
        val counter = stateCounter
        // (a and b) + (a or b) equals a + b, so lastState becomes (counter + 83) % 128; from the
        // initial counter of 1 that gives 84.
        lastState = ((counter and 0x53) + (counter or 0x53)) % 128
        val single = AccountRepository.fetch(request)
        val callback = MultiCallback(26, this, request)
        val mapped: Single<Summary> = single.b0(FunctionAdapter(callback, 4))
        val state = lastState
        // (a xor b) + ((a and b) shl 1) also equals a + b, so stateCounter becomes (state + 21) %
        // 128; for example, 84 gives 105.
        stateCounter = ((state xor 0x15) + ((state and 0x15) shl 1)) % 128
        return mapped
    }

    fun loadData(url: String, payload: RequestBody): Single<Outcome<Record>> {
        // The array order this, url, payload is the layout that dispatch's branch 1 casts and
        // reads.
        val args = arrayOf<Any?>(this, url, payload)
        // seed1 and seed2 are computed before the inline seed() call, so that inline call runs
        // last even though its value goes to f4 ahead of them.
        val seed = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        val seed1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        val seed2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        return dispatch(1132234139, -1132234138, seed,
            `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed(), seed1, seed2, args) as Single<Outcome<Record>>
    }

    fun loadConfig(url: String, config: String, lang: String): Single<Outcome<ConfigData>> {
        // These four elements match branch 2's reads: the source, url, config and lang.
        val args = arrayOf<Any?>(this, url, config, lang)
        val seed = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        val seed1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        val seed2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
        return dispatch(837085145, -837085143, seed,
            `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed(), seed1, seed2, args) as Single<Outcome<ConfigData>>
    }

    companion object {
        /**
         * Every update to these counters adds a positive constant and then takes % 128, so
         * starting from 0 and 1 they stay within 0..127.
         */
        private var lastState = 0
        private var stateCounter = 1

        // Picks the branch to run from the mixed integer arguments
        @JvmStatic
        fun dispatch(f1: Int, f2: Int, f3: Int, f4: Int, f5: Int, f6: Int, args: Array<Any?>): Any? {
            val notF2 = f2.inv()
            val notF3 = f3.inv()
            // seed1, seed0 and mask are bitwise combinations of f1, f2 and f3, and all of them
            // feed the weighted sums below.
            val seed1 = (f3 or (f1 or f2)).inv()
            val seed0 = (f1.inv() or notF2).inv() or (notF2 or notF3).inv() or seed1
            val mask = notF3 or f1
            // P0_2.a and MixHelper.mix fold all six arguments into inlineCode; only 1 and 2 pick a
            // network branch, and every other value falls through to Summary building.
            val dispatchCode = P0_2.a(f4, -1891258303, 112060874 * f6 + (f1 + f2 + f5))
            val inlineCode = MixHelper.mix(dispatchCode, -203030528,
                f4 * -198941581 + (f6 * -1582645698 + (f5 * -1669306445 +
                        (mask * 564 + (seed1 * -1128 + (seed0 * 564 + (f2 * -1669307009 + (f1 * -1669307009 - 1771304782))))))),
                -2008154112,
                159514624 * dispatchCode + (1712848896 * f4 + (-1427111936 * f6 + (-535298048 * f5 + (-1821943044 * mask +
                        (-651081208 * seed1 + (seed0 * -1821943044 + (1286644997 * f2 + (f1 * 1286644997 + 1783103488)))))))))
            when (inlineCode) {
                1 -> {
                    // Branch 1 needs args laid out as [CardRemoteDataSource, String, RequestBody];
                    // any other layout fails these casts with ClassCastException.
                    val self = args[0] as CardRemoteDataSource
                    val url = args[1] as String
                    val payload = args[2] as RequestBody
                    val req = ApiRequest()
                    req.setUrl(url)
                    val single = self.client.load(req, payload)
                    val state = lastState
                    // ((a or b) shl 1) - (a xor b) equals a + b, so stateCounter becomes
                    // (lastState + 117) % 128.
                    val mixed = ((state or 0x75) shl 1) - (state xor 0x75)
                    stateCounter = mixed % 128
                    if (mixed % 2 == 0) {
                        throw NullPointerException()
                    }
                    return single
                }
                2 -> {
                    val self = args[0] as CardRemoteDataSource
                    val url = args[1] as String
                    val config = args[2] as String

                    val lang = args[3] as String
                    val req = ApiRequest()
                    req.setUrl(url)
                    // Config and language are wrapped into one Payload and sent through the same
                    // client.load path that branch 1 uses.
                    val single = self.client.load(req, Payload(config, lang))
                    val counter = stateCounter
                    // This is again a + b, so lastState becomes (stateCounter + 59) % 128.
                    val mixed = (counter xor 0x3b) + ((counter and 0x3b) shl 1)
                    lastState = mixed % 128
                    if (mixed % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val quotient = 7 / 0
                    }
                    return single
                }
                else -> {
                    // Every null id, card or card field is replaced by an empty string, so Summary
                    // gets no null; only execData contributes brand and bank.
                    val account = args[0] as Account
                    val execData = args[1] as Account
                    return Summary(
                        account.id ?: "",
                        account.card?.id ?: "",
                        account.card?.fingerprint ?: "",
                        execData.id ?: "",
                        execData.card?.id ?: "",
                        execData.card?.fingerprint ?: "",
                        execData.card?.brand ?: "",
                        execData.card?.bank ?: ""
                    )
                }
            }
        }

        /**
         * Calls function on value and casts the result to ApiResult; along the way lastState
         * becomes (stateCounter + 7) % 128 and then stateCounter becomes (lastState + 83) % 128.
         */
        private fun applyResultFunction(function: (Any) -> Any?, value: Any): ApiResult {
            val counter = stateCounter
            val mixed = ((counter or 7) shl 1) - (counter xor 7)
            lastState = mixed % 128
            if (mixed % 2 != 0) {
                function(value) as ApiResult
                throw NullPointerException()
            }
            val result = function(value) as ApiResult
            val state = lastState
            stateCounter = ((state and 0x53) + (state or 0x53)) % 128
            return result
        }

        /**
         * Follows the same pattern as applyResultFunction, but casts to Summary and only sets
         * lastState, to (stateCounter + 15) % 128.
         */
        private fun invokeForSummary(function: (Any) -> Any?, value: Any): Summary {
            val counter = stateCounter
            val mixed = ((counter or 0xf) shl 1) - (counter xor 0xf)
            lastState = mixed % 128
            if (mixed % 2 != 0) {
                function(value) as Summary
                throw NullPointerException()
            }
            return function(value) as Summary
        }

        private fun buildSummary(source: Account, target: Account): Summary {
            // The two-element array matches the Account pair that dispatch's default branch reads.
            val args = arrayOf<Any?>(source, target)
            val seed = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
            val seed1 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
            val seed2 = `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed()
            return dispatch(-1178340238, 1178340238, seed,
                `BankFundInConfirmFragment$showNoSupportedAppErrorIfNeeded$1`.seed(), seed1, seed2, args) as Summary
        }

        private fun mapToApiResult(source: CardRemoteDataSource, request: AnalysisRequest, account: Account): ApiResult {
            val state = lastState
            // stateCounter becomes (lastState + 41) % 128; for example, 84 gives 125, which is
            // odd, so the branch below runs.
            val mixed = (state and 0x29) + (state or 0x29)
            stateCounter = mixed % 128
            if (mixed % 2 != 0) {
                val single = AccountRepository.fetch(request)
                // OptionalMapper is bound to the given account with tag 10 and is applied to the
                // freshly fetched Single through FunctionBridge mode 0.
                val mapper = OptionalMapper(account, 10)
                val result = single.t0(FunctionBridge(mapper, 0))
                val counter = stateCounter
                lastState = (((counter or 0xf) shl 1) - (counter xor 0xf)) % 128
                return result
            }
            val single = AccountRepository.fetch(request)
            val mapper = OptionalMapper(account, 10)
            single.t0(FunctionBridge(mapper, 1))
            throw NullPointerException()
        }

        /**
         * These public static wrappers forward their arguments unchanged to the private helpers
         * above.
         */
        @JvmStatic
        fun createWriter(callback: MultiCallback, value: Any): ApiResult {
            return applyResultFunction(callback, value)
        }

        @JvmStatic
        fun mapAccountResult(source: CardRemoteDataSource, request: AnalysisRequest, account: Account): ApiResult {
            return mapToApiResult(source, request, account)
        }

        @JvmStatic
        fun applyWriterFunction(value: Any, function: (Any) -> Any?): Summary {
            return invokeForSummary(function, value)
        }

        @JvmStatic
        fun buildFromRequest(source: Account, target: Account): Summary {
            return buildSummary(source, target)
        }
    }
}
