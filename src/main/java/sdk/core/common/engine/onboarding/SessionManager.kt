package sdk.core.common.engine.onboarding

import analytics.Session
import analytics.SessionCallbacksImpl
import android.content.Context
import android.text.TextUtils
import android.view.ViewConfiguration
import org.json.JSONObject

object SessionManager {
    // Counters that only steer opaque branches
    private var attemptCounter: Int = 1
    private var frameCounter: Int = 0
    private var contextCounter = 1
    private var guard = 1
    private var guardState = 0
    private var key: Long = 0L
    private var nextGuard = 0


    init {
        initKey()
        nextGuard = (contextCounter + 33) % 128
    }

    // Sets the key used to decode embedded strings
    fun initKey() {
        key = 4859409688097259071L
    }

    // Decodes an embedded string and stores the result in out[0]
    private fun decode(encoded: String, seed: Int, out: Array<Any?>) {
        val chars = encoded.toCharArray()
        val state = DecoderState()
        state.seed = seed
        val length = chars.size
        val codes = LongArray(length)
        state.position = 0
        while (true) {
            var position = state.position
            if (position >= chars.size) {
                break
            }
            codes[position] = chars[position].code.toLong() xor (position.toLong() * state.seed) xor
                    (key xor 0x579a63b820c4c15bL)
            position++
            state.position = position
        }
        val decoded = CharArray(length)
        state.position = 0
        guardState = (guard + 49) % 128
        while (true) {
            var position = state.position
            if (position >= chars.size) {
                break
            }
            val step = guard + 25
            guardState = step % 128
            if (step % 2 != 0) {
                decoded[position] = codes[position].toInt().toChar()
                position %= 1
            } else {
                decoded[position] = codes[position].toInt().toChar()
                position++
            }
            state.position = position
        }
        out[0] = String(decoded)
    }

    fun initSession(context: Context, userId: String) {
        val keyIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8929
        val decoded = arrayOfNulls<Any>(1)
        decode("", keyIndex, decoded)
        val session = Session.getInstance(context, (decoded[0] as String).intern())
        val callbacks = session.callbacks()
        if (callbacks != null) {
            (callbacks as SessionCallbacksImpl).clear()
        }
        session.identify(userId)
        val updatedCallbacks = session.callbacks()
        if (updatedCallbacks != null) {
            attemptCounter = (frameCounter + 5) % 128
            updatedCallbacks.identify(userId)
        } else {
            frameCounter = (attemptCounter + 99) % 128
        }
        SessionHolder.current().session = session
    }


    // Ensure a session exists
    fun ensureSession(context: Context) {
        if (SessionHolder.current().session == null) {
            attemptCounter =
                (frameCounter + 101) % 128
            val holder = SessionHolder.current()
            val keyIndex = 8929 - TextUtils.indexOf("", "", 0, 0)
            val decoded = arrayOfNulls<Any>(1)
            decode("", keyIndex, decoded)
            val session = Session.getInstance(context, (decoded[0] as String).intern())
            holder.session = session
        }
        attemptCounter = (frameCounter + 49) % 128
    }

    // Send a simple event
    fun sendEvent(eventName: String, data: JSONObject?) {
        attemptCounter = (frameCounter + 9) % 128
        SessionHolder.current().session?.let { session ->
            frameCounter = (attemptCounter + 97) % 128
            session.track(eventName, data)
            session.flush()
        }
    }

    // Pass structured data to the session callbacks
    fun reportJson(json: JSONObject) {
        val step = attemptCounter + 45
        frameCounter = step % 128
        if (step % 2 != 0) {
            SessionHolder.current().session
            throw NullPointerException()
        } else {
            SessionHolder.current().session?.let { session ->
                attemptCounter = (frameCounter + 5) % 128
                session.callbacks()?.run {
                    (this as SessionCallbacksImpl).handleData(json)
                    val nextStep = frameCounter + 23
                    attemptCounter = nextStep % 128
                    if (nextStep % 2 == 0) {
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    // Trigger an event with an object payload
    fun notifyEvent(eventName: String, payload: Any) {
        SessionHolder.current().session?.let { session ->
            val step = attemptCounter + 125
            frameCounter = step % 128
            if (step % 2 != 0) {
                session.callbacks()
                throw NullPointerException()
            } else {
                session.callbacks()?.let { (it as SessionCallbacksImpl).onEvent(eventName, payload) }
            }
            return
        }
        val step = frameCounter + 25
        attemptCounter = step % 128
        if (step % 2 == 0) {
            // Raises ArithmeticException in this state
            val fault = 17 / 0
        }
    }
}
