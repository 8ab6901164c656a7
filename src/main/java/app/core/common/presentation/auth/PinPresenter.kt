/*
 * Creates a PIN for the signed-in user and reports the outcome to the PIN view.
 * handleResultPending packs the presenter and the PIN into an array and calls route. Depending on
 * its keys, route either runs createPin or hides progress and passes an m_2 value to
 * ApiErrorHandler. createPin sends repository.createPin, and the runner's callbacks lead to
 * handleCreated, handleApiError (back through route) or handleCreateError. Two companion counters,
 * shared by all instances, are advanced at many steps, and each update is an addition kept in
 * 0..127.
 */
package app.core.common.presentation.auth

import sdk.core.common.entity.model.ApiResponse

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.m_2

class PinPresenter private constructor(
    private val task: TaskRunner,
    private val stream: PinRepository
) : PinContract.Presenter() {

    @Throws(IllegalAccessException::class)
    constructor() : this(
        task = DefaultTaskRunner(), stream = PinRepository()
    )

    override fun clear() {
        val state = primaryCounter
        // (a xor b) + ((a and b) shl 1) equals a + b, so next is state + 0x4f; for state 10 it is
        // 89, stored as 89.
        val next = (state xor 0x4f) + ((state and 0x4f) shl 1)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            super.clear()
            task.run()
            throw NullPointerException()
        }
        super.clear()
        task.run()
    }

    fun handleResultPending(s: String) {
        // The presenter must come first and a String second, since the branch reaching createPin
        // casts os[1] to String.
        val arguments = arrayOf<Any?>(this, s)
        val firstKey = BranchKeys.next()
        val secondKey = BranchKeys.next()
        val thirdKey = BranchKeys.next()
        route(BranchKeys.next(), thirdKey, firstKey, -1092410637, secondKey, 1092410638, arguments)
    }

    companion object {
        // Branch state shared by all presenter callbacks
        private var primaryCounter = 0
        private var secondaryCounter = 1

        // Runs either the API error handling or the PIN creation body, depending on the given keys
        @JvmStatic
        fun route(seed: Int, salt: Int, base: Int, selector: Int, shift: Int, offset: Int, os: Array<Any?>): Any? {
            val masked = (base.inv() or selector).inv()
            val merged = (selector.inv() or offset.inv()).inv() or masked
            val combined = selector or offset
            val mixed = P0_2.a(seed, -2104995841, -39394691 * salt + (selector + offset + shift))
            // Only a result of exactly 1 reaches createPin. Any other result takes the error
            // branch, which casts os[1] to m_2, so callers must pair their key values with the
            // matching argument layout or the cast throws ClassCastException.
            if (BranchPredicate.evaluate(
                    mixed, -1450508288,
                    seed * 1996616689 + (salt * 1055723859 + (shift * 1773845519
                            + (combined * 613 + (merged * 613 + (masked * -613 + (offset * 1773844906 + (selector * 1773844906 - 1404835566))))))),
                    -778371072,
                    -289079296 * mixed + (-319553536 * seed + (-1529085952 * salt + (-754188288 * shift + (1126725195 * combined
                            + (merged * 1126725195 + (-1126725195 * masked + (-1880913482 * offset + (selector * -1880913482 + 198443008))))))))
                ) != 1
            ) {
                val filter = os[0] as PinPresenter
                val m = os[1] as m_2
                // Each update here is a plain addition modulo 128; for example, secondaryCounter 1
                // gives primaryCounter (1 + 115) % 128 = 116.
                primaryCounter = (secondaryCounter + 115) % 128
                val view = filter.view
                if (view != null) {
                    val state = primaryCounter
                    // ((a or b) shl 1) - (a xor b) is again a + b, so 116 becomes (116 + 101) %
                    // 128 = 89.
                    secondaryCounter = (((state or 0x65) shl 1) - (state xor 0x65)) % 128
                    view.hideProgress()
                    ApiErrorHandler.handle(m, view)
                } else {
                    primaryCounter = (secondaryCounter + 91) % 128
                }
                val state = primaryCounter
                secondaryCounter = ((state and 0xd) + (state or 0xd)) % 128
                return Unit
            }
            return createPin(os)
        }

        private fun handleApiError(filter: PinPresenter, m: m_2): Unit {
            val arguments = arrayOf<Any?>(filter, m)
            val firstKey = BranchKeys.next()
            val secondKey = BranchKeys.next()
            val thirdKey = BranchKeys.next()
            // The cast to Unit holds because route returns Unit from its error branch; keys
            // leading to createPin would return null and the cast would fail.
            return route(BranchKeys.next(), thirdKey, firstKey, -5250201, secondKey, 5250201, arguments) as Unit
        }

        private fun handleCreated(filter: PinPresenter, group: ApiResponse<*>): Unit {
            val state = primaryCounter
            secondaryCounter = ((state and 0x43) + (state or 0x43)) % 128
            val view = filter.view
            if (view != null) {
                primaryCounter = (secondaryCounter + 29) % 128
                // Success is reported to the view before progress is hidden.
                view.onCreatePinSuccess()
                view.hideProgress()
                secondaryCounter = (primaryCounter + 3) % 128
            } else {
                val current = primaryCounter
                secondaryCounter = ((current and 0x6d) + (current or 0x6d)) % 128
            }
            primaryCounter = (secondaryCounter + 27) % 128
            return Unit
        }

        private fun handleCreateError(filter: PinPresenter, e: Throwable): Unit {
            val state = primaryCounter
            secondaryCounter = (((state or 0x7b) shl 1) - (state xor 0x7b)) % 128
            val view = filter.view
            if (view != null) {
                val current = primaryCounter
                val next = (current xor 0x17) + ((current and 0x17) shl 1)
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    view.hideProgress()
                    // Thrown errors go through the generic ErrorHandler, so the view gets no field
                    // errors on this path.
                    ErrorHandler.handle(e, view)
                    throw NullPointerException()
                }
                view.hideProgress()
                ErrorHandler.handle(e, view)
                secondaryCounter = (primaryCounter + 65) % 128
            }
            return Unit
        }

        private fun createPin(os: Array<Any?>): Any? {
            val filter = os[0] as PinPresenter
            val s = os[1] as String
            // Stays empty unless the session supplies a username, and that value is passed to
            // createPin as the username.
            var s1 = ""
            val view = filter.view
            if (view != null) {
                val state = primaryCounter
                secondaryCounter = ((state xor 0x7b) + ((state and 0x7b) shl 1)) % 128
                view.showProgress()
                val current = secondaryCounter
                primaryCounter = ((current xor 0x47) + ((current and 0x47) shl 1)) % 128
            }
            val runner = filter.task
            val repository = filter.stream
            val session = SessionStore.getSession()
            var token: String?
            if (session != null) {
                secondaryCounter = (primaryCounter + 1) % 128
                token = session.accessToken
            } else {
                token = null
            }
            if (token == null) {
                val state = primaryCounter
                secondaryCounter = (((state or 0x51) shl 1) - (state xor 0x51)) % 128
                // A missing session or token is sent as an empty string, as in AuthPresenter.
                token = ""
            }
            val nextSession = SessionStore.getSession()
            val username: String?
            if (nextSession != null) {
                username = nextSession.username
                val state = primaryCounter
                secondaryCounter = (((state or 0x53) shl 1) - (state xor 0x53)) % 128
            } else {
                username = null
            }
            if (username == null) {
                val state = secondaryCounter
                val next = (state and 0x39) + (state or 0x39)
                primaryCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                s1 = username
            }
            // Arguments go to repository.createPin as token, username, then PIN; each callback
            // captures the same presenter so the companion handlers can reach its view.
            runner.execute(
                repository.createPin(token, s1, s),
                { handleCreated(filter, it) },
                { handleApiError(filter, it) },
                { handleCreateError(filter, it) }
            )
            // This null is what route returns to handleResultPending, which ignores it.
            return null
        }
    }
}
