/*
 * Confirms a PIN. onPinConfirmed shows progress, builds a confirm request from the uuid and pin,
 * and passes it to verifyPin with three callbacks that lead into the companion handlers. A
 * verified biometric status opens the high-risk field, and any other non-null verification opens
 * biometric waiting. Null verifications, thrown errors and server ApiErrors are packed into
 * argument arrays and routed through dispatch, which picks a handler from a computed selector. Two
 * companion counters are rewritten at almost every step and are shared by every instance.
 */
package k.c.c.e.o

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject

class PinConfirmPresenter private constructor(
    private val detectFaceValidator: AuthDataStore,
    private val activityResultProcessor: AuthInteractor
) : PinConfirmContract.Presenter() {

    /**
     * The primary constructor is private, so this no-argument constructor is the only way to build
     * the presenter, and each instance gets a fresh AuthDataStore and AuthInteractorImpl.
     */
    constructor() : this(AuthDataStore(), AuthInteractorImpl())

    fun onPinConfirmed(uuid: String, pin: String) {
        // Counter updates end in % 128, which keeps non-negative values in 0..127. For example,
        // stateCounter 1 gives stepCounter (1 + 61) % 128 = 62.
        stepCounter = (stateCounter + 61) % 128
        val currentView = this.view
        if (currentView != null) {
            stateCounter = (stepCounter + 105) % 128
            currentView.showProgress()
        } else {
            val step = stepCounter
            // (step xor 0x45) + ((step and 0x45) shl 1) is a carry-style sum equal to step + 0x45,
            // so stateCounter becomes (stepCounter + 69) % 128.
            stateCounter = ((step xor 0x45) + ((step and 0x45) shl 1)) % 128
        }

        // The request is built before the call. The lambdas hand this presenter to the companion
        // handlers, in order, for a PinResponse, a Throwable and a JsonObject error body.
        activityResultProcessor.verifyPin(
            detectFaceValidator.createConfirmRequest(uuid, pin),
            { onResult(this, it) },
            { onError(this, it) },
            { onResponse(this, it) }
        )
    }

    /**
     * Sends this presenter as the only argument, which is the shape handleResult casts. It uses
     * the same key pair as the null-verification path in onResult.
     */
    private fun showDefaultError() {
        val args = arrayOf<Any?>(this)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        dispatch(970747962, NoiseSource.next(), second, first, NoiseSource.next(), -970747961, args)
    }

    companion object {
        // Opaque counters; their parity selects the trap branches below
        private var stateCounter = 1
        private var stepCounter = 0

        /**
         * Packs the view and then the ApiError, the order handleThread casts them in, and returns
         * dispatch's result cast to Unit?.
         */
        private fun onThreadResult(view: PinConfirmContract.View, error: ApiError): Unit? {
            val args = arrayOf<Any?>(view, error)
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            return dispatch(1603685234, NoiseSource.next(), second, first, NoiseSource.next(), -1603685234, args) as Unit?
        }

        private fun onResult(evaluator: PinConfirmPresenter, response: PinResponse) {
            val error = response.data as PinVerification?
            if (error != null) {
                // The status is compared ignoring case. A non-null verification with any other
                // status falls through to openBiometricWaiting.
                if (BiometricStatus.VERIFIED.value.equals(error.biometricStatus, true)) {
                    val state = stateCounter
                    // (state or 0x27) shl 1 minus (state xor 0x27) equals state + 0x27. With
                    // stateCounter 1 this gives 40, which is even, so the view path below runs.
                    val mixed = ((state or 0x27) shl 1) - (state xor 0x27)
                    val step = mixed % 128
                    stepCounter = step
                    if (mixed % 2 != 0) {
                        evaluator.view
                        throw NullPointerException()
                    }
                    val view = evaluator.view
                    if (view != null) {
                        stepCounter = ((state xor 0x35) + ((state and 0x35) shl 1)) % 128
                        view.openHighRiskField(error)
                        val current = stateCounter
                        stepCounter = (((current or 0x4d) shl 1) - (current xor 0x4d)) % 128
                    } else {
                        stateCounter = ((step and 0x13) + (step or 0x13)) % 128
                    }
                } else {
                    evaluator.view?.openBiometricWaiting()
                }
            } else {
                // A null data field goes the same way as showDefaultError: the presenter alone, in
                // the array shape handleResult reads.
                val args = arrayOf<Any?>(evaluator)
                val first = NoiseSource.next()
                val second = NoiseSource.next()
                dispatch(970747962, NoiseSource.next(), second, first, NoiseSource.next(), -970747961, args)
                NoiseSource.next()
                NoiseSource.next()
            }
        }

        /**
         * Packs the presenter and then the Throwable, the order handleError reads them.
         */
        private fun onError(evaluator: PinConfirmPresenter, e: Throwable): Unit? {
            val args = arrayOf<Any?>(evaluator, e)
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            return dispatch(-1285832790, NoiseSource.next(), second, first, NoiseSource.next(), 1285832792, args) as Unit?
        }

        private fun onResponse(evaluator: PinConfirmPresenter, errorBody: JsonObject) {
            // With stateCounter 1, step is 78, which is even, so the view is read in the else
            // branch.
            val step = stateCounter + 77
            stepCounter = step % 128
            val view: PinConfirmContract.View?
            if (step % 2 != 0) {
                view = evaluator.view
                val trap = 39 / 0
            } else {
                view = evaluator.view
            }
            if (view != null) {
                stepCounter = (stateCounter + 75) % 128
                view.hideProgress()
                // The error body and this view go to ServerErrorHandler. Its callback forwards an
                // ApiError, together with the view, to onThreadResult.
                ServerErrorHandler.handle(errorBody, view) { error -> onThreadResult(view, error) }
                val current = stateCounter
                stepCounter = ((current xor 1) + ((current and 1) shl 1)) % 128
            }
            val state = stateCounter
            // (state xor 0x25) + ((state and 0x25) shl 1) equals state + 0x25.
            val mixed = (state xor 0x25) + ((state and 0x25) shl 1)
            stepCounter = mixed % 128
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the presenter from args[0]. If a view is attached, it hides progress and shows the
         * default alert with a null title and message. Every path returns null.
         */
        private fun handleResult(args: Array<Any?>): Any? {
            val evaluator = args[0] as PinConfirmPresenter
            val step = stepCounter
            // This equals stepCounter + 0x6d, that is stepCounter + 109, reduced mod 128.
            var state = ((step xor 0x6d) + ((step and 0x6d) shl 1)) % 128
            stateCounter = state
            val view = evaluator.view
            if (view != null) {
                state += 83
                stepCounter = state % 128
                view.hideProgress()
                view.showDefaultAlertDialog(null, null)
                return null
            }
            val mixed = (state xor 0x67) + ((state and 0x67) shl 1)
            stepCounter = mixed % 128
            if (mixed % 2 != 0) {
                val trap = 16 / 0
            }
            return null
        }

        /**
         * Expects args as the presenter and then a Throwable. With a view, progress is hidden
         * before ThrowableHandler receives the error and the view. Unit is returned whether or not
         * a view exists.
         */
        private fun handleError(args: Array<Any?>): Any? {
            val evaluator = args[0] as PinConfirmPresenter
            val e = args[1] as Throwable
            val state = stateCounter
            // (state xor 7) + ((state and 7) shl 1) equals state + 7.
            val mixed = (state xor 7) + ((state and 7) shl 1)
            stepCounter = mixed % 128
            if (mixed % 2 != 0) {
                evaluator.view
                throw NullPointerException()
            }
            val view = evaluator.view
            if (view != null) {
                val step = stateCounter + 91
                stepCounter = step % 128
                if (step % 2 != 0) {
                    view.hideProgress()
                    ThrowableHandler.handle(e, view)
                    val trap = 35 / 0
                } else {
                    view.hideProgress()
                    ThrowableHandler.handle(e, view)
                }
            } else {
                val current = stateCounter
                stepCounter = (((current or 0x39) shl 1) - (current xor 0x39)) % 128
            }
            return Unit
        }

        /**
         * Expects args as a view and then an ApiError, and shows the error's title and message in
         * the default dialog.
         */
        private fun handleThread(args: Array<Any?>): Any? {
            val view = args[0] as PinConfirmContract.View
            val error = args[1] as ApiError
            stepCounter = (stateCounter + 27) % 128
            view.showDefaultAlertDialog(error.title, error.message)
            val state = stateCounter
            val mixed = (state xor 3) + ((state and 3) shl 1)
            stepCounter = mixed % 128
            if (mixed % 2 != 0) {
                val trap = 40 / 0
            }
            return Unit
        }

        // Chooses the handler for [args] from the key pair and the noise values
        @JvmStatic
        fun dispatch(
            key: Int, noise1: Int, noise2: Int, noise3: Int,
            noise4: Int, offset: Int, args: Array<Any?>
        ): Any? {
            val orMix = offset or noise3
            val notKey = key.inv()
            val notNoise3 = noise3.inv()
            // By De Morgan's law, this is key and noise3.
            val andMix = (notKey or notNoise3).inv()
            // This equals (key and not noise3) or (noise3 and not offset).
            val xorMix = (noise3 or notKey).inv() or (notNoise3 or offset).inv()
            val hashed = P0_2.a(noise4, -1243605516, 1389894630 * noise1 + (offset + key + noise2))
            val selector = MixHelper.mix(
                hashed, 182059008,
                noise4 * -147040884 + (noise1 * -349388198 + (noise2 * -88671137
                        + (xorMix * 12 + (andMix * 12 + (orMix * -12 + (key * -88671149 + (offset * -88671125 - 261777699))))))),
                -132513792,
                -1553596416 * hashed + (-548405248 * noise4 + (1607991296 * noise1 + (-1889271808 * noise2 + (1543273332 * xorMix
                        + (andMix * 1543273332 + (-1543273332 * orMix + (862422157 * key + (-345998475 * offset + 1335230464))))))))
            )
            // Selector 1 runs handleResult, 2 runs handleError, and any other value runs
            // handleThread. The caller's args array must match the casts of whichever handler is
            // chosen.
            if (selector != 1) {
                if (selector != 2) {
                    return handleThread(args)
                }
                return handleError(args)
            }
            return handleResult(args)
        }
    }
}
