/*
 * Routes many unrelated callback interfaces through one object. Each method casts owner to the
 * type that callback needs, and kind picks the branch in the methods that serve several callers.
 * onActivityResult turns a launched activity's result into finishing the page, error handling, or
 * success, error and cancel callbacks for PIN and authentication screens. onComponentReady and
 * onTaskComplete wire crash-report components and report uploads, and the other methods forward to
 * sensors, preview streams, frame waiting and list building. No cast is checked, so an instance
 * only works for the callback its owner was paired with, and a mismatch throws ClassCastException.
 */
package app.bridge2

import activityresult.ActivityResult
import activityresult.LivenessStateListener
import android.app.Activity
import android.media.MediaFormat
import androidx.camera.view.impl.ZoomGestureDetector
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import components.ComponentListener
import components.ComponentProvider
import crashreport.CrashlyticsHandle
import crashreport.CrashlyticsLogger
import crashreport.CrashlyticsNative
import crashreport.RolloutsSubscriber
import futures.ResultCallback
import futures.ResultListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CountDownLatch
import k.c.c.e.o.BroadcastBehavior
import k.c.c.e.o.ByteArrayOutputStream
import k.c.c.e.o.LayoutTransition
import k.c.c.e.o.UiThread
import k.c.c.e.o.UnsupportedEncodingException
import k.c.c.e.o.UserIdInt
import media.FrameSink
import preview.FrameHolder
import preview.StreamController
import preview.TextureHolder
import remoteconfig.RemoteConfigRollouts
import reports.ReportRecord
import rollouts.RolloutsProvider
import selection.IntegerConstants
import selection.ListHead
import selection.SequenceFactory
import selection.SequenceSource
import sensors.SensorPlugin
import taskflow.TaskListener
import th.co.dorbetor.sdk.connect.pages.forgotpin.ForgotPinActivity
import th.co.dorbetor.sdk.connect.pages.pin.InputPinActivity
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.tmnauthpin.pages.ConfirmBioAuthDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.MainAuthDialogFragment
import tracks.ConsumerWrapper

/**
 * owner is the object every callback acts on, and kind is read only by onActivityResult,
 * onComponentReady and onTaskComplete. Both are fixed at construction and exposed as plain Java
 * fields.
 */
class ActionDispatcher(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : ValueFunction,
    SequenceFactory,
    FrameSink,
    ZoomGestureDetector.OnZoomGestureListener,
    ResultListener,
    LivenessStateListener,
    MethodChannel.MethodCallHandler,
    ComponentListener,
    TaskListener {

    /**
     * Returns true for every zoom event, whatever its subtype.
     */
    override fun onZoomEvent(zoomEvent: ZoomGestureDetector.ZoomEvent): Boolean {
        val companion = FrameHolder.COMPANION
        val matchesEvent = zoomEvent is ZoomGestureDetector.ZoomEvent.c_2
        return true
    }

    /**
     * Ignores its Void input and moves the owning StreamController to STREAMING as a side effect.
     * The null return carries no value.
     */
    override fun apply(input: Void?): Any? {
        val streamController = owner as StreamController
        streamController.updateState(FrameHolder.StreamState.STREAMING)
        return null
    }

    /**
     * The owner itself is the MediaFormat handed back, so nothing is built here and every call
     * returns the same instance.
     */
    override fun getMediaFormat(): MediaFormat {
        return owner as MediaFormat
    }

    /**
     * Kind selects the screen that launched the activity: 5 is the forgot-PIN page, 6 is PIN
     * input, 7 is the biometric confirmation dialog, and any other value is the main
     * authentication dialog. Each branch casts owner to its own screen type.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            5 -> {
                // The parity of the SDK's static counters selects the branch taken below.
                val x = ForgotPinActivity.x
                // Uses the identity (a xor b) + 2(a and b) = a + b, so w becomes (x + 81) % 128.
                // With x = 10 that gives 91.
                ForgotPinActivity.w = ((x xor 0x51) + ((x and 0x51) shl 1)) % 128
                val resultCode = result.resultCode()
                val forgotPinActivity: Activity = owner as ForgotPinActivity
                // A RESULT_OK from the launched page ends this page with RESULT_OK as well.
                // setResult comes before finish so the caller receives that code.
                if (resultCode == Activity.RESULT_OK) {
                    val w = ForgotPinActivity.w
                    // (w and 39) + (w or 39) equals w + 39, so x becomes (w + 39) % 128. The raw
                    // sum's parity picks the branch below.
                    val counter = (w and 0x27) + (w or 0x27)
                    ForgotPinActivity.x = counter % 128
                    if (counter % 2 == 0) {
                        forgotPinActivity.setResult(Activity.RESULT_OK)
                        forgotPinActivity.finish()
                        val crash = 72 / 0
                    } else {
                        forgotPinActivity.setResult(Activity.RESULT_OK)
                        forgotPinActivity.finish()
                    }
                } else if (result.resultCode() == 1) {
                    // Result code 1 marks an error from the launched page. Any code other than
                    // RESULT_OK and 1 leaves this branch with only the counter step above.
                    val counter = ForgotPinActivity.x + 29
                    ForgotPinActivity.w = counter % 128
                    if (counter % 2 != 0) {
                        result.data()
                        throw NullPointerException()
                    }
                    // The error payload is a TMNBindingResult stored under the ERROR key. A
                    // missing Intent or extra leaves it null, and each field below then becomes
                    // null instead of being read.
                    val data = result.data()
                    val tmnBindingResult: TMNBindingResult?
                    if (data != null) {
                        tmnBindingResult = data.getParcelableExtra(UnsupportedEncodingException.ERROR.FrameAnalyzer)
                        ForgotPinActivity.w = (ForgotPinActivity.x + 89) % 128
                    } else {
                        tmnBindingResult = null
                    }
                    val code: String?
                    if (tmnBindingResult != null) {
                        val w = ForgotPinActivity.w
                        // Same identity as above: codeCounter is w + 21.
                        val codeCounter = (w and 0x15) + (w or 0x15)
                        ForgotPinActivity.x = codeCounter % 128
                        if (codeCounter % 2 == 0) {
                            tmnBindingResult.code
                            throw NullPointerException()
                        }
                        code = tmnBindingResult.code
                        val w1 = ForgotPinActivity.w
                        // 2(a or b) − (a xor b) also equals a + b, so x becomes (w1 + 71) % 128.
                        // For example, w1 = 60 gives 131 % 128 = 3.
                        ForgotPinActivity.x = (((w1 or 0x47) shl 1) - (w1 xor 0x47)) % 128
                    } else {
                        code = null
                    }
                    val message: String?
                    if (tmnBindingResult != null) {
                        // message is read with no parity check; only its null case moves a
                        // counter.
                        message = tmnBindingResult.message
                    } else {
                        ForgotPinActivity.x = (ForgotPinActivity.w + 115) % 128
                        message = null
                    }
                    val title: String?
                    if (tmnBindingResult != null) {
                        val titleCounter = ForgotPinActivity.w + 63
                        ForgotPinActivity.x = titleCounter % 128
                        if (titleCounter % 2 == 0) {
                            tmnBindingResult.title
                            throw NullPointerException()
                        }
                        title = tmnBindingResult.title
                    } else {
                        ForgotPinActivity.x = (ForgotPinActivity.w + 25) % 128
                        title = null
                    }

                    // Passes the activity and the four fields in the order code, message, title,
                    // description. The call is made even when no result arrived, so the callee
                    // then receives four nulls.
                    ByteArrayOutputStream.BuildConfig(
                        forgotPinActivity,
                        code,
                        message,
                        title,
                        tmnBindingResult?.description,
                    )
                }
            }

            6 -> {
                val companion = InputPinActivity.Companion
                // Packs the InputPinActivity and the raw result into an array, owner first, and
                // forwards it with fixed integers. No result code is inspected here.
                val args = arrayOf<Any?>(owner as InputPinActivity, result)
                val first = LayoutTransition.ActionBar.BuildConfig()
                val second = LayoutTransition.ActionBar.BuildConfig()
                InputPinActivity.FrameAnalyzer(
                    -2036803466,
                    first,
                    LayoutTransition.ActionBar.BuildConfig(),
                    second,
                    LayoutTransition.ActionBar.BuildConfig(),
                    args,
                    2036803469
                )
            }

            7 -> {
                val companion = ConfirmBioAuthDialogFragment.e
                // Same forwarding shape as kind 6, but here the array is the fourth argument and
                // the fixed integers are the second and last. The two calls are not
                // interchangeable.
                val args = arrayOf<Any?>(owner as ConfirmBioAuthDialogFragment, result)
                val first = UserIdInt.Activity.analyze()
                val second = UserIdInt.Activity.analyze()
                ConfirmBioAuthDialogFragment.y(
                    UserIdInt.Activity.analyze(),
                    610677182,
                    second,
                    args,
                    first,
                    UserIdInt.Activity.analyze(),
                    -610677167
                )
            }

            else -> {
                // Sets e to (f + 105) % 128 and keeps the raw sum's parity.
                val counter = MainAuthDialogFragment.f + 105
                MainAuthDialogFragment.e = counter % 128
                val parity = counter % 2
                // The fragment is used through its BroadcastBehavior type, which supplies the b_()
                // callback for all three outcomes.
                val behavior: BroadcastBehavior = owner as MainAuthDialogFragment
                val resultCode = result.resultCode()
                if (parity != 0) {
                    val crash = 68 / 0
                }
                // -1 is Activity.RESULT_OK and means success, and 1 means error. Every other code,
                // including RESULT_CANCELED (0), is handled as a cancel.
                when (resultCode) {
                    -1 -> {
                        val intent = result.data()
                        val successResult: TMNBindingResult?
                        if (intent != null) {
                            val e = MainAuthDialogFragment.e
                            MainAuthDialogFragment.f = (((e or 0x19) shl 1) - (e xor 0x19)) % 128
                            // Each outcome reads only its own extra: SUCCESS here, ERROR and
                            // CANCEL in the branches below.
                            successResult = intent.getParcelableExtra(UnsupportedEncodingException.SUCCESS.FrameAnalyzer)
                        } else {
                            MainAuthDialogFragment.e = (MainAuthDialogFragment.f + 111) % 128
                            successResult = null
                        }
                        // A null callback is skipped, but the FrameAnalyzer call at the end of the
                        // branch still runs.
                        val callback = behavior.b_()
                        if (callback != null) {
                            val callbackCounter = MainAuthDialogFragment.f + 11
                            MainAuthDialogFragment.e = callbackCounter % 128
                            if (callbackCounter % 2 != 0) {
                                callback.onSuccess(UiThread.getImageProcessor(successResult))
                                throw NullPointerException()
                            }
                            // The possibly null payload is converted by UiThread.getImageProcessor
                            // before onSuccess. onError and onCancel get the same conversion.
                            callback.onSuccess(UiThread.getImageProcessor(successResult))
                        }
                        // An identical call ends all three outcomes, with only the fragment in the
                        // array and the same fixed integers.
                        MainAuthDialogFragment.FrameAnalyzer(
                            k.c.c.e.o.InstantiationException.analyze(),
                            arrayOf<Any?>(behavior),
                            -1207669397,
                            k.c.c.e.o.InstantiationException.analyze(),
                            1207669418,
                            k.c.c.e.o.InstantiationException.analyze(),
                            k.c.c.e.o.InstantiationException.analyze()
                        )
                    }

                    1 -> {
                        val intent = result.data()
                        val errorResult: TMNBindingResult?
                        if (intent != null) {
                            // e becomes (f + 37) % 128.
                            val extraCounter = MainAuthDialogFragment.f + 37
                            MainAuthDialogFragment.e = extraCounter % 128
                            if (extraCounter % 2 != 0) {
                                intent.getParcelableExtra<TMNBindingResult>(UnsupportedEncodingException.ERROR.FrameAnalyzer)
                                throw NullPointerException()
                            }
                            errorResult = intent.getParcelableExtra(UnsupportedEncodingException.ERROR.FrameAnalyzer)
                        } else {
                            val f = MainAuthDialogFragment.f
                            // Same identity as before: e becomes (f + 35) % 128, so f = 100 gives
                            // 135 % 128 = 7.
                            MainAuthDialogFragment.e = (((f or 0x23) shl 1) - (f xor 0x23)) % 128
                            errorResult = null
                        }
                        val callback = behavior.b_()
                        if (callback != null) {
                            val f = MainAuthDialogFragment.f
                            // e becomes (f + 69) % 128.
                            val callbackCounter = (f xor 0x45) + ((f and 0x45) shl 1)
                            MainAuthDialogFragment.e = callbackCounter % 128
                            if (callbackCounter % 2 != 0) {
                                callback.onError(UiThread.getImageProcessor(errorResult))
                                throw NullPointerException()
                            }
                            callback.onError(UiThread.getImageProcessor(errorResult))
                        }
                        MainAuthDialogFragment.FrameAnalyzer(
                            k.c.c.e.o.InstantiationException.analyze(),
                            arrayOf<Any?>(behavior),
                            -1207669397,
                            k.c.c.e.o.InstantiationException.analyze(),
                            1207669418,
                            k.c.c.e.o.InstantiationException.analyze(),
                            k.c.c.e.o.InstantiationException.analyze()
                        )
                    }

                    else -> {
                        // Starts as null and stays null when no Intent arrived, so onCancel may
                        // receive a converted null.
                        var cancelResult: TMNBindingResult? = null
                        val intent = result.data()
                        if (intent != null) {
                            cancelResult = intent.getParcelableExtra(UnsupportedEncodingException.CANCEL.FrameAnalyzer)
                        } else {
                            val e = MainAuthDialogFragment.e
                            MainAuthDialogFragment.f = (((e or 0x41) shl 1) - (e xor 0x41)) % 128
                        }
                        val callback = behavior.b_()
                        // Unlike success and error, cancel reaches the callback through a safe
                        // call with no counter step.
                        callback?.onCancel(UiThread.getImageProcessor(cancelResult))
                        MainAuthDialogFragment.FrameAnalyzer(
                            k.c.c.e.o.InstantiationException.analyze(),
                            arrayOf<Any?>(behavior),
                            -1207669397,
                            k.c.c.e.o.InstantiationException.analyze(),
                            1207669418,
                            k.c.c.e.o.InstantiationException.analyze(),
                            k.c.c.e.o.InstantiationException.analyze()
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 10 receives the native crash component, and any other kind receives the rollouts
     * provider. componentProvider.get() must supply the type each branch casts to.
     */
    override fun onComponentReady(componentProvider: ComponentProvider) {
        when (kind) {
            10 -> {
                val crashlyticsHandle = owner as CrashlyticsHandle
                CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.")
                val nativeComponent = componentProvider.get() as CrashlyticsNative
                // Places the component into the handle's nativeComponent holder so later users of
                // the handle can reach it.
                crashlyticsHandle.nativeComponent.set(nativeComponent)
            }

            else -> {
                // The provider is narrowed to RemoteConfigRollouts before registering, so any
                // other RolloutsProvider fails the cast. The owner is registered under the name
                // firebase.
                val rolloutsProvider = componentProvider.get() as RolloutsProvider
                (rolloutsProvider as RemoteConfigRollouts).registerSubscriber("firebase", owner as RolloutsSubscriber)
                CrashlyticsLogger.getLogger().debug("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    /**
     * Maps each of the five sampling-period method names to one of the plugin's stream handlers.
     * Any other name resolves to null.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val companion = SensorPlugin.COMPANION
        val streamHandler = when (call.method) {
            "setAccelerationSamplingPeriod" -> (owner as SensorPlugin).accelerometerStreamHandler

            "setMagnetometerSamplingPeriod" -> (owner as SensorPlugin).magnetometerStreamHandler

            "setUserAccelerometerSamplingPeriod" -> (owner as SensorPlugin).userAccelStreamHandler

            "setGyroscopeSamplingPeriod" -> (owner as SensorPlugin).gyroscopeStreamHandler

            "setBarometerSamplingPeriod" -> (owner as SensorPlugin).barometerStreamHandler

            else -> null
        }
        if (streamHandler != null) {
            // The argument must be an Int. A different or null value fails the cast and throws
            // before any result is sent.
            streamHandler.setPeriod(call.arguments as Int)
        }

        // Success is reported only after the period is applied. Unknown methods answer
        // notImplemented, so the Dart caller sees them as unsupported.
        if (streamHandler != null) {
            result.success(null)
        } else {
            result.notImplemented()
        }
    }

    /**
     * Builds one ListHead for each position from 0 to sparseBooleanArray.length − 1, pairing it
     * with ints at the same index, so ints needs at least that many entries. With length 3 and
     * ints [4, 8, 9], the list holds entries for positions 0, 1 and 2 with values 4, 8 and 9, all
     * sharing index and owner.
     */
    override fun createSequence(index: Int, sparseBooleanArray: ConsumerWrapper, ints: IntArray): List<Any> {
        val ordering = IntegerConstants.ORDER
        // The result is immutable, and a length of zero yields an empty list.
        val builder = ImmutableList.builder<Any>()
        val count = sparseBooleanArray.length

        for (i in 0 until count) {
            val value = ints[i]
            val sequenceSource = owner as SequenceSource
            builder.add(ListHead(index, sparseBooleanArray, i, sequenceSource, value))
        }
        return builder.build()
    }

    override fun waitForNextFrame(latestFrameCallback: ResultCallback): String {
        val textureHolder = owner as TextureHolder
        // Hands the callback to the holder's frameCompleter and returns at once without waiting.
        textureHolder.frameCompleter.set(latestFrameCallback)

        // Returns the same fixed label on every call.
        return "textureViewImpl_waitForNextFrame"
    }

    /**
     * Kind 12 handles a report-upload task. Any other kind treats owner as a CountDownLatch.
     */
    override fun onTaskComplete(task: Task<*>): Any? {
        return when (kind) {
            12 -> {
                // On success the record's file is deleted. true is returned even when deletion
                // fails, because the report was already enqueued and the failure is only logged.
                if (task.isSuccessful) {
                    val record = task.result as ReportRecord
                    CrashlyticsLogger.getLogger().debug("Crashlytics report successfully enqueued to DataTransport: " + record.reportId())
                    val file = record.reportFile()
                    if (file.delete()) {
                        CrashlyticsLogger.getLogger().debug("Deleted report file: " + file.getPath())
                    } else {
                        CrashlyticsLogger.getLogger().warn("Crashlytics could not delete report file: " + file.getPath())
                    }
                    true
                } else {
                    // A failed task keeps the report file, logs the task's exception as the cause
                    // and returns false.
                    CrashlyticsLogger.getLogger().warnWithCause("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                }
            }

            else -> {
                val latch = owner as CountDownLatch
                // Counts down whether or not the task succeeded, so a thread waiting on the latch
                // also resumes after a failure.
                latch.countDown()
                null
            }
        }
    }
}
