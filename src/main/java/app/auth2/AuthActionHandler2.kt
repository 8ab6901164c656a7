/*
 * Acts as a one-argument function whose behaviour is fixed by a mode chosen through the
 * constructor overloads. In mode 0 it receives a SecurityCheck and reports SDK0005 if the check
 * failed. If the check passed, it parses the raw response and deciphers a lookup key. It reads a
 * stored bank value when the response's key holds fundin_result_bank, then submits a
 * BankResultRequest through AuthApiClient. The submission is handed a DispatchingCallback, a
 * mode-1 instance of this class and a mode-1 AuthErrorHandler. Mode 1 receives a Throwable and
 * maps it to an error result. Both paths also rewrite the shared FragmentTransitionManager
 * cursors.
 */
package app.auth2

import android.content.Context
import android.view.ViewConfiguration
import app.common.AuthApiClient
import app.common.AuthResultMapper
import app.common.BankResultRequest
import sdk.common.component.element.ui.IndexHolder
import app.common.ResultUtils
import app.core.security.storage.prefs.DispatchKeys
import app.core.security.storage.prefs.SecureStorage
import sdk.core.common.error.shared.UnauthorizedException
import app.lifecycle.DispatchingCallback
import res.Strings
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.common.SecurityCheck
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.secure.exception.SecurityException
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.tmnauthpin.utils.FragmentTransitionManager

/**
 * Mode 0 handles the result of the security check and submits the bank result,
 * mode 1 handles a failed submission.
 */
class AuthActionHandler2 private constructor(
    val mode: Int,
    val context: Context,
    val sessionId: String?,
    val rawResponseJsonString: String?,
    val callback: TMNAuthCallback,
) : (Any?) -> Unit {

    /**
     * Fixes mode 0; it differs from the mode-1 overload only in taking context first, so the
     * argument order alone picks the mode.
     */
    constructor(
        context: Context,
        sessionId: String?,
        rawResponseJsonString: String?,
        callback: TMNAuthCallback,
    ) : this(0, context, sessionId, rawResponseJsonString, callback)

    /**
     * Fixes mode 1 by taking the callback first; swapping argument order between the two overloads
     * silently changes which branch invoke runs.
     */
    constructor(
        callback: TMNAuthCallback,
        context: Context,
        sessionId: String?,
        rawResponseJsonString: String?,
    ) : this(1, context, sessionId, rawResponseJsonString, callback)

    /**
     * The argument type is set by the mode: mode 0 casts it to SecurityCheck and every other mode
     * to Throwable, so a mismatched argument throws ClassCastException before any callback fires.
     */
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val check = o as SecurityCheck
                if (check.passed) {
                    FragmentTransitionManager.cursorB = (FragmentTransitionManager.cursorA + 1) % 128
                    // The parsed object is used only to read the key below; the request sends the
                    // raw string unparsed.
                    val rawResponse = Gson().fromJson(rawResponseJsonString, JsonObject::class.java)
                    // Only the first keyLength deciphered chars form the key. With any tap timeout
                    // below 65536 ms, shifting right by 16 gives 0, so the length is 7.
                    val keyLength = 7 - (ViewConfiguration.getTapTimeout() shr 16)
                    val encoded = "".toCharArray()
                    // IndexHolder carries the read position as a mutable field shared across loop
                    // passes.
                    val position = IndexHolder()
                    val decoded = CharArray(encoded.size)
                    position.index = 0
                    val block = CharArray(2)
                    // Deciphers the lookup key in 16 rounds per two-char block
                    while (position.index < encoded.size) {
                        // Each pass consumes two chars, so the encoded text needs even length or
                        // reading index + 1 goes out of bounds.
                        block[0] = encoded[position.index]
                        block[1] = encoded[position.index + 1]
                        // The round sum starts at 58224 and drops by 40503 after each round. Each
                        // round first undoes the right char using the left, then the left using
                        // the new right. Each step mixes in two of the four
                        // FragmentTransitionManager keys, each XORed with the same constant and
                        // masked to 16 bits.
                        var sum = 58224
                        for (round in 0 until 16) {
                            val left = block[0].code
                            val right = (block[1].code - ((left + sum) xor
                                    ((left shl 4) + ((FragmentTransitionManager.key0 xor 0x56c2d824bc056ea7L).toInt() and 0xFFFF)) xor
                                    ((left ushr 5) + ((FragmentTransitionManager.key1 xor 0x56c2d824bc056ea7L).toInt() and 0xFFFF)))).toChar()
                            block[1] = right
                            block[0] = (left - ((right.code + sum) xor
                                    ((right.code shl 4) + ((FragmentTransitionManager.key2 xor 0x56c2d824bc056ea7L).toInt() and 0xFFFF)) xor
                                    ((right.code ushr 5) + ((FragmentTransitionManager.key3 xor 0x56c2d824bc056ea7L).toInt() and 0xFFFF)))).toChar()
                            sum -= 40503
                        }
                        val at = position.index
                        decoded[at] = block[0]
                        decoded[at + 1] = block[1]
                        position.index = at + 2
                    }
                    // decoded must hold at least keyLength chars or the String constructor throws;
                    // intern() returns the pooled instance for that text.
                    val key = String(decoded, 0, keyLength).intern()
                    run {
                        val bank: String?
                        if (ResultUtils.readString(rawResponse, key) == "fundin_result_bank") {
                            // The storage instance is passed as a one-element array, and four
                            // values are drawn from DispatchKeys.Source in argument-evaluation
                            // order around the fixed pair 852093048 and -852093048.
                            val target = arrayOf<Any?>(SecureStorage.getInstance())
                            val noise1 = DispatchKeys.Source.next()
                            val noise2 = DispatchKeys.Source.next()
                            bank = SecureStorage.dispatch(
                                DispatchKeys.Source.next(),
                                noise1,
                                852093048,
                                noise2,
                                DispatchKeys.Source.next(),
                                -852093048,
                                target
                            ) as String?
                            if (bank != null) {
                                FragmentTransitionManager.cursorB = (FragmentTransitionManager.cursorA + 15) % 128
                            }
                            // A missing, empty or whitespace-only stored bank ends the flow with
                            // SDK0400, and return@run skips the submission entirely.
                            if (bank == null || bank.isBlank()) {
                                callback.onError(
                                    TMNAuthResult(
                                        "SDK0400",
                                        "Local storage corrupted",
                                        context.getString(Strings.defaultErrorTitle),
                                        context.getString(Strings.errorMessage, "SDK0400")
                                    )
                                )
                                return@run
                            }
                        } else {
                            // For any other result type no storage read happens and the request
                            // carries a null bank.
                            bank = null
                        }
                        val apiClient = AuthApiClient()
                        val request = BankResultRequest(rawResponseJsonString, bank)
                        // Both handlers are mode-1 instances, so AuthActionHandler2 takes its
                        // Throwable branch and AuthErrorHandler its JsonObject branch; the
                        // DispatchingCallback gets the literal 5.
                        apiClient.submit(
                            sessionId,
                            request,
                            DispatchingCallback(
                                context,
                                sessionId,
                                callback,
                                5
                            ),
                            AuthActionHandler2(
                                callback,
                                context,
                                sessionId,
                                rawResponseJsonString
                            ),
                            AuthErrorHandler(callback, context, 1)
                        )
                        val step = FragmentTransitionManager.cursorA + 111
                        FragmentTransitionManager.cursorB = step % 128
                        if (step % 2 == 0) {
                            91 / 0
                        }
                    }
                } else {
                    // A failed check never submits anything; it wraps a SecurityException with
                    // code SDK0005 and passes the mapped result to onError.
                    callback.onError(
                        AuthResultMapper.toAuthResult(
                            ResultUtils.toErrorWithCode(
                                SecurityException(),
                                "SDK0005"
                            ),
                            context
                        )
                    )
                }
                val step = FragmentTransitionManager.cursorB + 29
                FragmentTransitionManager.cursorA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            else -> {
                // Any non-zero mode lands here, so the argument must be a Throwable.
                val error = o as Throwable
                // UnauthorizedException gets the fixed code SDK0401; every other error is
                // converted by toError without an explicit code.
                if (error is UnauthorizedException) {
                    callback.onError(
                        AuthResultMapper.toAuthResult(
                            ResultUtils.toErrorWithCode(error, "SDK0401"),
                            context
                        )
                    )
                } else {
                    callback.onError(
                        AuthResultMapper.toAuthResult(
                            ResultUtils.toError(error),
                            context
                        )
                    )
                }
            }
        }
    }
}
