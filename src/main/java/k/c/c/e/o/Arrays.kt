/*
 * Drives a form submission whose results are routed to an attached view, and that view is used
 * only when it is an ArrayList.StateListAnimator. Three AbstractSet edit options are first built
 * by attemptAnalyze(optionNumber, ...). getImageProcessor(...) then writes the entered values into
 * them, picks the address and TH/EN options, and shows progress. It passes a request built by
 * selector to target together with success, error and raw-response callbacks. Those callbacks go
 * to companion functions that report analytics, hide progress and navigate. detach also calls
 * target.FrameAnalyzer after the superclass detach.
 */
package k.c.c.e.o

import com.google.gson.JsonObject

class Arrays() : ArrayList.Application() {
    private val selector: RC5ParameterSpec = RC5ParameterSpec()
    /**
     * Executes the request built by selector; it is given three callbacks, one for a ThreadGroup
     * result, one for a Throwable and one for raw JsonObject responses.
     */
    private val target: Runnable = Type()
    @JvmField
    var analyze: AbstractSet? = null
    @JvmField
    var FrameAnalyzer: AbstractSet? = null
    @JvmField
    var getImageProcessor: AbstractSet? = null
    @JvmField
    var BuildConfig: IllegalBlockSizeException? = null
    @JvmField
    var getLivenessState: String? = null

    companion object {
        /**
         * Hides progress before Process.FrameAnalyzer handles the raw JSON; nothing happens
         * without a matching view.
         */
        private fun onRawResponse(arrays: Arrays, m: JsonObject) {
            (arrays.attemptAnalyze as? ArrayList.StateListAnimator)?.let {
                it.hideProgress()
                Process.FrameAnalyzer(m, it)
            }
        }

        /**
         * Analytics run first and only for an IllegalBlockSizeException payload; navigation runs
         * for any payload.
         */
        private fun onResponse(arrays: Arrays, group: ThreadGroup) {
            (group.attemptAnalyze() as? IllegalBlockSizeException)?.let {
                if (arrays.getLivenessState == "register") {
                    (arrays.attemptAnalyze as? ArrayList.StateListAnimator)?.let { eqcView ->
                        eqcView.sendMixPanelSuccessRegister(it)
                        // A null partner log value is sent as an empty string.
                        eqcView.sendEventLogInPartner(it.getPartnerLogValue() ?: "")
                    }
                } else if (arrays.getLivenessState == "uplift") {
                    (arrays.attemptAnalyze as? ArrayList.StateListAnimator)?.let { eqcView ->
                        eqcView.sendMixPanelSuccessUplift(it)
                    }
                }
            }

            (arrays.attemptAnalyze as? ArrayList.StateListAnimator)?.let {
                // A payload of another type or a null flag leads to onResultSuccess, not the EDD
                // page.
                if ((group.attemptAnalyze() as? IllegalBlockSizeException)?.isEddRequired() == true) {
                    it.openEddPage()
                } else {
                    it.onResultSuccess()
                }
            }
        }

        /**
         * Hides progress and then lets ProcessBuilder.attemptAnalyze report the throwable to the
         * view.
         */
        private fun onError(arrays: Arrays, e: Throwable) {
            (arrays.attemptAnalyze as? ArrayList.StateListAnimator)?.let {
                it.hideProgress()
                ProcessBuilder.attemptAnalyze(e, it)
            }
        }

        /**
         * Returns true only if the list has an entry matched by Spliterator.FrameAnalyzer under
         * REGISTRATION_HOUSE_ADDRESS and that entry's four fields are all non-blank. A null
         * response, null list or no match gives false.
         */
        @JvmStatic
        fun analyze(iDVerifyResponse: IllegalBlockSizeException?): Boolean {
            iDVerifyResponse?.BuildConfig()?.let { lst ->
                Spliterator.FrameAnalyzer(lst, Cloneable.REGISTRATION_HOUSE_ADDRESS)?.let {
                    return !it.attemptAnalyze().isNullOrBlank() && !it.getOnChallengeFailed().isNullOrBlank() && !it.BuildConfig().isNullOrBlank() && !it.LivenessCoordinator().isNullOrBlank()
                }
            }
            return false
        }
    }

    override fun detach() {
        super.detach()
        target.FrameAnalyzer()
    }

    /**
     * The analyze and getImageProcessor arguments are crossed against the ByteBuffer fields of the
     * same names. Option numbers other than 1 to 3 build the option and then drop it.
     */
    override fun attemptAnalyze(optionNumber: Int, selectOptionNumber: ByteBuffer) {
        val editOption = AbstractSet(
            analyze = selectOptionNumber.getImageProcessor?.attemptAnalyze(),
            BuildConfig = selectOptionNumber.BuildConfig?.attemptAnalyze(),
            getImageProcessor = selectOptionNumber.analyze?.attemptAnalyze(),
            optionType = selectOptionNumber.getImageProcessor?.getImageProcessor(),
            value = ClassFormatError.THAI.getImageProcessor
        )

        if (optionNumber == 1) {
            getImageProcessor = editOption
        } else if (optionNumber == 2) {
            FrameAnalyzer = editOption
        } else if (optionNumber == 3) {
            analyze = editOption
        }
    }

    override fun getImageProcessor(
        thValidationType: String?,
        enValidationType: String,
        idNumber: String,
        laser: String,
        eddAddress: String,
        email: String
    ) {
        // Safe calls skip any option not yet built; the TH value is written only when it is
        // non-null.
        getImageProcessor?.attemptAnalyze(idNumber)
        thValidationType?.let {
            FrameAnalyzer?.attemptAnalyze(thValidationType)
        }
        analyze?.attemptAnalyze(email)

        // For example, "  12 Road " becomes "12 Road", while a blank eddAddress such as "  " falls
        // back to laser, which is not trimmed.
        val edd = if (eddAddress.isNotBlank()) eddAddress.trim() else laser

        val selectLaserOrEdd = if ((attemptAnalyze as? ArrayList.StateListAnimator)?.isUseRegisterAddressChecked() == true) FrameAnalyzer else getImageProcessor

        val selectTHOrEN = if (analyze(BuildConfig)) null else FrameAnalyzer

        val eqcEditTextItem = ExemptionMechanismException(selectLaserOrEdd, edd, analyze, enValidationType, selectTHOrEN)
        (attemptAnalyze as? ArrayList.StateListAnimator)?.showProgress()
        // Progress shown just before is hidden by the error and raw-response handlers.
        target.attemptAnalyze(selector.getImageProcessor(eqcEditTextItem),
            { group -> onResponse(this, group) },
            { error -> onError(this, error) },
            { rawResponse -> onRawResponse(this, rawResponse) })
    }
}
