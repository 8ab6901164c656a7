/*
 * Wraps one captured value and an integer selector as a no-argument function, letting one class
 * serve as many small callbacks. Calling it switches on the selector, casts the value to the type
 * that branch needs and returns that branch's result: a log message, a database helper, a
 * serializer descriptor, a view binding, or Unit for branches run for their effects. The selector
 * is fixed at construction, and SavedStateController builds one with kind 0 to register a
 * lifecycle observer. A value whose type does not match its branch fails at the cast.
 */
package app.savedstate

import app.sqlite.DirectoryCompat
import app.sqlite.framework.DatabaseRef
import app.sqlite.framework.FrameworkOpenHelper
import app.sqlite.framework.OpenHelper

import app.signing.ScopedCoroutineOwner

import app.serialization.descriptors.ContextualDescriptors
import app.serialization.descriptors.DescriptorImpl
import app.serialization.descriptors.OpenPolymorphicKind
import app.serialization.descriptors.SerialDescriptorBuilders

import app.serialization.core.FallbackSerializer

import app.serialization.ClassSerializerFactory

import app.dispatch.CancelHandlerAdapter

import app.camera.CameraFeature
import app.camera.feature.FeatureType

import app.imds.ImdsException

import app.deferred.DeferredValue

import app.text.style.ForegroundStyleSource

import app.work.WorkItem
import app.work.runtime.WorkRunner
import app.work.runtime.WorkSource

import app.endpoints.ResolvedEndpoint

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.activity.v_2
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.o0_2
import androidx.savedstate.SavedStateRegistryOwner

import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine

import com.amplifyframework.ui.liveness.ui.a
import com.datadoghq.flutter.sessionreplay.feature.DefaultFlutterSessionReplayFeature
import com.datadoghq.flutter.sessionreplay.gson.e

import java.io.File
import java.util.ArrayList

import k.c.c.e.o.ArgbEvaluator
import k.c.c.e.o.Mac
import k.c.c.e.o.TargetApi

import kotlin.Unit
import kotlin.reflect.KType
import kotlin.time.Duration

import kotlinx.serialization.descriptors.SerialDescriptor

import app.region.RegionRef

import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityValidatePin6Binding
import th.co.dorbetor.sdk.internal.register_ui.pages.addresspicker.CommonAddressPickerUIActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.register_pin6.ValidatePin6Activity
import th.co.dorbetor.sdk.register.ocr_uplift.front.UpliftScanFrontCardLightWeightOcrFragment
import th.co.dorbetor.sdk.register.ocr_uplift.front.UpliftScanFrontCardTutorialFragment

import screenshot.ScreenshotStore

/** Runs the callback selected by [kind] against the [captured] value. */
class LambdaDispatch(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Each call re-evaluates its branch, so the side-effect branches (such as 0, 9, 14 and 24)
     * repeat their effects every time the function is invoked.
     */
    override fun invoke(): Any? {
        val target = captured

        // Any kind not listed, including negative values, falls to the last branch and expects a
        // ResolvedEndpoint.
        return when (kind) {
            0 -> {
                val owner = target as SavedStateRegistryOwner
                owner.lifecycle.addObserver(androidx.savedstate.a_2(owner))
            }
            // Private mode keeps the "screenshot_pref" file readable only by this app, and asking
            // for the same name returns the same preferences instance on every call.
            1 -> { (target as ScreenshotStore).context.getSharedPreferences("screenshot_pref", Context.MODE_PRIVATE) }
            2 -> { val delegate = target as FrameworkOpenHelper
                val name = delegate.name
                // The no-backup directory is used only when the helper has a name; a null name
                // skips this path and is passed on to OpenHelper as null.
                val open: SQLiteOpenHelper = if (name != null && delegate.useNoBackupDirectory) {
                    val databaseDirectory = DirectoryCompat.getNoBackupDirectory(delegate.context)
                    val absolutePath = File(databaseDirectory, name).absolutePath
                    OpenHelper(delegate.context, absolutePath, DatabaseRef(), delegate.callback, delegate.allowDataLossOnRecovery)
                    } else {
                    OpenHelper(delegate.context, delegate.name, DatabaseRef(), delegate.callback, delegate.allowDataLossOnRecovery)
                    }
                // Write-ahead logging is copied from the delegate onto the new helper before it is
                // returned, whichever path built it.
                open.setWriteAheadLoggingEnabled(delegate.writeAheadLoggingEnabled)
                open }
            3 -> {
                // Fixed index for each feature type
                when ((target as CameraFeature).featureType()) {
                    // The when is exhaustive over FeatureType, so adding an enum constant needs a
                    // new index here; the indices run from 0 to 3.
                    FeatureType.DYNAMIC_RANGE -> 0
                    FeatureType.FPS_RANGE -> 1
                    FeatureType.VIDEO_STABILIZATION -> 2
                    FeatureType.IMAGE_FORMAT -> 3
                }
            }

            // For example, a canonical request "GET\n/" yields "Canonical request:\nGET\n/".
            4 -> { StringBuilder("Canonical request:\n").append((target as ScopedCoroutineOwner).canonicalRequest()).toString() }
            // Returns the captured value untouched; this is the only branch without a cast, so a
            // null value passes through here.
            5 -> { target }
            6 -> { DefaultFlutterSessionReplayFeature.c(target as DefaultFlutterSessionReplayFeature) }
            7 -> { StringBuilder("applying clock skew ").append(target as Duration).append(" to client").toString() }
            8 -> { e((target as com.google.gson.j_2)) }
            9 -> { (target as Runnable).run() }
            // After the cast, target is smart-cast, so target.message reads the exception's
            // message; status 500 with message "x" gives "Non retryable IMDS error:
            // statusCode=500; x".
            10 -> { StringBuilder("Non retryable IMDS error: statusCode=").append((target as ImdsException).statusCode()).append("; ").append(target.message).toString() }
            // Builds an open-polymorphic descriptor with no type parameters, configured through
            // CancelHandlerAdapter over the fallback serializer, then attaches the serializer's
            // base class as its context.
            11 -> { ContextualDescriptors.withContext(SerialDescriptorBuilders.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                OpenPolymorphicKind,
                arrayOf<SerialDescriptor>(),
                CancelHandlerAdapter(target as FallbackSerializer, 12))
            , target.baseClass()) }

            // Only the first element is read: an empty list throws IndexOutOfBoundsException, and
            // a first element that is not a KType fails the cast.
            12 -> { ((target as ArrayList<*>).get(0) as KType).classifier }
            13 -> { ClassSerializerFactory.create((target as DescriptorImpl), target.parameters) }
            14 -> {
                // Counter bookkeeping required by the SDK's activity
                val counter = CommonAddressPickerUIActivity.w
                val mixed = ((counter or 5) shl 1) - (counter xor 5)
                CommonAddressPickerUIActivity.v = mixed % 128
                val parity = mixed % 2
                (target as CommonAddressPickerUIActivity).onBackPressed()
                if (parity != 0) {
                    throw NullPointerException()
                }
                val next = CommonAddressPickerUIActivity.v
                // w is written only after onBackPressed returns, from v as it stands then, and
                // both are static, so every dispatcher of this kind shares them.
                CommonAddressPickerUIActivity.w = ((next and 0x35) + (next or 0x35)) % 128
                Unit
            }
            15 -> { v_2((target as OnBackPressedDispatcher)) }
            16 -> { o0_2.d((target as ViewModelStoreOwner)) }
            17 -> { StringBuilder("failed to resolve region from ").append(target as RegionRef).toString() }
            18 -> {
                // Counter bookkeeping required by the SDK's activity
                val counter = ValidatePin6Activity.x
                // y is written before the layout is inflated and x after it, from the new y, so
                // both static counters change on every call.
                ValidatePin6Activity.y = ((counter and 0x75) + (counter or 0x75)) % 128
                val binding = ThCoTmnSdkActivityValidatePin6Binding.inflate((target as ValidatePin6Activity).getLayoutInflater())
                ValidatePin6Activity.x = (ValidatePin6Activity.y + 17) % 128
                binding }
            19 -> { a((target as State<*>)) }
            20 -> { DeferredValue.resolve((target as DeferredValue)) }
            21 -> { target as HttpClientEngine }
            22 -> { (target as ForegroundStyleSource).resolve() }
            // Like branch 21, this branch only casts and returns, acting as a typed identity that
            // fails early on a wrong type.
            23 -> { target as TextForegroundStyle }
            24 -> {
                // The trailing Unit makes this branch return Unit whatever start returns.
                WorkRunner.start(target as WorkItem)
                Unit
            }
            // get is called on every invocation; the result is not cached here.
            25 -> { (target as WorkSource).get() }
            26 -> { `ActivityResultCallerLauncher$resultContract$2$1`((target as ActivityResultCallerLauncher<*>)) }
            27 -> {
                val args = arrayOf<Any?>(target as UpliftScanFrontCardLightWeightOcrFragment)
                val first = TargetApi.Activity.attemptAnalyze()
                val second = TargetApi.Activity.attemptAnalyze()
                // first and second are fetched before the two inline attemptAnalyze calls, so with
                // left-to-right argument evaluation the constructor gets the third call's value
                // first, then second, then the fourth call's value, and first in its fifth slot.
                UpliftScanFrontCardLightWeightOcrFragment.FrameAnalyzer(TargetApi.Activity.attemptAnalyze(), second, TargetApi.Activity.attemptAnalyze(), args, first, -1461346213, 1461346213) as ArgbEvaluator
            }
            28 -> {
                val args = arrayOf<Any?>(target as UpliftScanFrontCardTutorialFragment)
                val first = Mac.BuildConfig()
                val second = Mac.BuildConfig()
                // The same ordering applies: BuildConfig is called four times, and the third and
                // fourth results land in the second and sixth slots, ahead of first and second.
                UpliftScanFrontCardTutorialFragment.attemptAnalyze(1163403405, Mac.BuildConfig(), -1163403405, args, first, Mac.BuildConfig(), second) as Unit
            }
            else -> { StringBuilder("resolved endpoint: ").append(target as ResolvedEndpoint).toString() }
        }
    }
}
