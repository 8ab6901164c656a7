/*
 * Loads a list through an API request and reports it to the view held in attemptAnalyze.
 * FrameAnalyzer shows progress, builds the API client, and passes the request with success,
 * failure and API-error callbacks to the Runnable. Each callback hides progress before reporting
 * to the view. getImageProcessor hands control back to the Runnable's FrameAnalyzer.
 */
package k.c.c.e.o

import kotlin.collections.List

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject

class HashSet : Dictionary.Activity {

    private val spec: GCMParameterSpec
    private val runnable: Runnable

    constructor() : this(GCMParameterSpec(), Type())

    private constructor(spec: GCMParameterSpec, runnable: Runnable) {
        this.spec = spec
        this.runnable = runnable
    }

    override fun FrameAnalyzer() {
        attemptAnalyze?.showProgress()
        // The cast throws if the built object is not a SecretKey; when the result is null, the
        // request comes from P0_2.h instead.
        val api = UnknownError.Activity.FrameAnalyzer(
            spec.BuildConfig.getImageProcessor,
            "https://apis.example",
            SecretKey::class.java,
            listOf(StringBuilder())
        ) as SecretKey?

        runnable.attemptAnalyze(api?.BuildConfig() ?: P0_2.h(""), {
            onProvincesSuccess(this, it)
        }, {
            onProvincesFailure(this, it)
        }, {
            onRequestFailure(this, it)
        })
    }

    override fun getImageProcessor() {
        runnable.FrameAnalyzer()
    }

    companion object {
        private fun onRequestFailure(presenter: HashSet, reason: JsonObject) {
            presenter.attemptAnalyze?.hideProgress()
            presenter.attemptAnalyze?.onGetProvinceFailed()
        }

        private fun onProvincesFailure(presenter: HashSet, t: Throwable) {
            presenter.attemptAnalyze?.hideProgress()
            presenter.attemptAnalyze?.onGetProvinceFailed()
        }

        /**
         * Each LongBinaryOperator becomes a TypeVariable from its BuildConfig() and
         * attemptAnalyze() values; a null list reaches the view as an empty list, so the view is
         * never handed null.
         */
        private fun onProvincesSuccess(presenter: HashSet, group: ThreadGroup<List<LongBinaryOperator>>) {
            presenter.attemptAnalyze?.hideProgress()

            presenter.attemptAnalyze?.onGetProvinceSucceed(
                group.attemptAnalyze()
                    ?.map {
                        val data = TypeVariable(it.BuildConfig(), it.attemptAnalyze())
                        data
                    }
                    ?: emptyList()
            )
        }
    }
}
