/*
 * Implements AccessibilityNodeProvider by reading a number from an optional configuration object
 * and by issuing two requests through a service object that FrameAnalyzer() builds from the
 * constructor's collaborators. Both request methods wrap their string arguments before sending,
 * and both fall back to P0_2.h("") when no service object is built.
 */
package k.c.c.e.o

import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single
import java.math.BigDecimal
import kotlin.String
import kotlin.collections.List
import kotlin.collections.listOf
import kotlin.jvm.JvmName
import kotlin.text.toBigDecimalOrNull
import support.StringSupport

/**
 * Every constructor parameter has a default, so the no-argument form builds all collaborators
 * itself.
 */
class AccessibilityNodeInfo(
    private val FrameAnalyzer: StringBuffer = StringBuffer(CloneNotSupportedException.Activity.FrameAnalyzer().attemptAnalyze),
    private val attemptAnalyze: ECPrivateKeySpec = ECPrivateKeySpec.StateListAnimator.BuildConfig(),
    private val analyze: UnknownError = UnsatisfiedLinkError.FrameAnalyzer,
    private val BuildConfig: Object? = Integer.analyze(),
    private val getImageProcessor: CorrectionInfo = CorrectionInfo()
) : AccessibilityNodeProvider {

    /**
     * Value parsed from the configuration, or 500 when it is missing or not a number.
     */
    override fun attemptAnalyze(): BigDecimal {
        // A value is returned only when the configuration is non-null, CorrectionInfo.analyze
        // yields non-null text and that text parses, e.g. "12.5" gives 12.5 while "abc" falls
        // through to 500.
        CorrectionInfo.analyze(this.BuildConfig?.processFinalEventsSent())?.also {
            System.identityHashCode(this)
            DESKeySpec.BuildConfig()
            // This return exits the whole method from inside the lambdas.
            it.toBigDecimalOrNull()?.let { value -> return value }
        }
        return BigDecimal(500)
    }

    /**
     * Builds a new service object on every call, passing the StringBuffer field in a one-element
     * list; a null result sends callers to their fallback.
     */
    @JvmName("FrameAnalyzer")
    private fun FrameAnalyzer(): WindowManager? = UnknownError.Activity.FrameAnalyzer(analyze, "https://apis.wallet.example/payment/v4/barcode-web", WindowManager::class.java, listOf(this.FrameAnalyzer)) as WindowManager?

    override fun BuildConfig(): List<String>? = this.BuildConfig?.accessgetCameraProvider()

    override fun attemptAnalyze(content: String, paymentMethod: String, province: String): Single<ThreadGroup<AccessibilityRecord>> {
        // paymentMethod and province travel together in a Window, while content goes through
        // BootstrapMethodError.BuildConfig first.
        return FrameAnalyzer()?.FrameAnalyzer(BootstrapMethodError.BuildConfig(content), Window(paymentMethod, province)) ?: P0_2.h("")
    }

    /**
     * On success, hands the event source's value to [attemptAnalyze].
     */
    override fun getImageProcessor(content: String, payload: String, contentType: String): Single<ThreadGroup<AccessibilityEventSource>> =
        FrameAnalyzer()?.analyze(BootstrapMethodError.BuildConfig(content), Animation(payload, StringSupport.concat(contentType, ".00")))
            ?.V { group -> attemptAnalyze.analyze(group.attemptAnalyze()?.analyze()) }
            ?: P0_2.h("")
}
