/*
 * Intercepts HTTP responses and, only for status 200, replaces the JSON body with a reshaped one.
 * The body is read as a string and parsed with Gson into a ClipData of CipherInputStream using the
 * nested TypeToken. Its analyze() result is copied field by field into a DialogInterface wrapped
 * in a ThreadGroup, which is serialized back as the new body. Any other status, or a null body,
 * leaves the response from the chain unchanged.
 */
package k.c.c.e.o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ConfigItem
import network.InterceptorChain
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ChooseAccountTypeActivity : ConfigItem {

    /**
     * Created on first use and shared by parsing and serializing; Kotlin's default lazy is
     * synchronized, so concurrent calls get one instance.
     */
    private val gsonLazy = lazy { Gson() }
    /**
     * The instance is used only as the receiver of the run block that builds the ThreadGroup.
     */
    private val exceptionLazy = lazy { AuthenticatorException() }

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so Gson knows the element type
     * of ClipData; a plain class literal would lose it.
     */
    class ResponseTypeToken : TypeToken<ClipData<out CipherInputStream>>()

    // Rewrites the body of a successful response into the converted result format.
    override fun intercept(chain: InterceptorChain): Response {
        var response = chain.proceed(chain.request())

        when (response.code) {
            200 -> {
                // string() consumes the body, so every path after this must attach a new body,
                // which both branches below do.
                response.body
                    ?.string()
                    ?.let { originalBodyString ->
                        val clipDataType = ResponseTypeToken().type
                        // If fromJson yields null, the elvis branch puts the original text back;
                        // malformed JSON makes fromJson throw instead, and the exception
                        // propagates out of intercept.
                        gsonLazy.value.fromJson<ClipData<out CipherInputStream>>(originalBodyString, clipDataType)?.let {
                            val transformedData = exceptionLazy.value.run {
                                // If analyze() returns null, data is null, and Gson's default
                                // settings leave it out of the output JSON.
                                ThreadGroup(
                                    data = it.analyze()?.let { result ->
                                        DialogInterface(
                                            DialogInterface.StateListAnimator(
                                                result.ocrInfo?.getImageProcessor(),
                                                result.ocrInfo?.BuildConfig(),
                                                result.ocrInfo?.attemptAnalyze(),
                                                result.ocrInfo?.analyze()
                                            ),
                                            result.ownClosedLoop,
                                            DialogInterface.Activity(
                                                result.ocrCheckListFound?.processSessionErrorliveness_release(),
                                                result.ocrCheckListFound?.getContext(),
                                                result.ocrCheckListFound?.FrameAnalyzer(),
                                                result.ocrCheckListFound?.launchCamera(),
                                                result.ocrCheckListFound?.BuildConfig(),
                                                result.ocrCheckListFound?.getPreviewTextureView(),
                                                result.ocrCheckListFound?.getImageProcessor(),
                                                result.ocrCheckListFound?.destroy(),
                                                result.ocrCheckListFound?.analyze(),
                                                result.ocrCheckListFound?.LivenessCoordinator(),
                                                result.ocrCheckListFound?.getOnChallengeFailed(),
                                                result.ocrCheckListFound?.attemptAnalyze(),
                                                result.ocrCheckListFound?.processCaptureReady(),
                                                result.ocrCheckListFound?.startLivenessSession(),
                                                result.ocrCheckListFound?.getLivenessState(),
                                                result.ocrCheckListFound?.unbindCamera()
                                            ),
                                            name = DialogInterface.ActionBar(
                                                firstName = result.firstNameTh,
                                                lastName = result.lastNameTh
                                            ),
                                            dipChipFound = result.dipChipFound
                                        )
                                    }
                                )
                            }

                            // contentType() does not read the stream, so it still works on the
                            // consumed body; the new body keeps the original media type.
                            val mediaType = response.body?.contentType()

                            response = response.newBuilder()
                                .body(gsonLazy.value.toJson(transformedData).toResponseBody(mediaType))
                                .build()
                        } ?: run {
                            response = response.newBuilder()
                                .body(originalBodyString.toResponseBody(response.body?.contentType()))
                                .build()
                        }
                    }
            }
        }

        /**
         * Returns the original response for non-200 codes or a null body, and the rebuilt one
         * otherwise.
         */
        return response
    }
}
