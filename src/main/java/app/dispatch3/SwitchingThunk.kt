/*
 * Runs one of many small bodies chosen by `kind` against the stored `target`, so a single
 * zero-argument function type can stand in for many different calls. Each branch casts `target` to
 * the type it needs; a wrong pairing of target and kind throws ClassCastException. Side-effect
 * branches return Unit; the rest return a built value. Several branches read and write static
 * `guardCounter` and `guardIndex` fields on their target's class, and some of them throw on
 * purpose after their main call has already run. Branch 5 shares a lazily created store across
 * threads under a lock.
 */
package app.dispatch3

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.navigation.fragment.findNavController
import androidx.work.impl.WorkDatabase
import aws.sdk.kotlin.runtime.config.imds.ImdsClient
import builders.BuilderText
import callbacks.IndexedCallback
import com.amplifyframework.ui.liveness.ml.FaceDetector
import com.amplifyframework.ui.liveness.state.analyze
import container.ContainerCredentials
import credentials.ImdsCredentialsSource
import credentials.ImdsProfileSource
import credentials.SsoTokenProvider
import holder.ValueHolder
import kotlin.time.AbstractLongTimeSource
import nav.NavIds
import net.Ipv6Address
import net.ZeroRun
import profile.ProfileSource
import res.ResourceTable
import role.RoleSource
import k.c.c.e.o.AccountsException
import shield.runtime.bridge.support.calls.`BidirectionalTypeConverter$ActionBar`
import k.c.c.e.o.CantAddAccountActivity
import k.c.c.e.o.Comparator
import k.c.c.e.o.CorrectionInfo
import k.c.c.e.o.DexClassLoader
import k.c.c.e.o.Dictionary
import k.c.c.e.o.Enumeration
import k.c.c.e.o.HashSet
import k.c.c.e.o.Hashtable
import k.c.c.e.o.ListIterator
import k.c.c.e.o.OperationCanceledException
import k.c.c.e.o.WindowId
import k.c.c.e.o.WriteAbortedException
import storage.StoreFiles
import text.StringConcat
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinwebview.BankFundInWebViewFragment
import th.co.dorbetor.sdk.connect.pages.error.CommonErrorActivity
import th.co.dorbetor.sdk.connect.pages.error.MaintenanceActivity
import th.co.dorbetor.sdk.connect.pages.forgotpin.otp.ForgotPinOtpActivity
import th.co.dorbetor.sdk.internal.pin.PinVerificationView
import th.co.dorbetor.sdk.internal.pin.PinView
import th.co.dorbetor.sdk.internal.pin.databinding.ThCoTmnSdkLayoutPinVerificationBinding
import th.co.dorbetor.sdk.internal.pin.databinding.ThCoTmnSdkPin6ViewBinding
import th.co.dorbetor.sdk.internal.register_ui.pages.occupation.OccupationPickerActivity
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutKeyboardBinding
import th.co.dorbetor.sdk.internal.style.views.FundInResultSuccessFragment
import th.co.dorbetor.sdk.internal.style.views.KeyboardView
import th.co.dorbetor.sdk.register.additional.addresspicker.CommonDistrictPickerFragment
import th.co.dorbetor.sdk.register.additional.addresspicker.CommonProvincePickerFragment
import th.co.dorbetor.sdk.register.additional.addresspicker.CommonSubDistrictPickerFragment
import th.co.dorbetor.sdk.register.databinding.ThCoTmnSdkActivityMainUpliftBinding
import th.co.dorbetor.sdk.register.main.MainUpliftActivity
import th.co.dorbetor.sdk.register.ocr.front.ScanFrontCardErrorFragment
import th.co.dorbetor.sdk.register.ocr.front.ScanFrontCardLightWeightOcrFragment
import timeformat.TimeFormat
import widget.WidgetHost
import widget.WidgetHostState
import widget.WidgetSession
import widget.WidgetStateManager

/**
 * `target` is stored untyped and cast per branch; any `kind` outside 0..28, such as 42, falls to
 * the else branch and casts to ScanFrontCardLightWeightOcrFragment.
 */
class SwitchingThunk(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SnapshotStateObserver.b(target as SnapshotStateObserver)
            1 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            2 -> (target as ValueHolder).source.current().resolve()
            // The result of the call chain is dropped and Unit returned, so callers get no value
            // from this branch.
            3 -> {
                (target as WorkDatabase).c0().b()
                Unit
            }
            4 -> {
                (target as WidgetSession).lazyValue.value
                Unit
            }
            5 -> {
                val manager = target as WidgetStateManager
                // Locking on the registry makes check-and-create atomic, so concurrent callers all
                // get the one store cached in WidgetStateManager.store.
                synchronized(WidgetStateManager.registry) {
                    var store = WidgetStateManager.store
                    if (store == null) {
                        // A stale file left from before is removed before the store is created again.
                        val existingFile = StoreFiles.fileFor(manager.context, "GlanceAppWidgetManager").takeIf { it.exists() }
                        if (existingFile != null) {
                            // The result of delete is ignored; creation goes ahead even if the
                            // file could not be removed.
                            existingFile.delete()
                        }
                        store = WidgetStateManager.Registry.create(WidgetStateManager.registry, manager.context)
                        WidgetStateManager.store = store
                    }
                    store
                }
            }
            // A new WidgetHostState is built on every call; nothing is cached.
            6 -> WidgetHostState(target as WidgetHost)
            7 -> {
                val address = target as Ipv6Address
                val mapped = address.mappedIpv4()
                // The special forms are tried in order, so loopback and the unspecified address
                // get their fixed text before the IPv4-mapped check or zero compression runs.
                val text =
                    when {
                        address.isLoopback() -> "::1"
                        address.isUnspecified() -> "::"
                        mapped != null -> "::ffff:$mapped"
                        else -> {
                            val builder = StringBuilder()
                            // On a nonzero segment `currentRun` is replaced with a new ZeroRun,
                            // not reset in place, because `longestRun` may point at the same
                            // object; resetting it would also wipe the recorded longest run.
                            var currentRun = ZeroRun()
                            var longestRun = ZeroRun()
                            // Find the longest run of zero segments, which is written as "::".
                            for ((index, segment) in address.segments().withIndex()) {
                                if (segment == 0.toUShort()) {
                                    if (currentRun.length == 0) {
                                        currentRun.start = index
                                    }
                                    currentRun.length = currentRun.length + 1
                                    // The comparison is strict, so of two equal runs the first one
                                    // is kept; for segments 1,0,0,2,0,0,3,4 the run starting at
                                    // index 1 is compressed.
                                    if (currentRun.length > longestRun.length) longestRun = currentRun
                                } else currentRun = ZeroRun()
                            }
                            // A lone zero segment (longest length 1) is not compressed; all
                            // segments are then written in full.
                            if (longestRun.length > 1) {
                                address.appendSegments(builder, 0 until longestRun.start)
                                builder.append("::")
                                // If the run reaches the end, say start 6 and length 2, this range
                                // is 8 until 8 and empty, so the text ends with "::".
                                address.appendSegments(builder, longestRun.start + longestRun.length until address.segments().size)
                            } else address.appendSegments(builder, address.segments().indices)
                            builder.toString()
                        }
                    }
                val zone = address.zoneId
                // A zone id, when present, is appended after a '%' separator.
                if (zone != null) StringConcat.join(text, '%', zone) else text
            }
            8 -> (target as ResourceTable).entries.lookup(34)
            9 -> ImdsClient.w.a(IndexedCallback(target as ImdsCredentialsSource, 22))
            // When expiration is null the safe call yields null and the message reads
            // "expiration=null".
            10 -> "obtained credentials from container metadata service; expiration=${(target as ContainerCredentials).expiration?.g(TimeFormat.ISO_8601)}"
            11 -> "Loading credentials from profile `${(target as ProfileSource).activeProfile().name()}`"
            12 -> "Assuming role `${(target as RoleSource).roleArn()}`"
            13 -> ImdsClient.w.a(IndexedCallback(target as ImdsProfileSource, 23))
            // The prefix opens a backtick and the trailing '`' argument closes it around the
            // session name.
            14 -> BuilderText.appendAndFinish(
                StringBuilder("Attempting to load token using token provider for sso-session: `"),
                (target as SsoTokenProvider).ssoSessionName, '`'
            )
            15 -> {
                // The fragment travels inside a one-element array; the returned value is cast to
                // DexClassLoader, so any other result type throws ClassCastException.
                val args = arrayOf<Any?>(target as BankFundInWebViewFragment)
                val first = WindowId.TaskDescription.FrameAnalyzer()
                val second = WindowId.TaskDescription.FrameAnalyzer()
                val third = WindowId.TaskDescription.FrameAnalyzer()
                BankFundInWebViewFragment.FrameAnalyzer(
                    second, first, args, -2023755615,
                    WindowId.TaskDescription.FrameAnalyzer(), 2023755618, third
                ) as DexClassLoader
            }
            16 -> {
                val counter = CommonErrorActivity.guardCounter
                // `(a and b) + (a or b)` equals `a + b`, so this is counter plus 0x4b modulo 128;
                // counter 60 gives 135 % 128 = 7.
                CommonErrorActivity.guardIndex = ((counter and 0x4b) + (counter or 0x4b)) % 128
                (target as CommonErrorActivity).onActionButtonClick()
                // Opaque check on runtime values; it throws when the values do not match.
                val imageProcessor = CorrectionInfo.StateListAnimator.getImageProcessor()
                val term1 = ((0x50028de4 xor imageProcessor) or (0x50028de4 and imageProcessor)).inv()
                val term2 = (term1 and 0x829c2008.toInt()) or (0x829c2008.toInt() xor term1)
                val term3 = ((0x6d61db53 xor imageProcessor) or (0x6d61db53 and imageProcessor)).inv()
                val term4 = -(-(((term2 and term3) or (term2 xor term3)) * -754))
                val term5 = (0x4ba1667e and term4) + (term4 or 0x4ba1667e)
                val term6 = ((0x7d63dff7 and imageProcessor) or (0x7d63dff7 xor imageProcessor)).inv()
                val term7 = imageProcessor.inv()
                val term8 = 0xaffd721b.toInt() or term7
                val term9 = ((0x6d61db53 and term8) or (term8 xor 0x6d61db53)).inv()
                val term10 = ((term6 and term9) or (term6 xor term9)) * -754
                val term11 = (term5 and term10) + (term10 or term5)
                val term12 = -(-(((term7 and 0x50028de4) or (0x50028de4 xor term7)) * 754))
                // The value is read again here, so the check combines two separate reads.
                val term13 = CorrectionInfo.StateListAnimator.getImageProcessor().inv()
                val term14 = 0x5f5f5699 or term13
                val term15 = ((term14 and 0xade14281.toInt()) or (term14 xor 0xade14281.toInt())).inv() * -783 - 1712845328
                val term16 = (term13 or 0xade14281.toInt()).inv()
                val term17 = -(-(((term16 and 0x5f5f5699) or (0x5f5f5699 xor term16)) * 783))
                if (((term11 or term12) shl 1) - (term12 xor term11) > (term15 xor term17) + ((term17 and term15) shl 1)) {
                    throw NullPointerException()
                }
                Unit
            }
            17 -> {
                val counter = MaintenanceActivity.guardCounter
                // `(a xor b) + ((a and b) shl 1)` also equals `a + b`; counter 10 gives index 93,
                // and the line below then sets the counter to 186 % 128 = 58.
                MaintenanceActivity.guardIndex = ((counter xor 0x53) + ((counter and 0x53) shl 1)) % 128
                (target as MaintenanceActivity).onActionButtonClick()
                MaintenanceActivity.guardCounter = (MaintenanceActivity.guardIndex + 93) % 128
                Unit
            }
            18 -> {
                val counter = ForgotPinOtpActivity.guardCounter
                // Counter plus 29 modulo 128; counter 100 gives index 1 and then counter (1 + 123)
                // % 128 = 124.
                ForgotPinOtpActivity.guardIndex = ((counter and 0x1d) + (counter or 0x1d)) % 128
                (target as ForgotPinOtpActivity).onBackPressed()
                ForgotPinOtpActivity.guardCounter = (ForgotPinOtpActivity.guardIndex + 123) % 128
                Unit
            }
            19 -> {
                val view = target as PinVerificationView
                // The binding is inflated with the view as its parent, using the view's own
                // context, and the binding is returned.
                ThCoTmnSdkLayoutPinVerificationBinding.inflate(LayoutInflater.from(view.context), view)
            }
            20 -> {
                val view = target as PinView
                ThCoTmnSdkPin6ViewBinding.inflate(LayoutInflater.from(view.context), view)
            }
            21 ->
            {
                val counter = OccupationPickerActivity.guardCounter
                // Counter plus 41 modulo 128; counter 0 gives index 41, next 164, even, so no trap
                // and the counter becomes 36.
                OccupationPickerActivity.guardIndex = ((counter xor 0x29) + ((counter and 0x29) shl 1)) % 128
                (target as OccupationPickerActivity).onBackPressed()
                val next = OccupationPickerActivity.guardIndex + 123
                OccupationPickerActivity.guardCounter = next % 128
                // The parity test runs after onBackPressed and after guardCounter is written, so
                // on counter 1 (next 165) the back action and the new counter 37 both take effect
                // before the exception.
                if (next % 2 != 0) {
                    // Deliberate ArithmeticException on an odd counter.
                    val trap = 11 / 0
                }
                Unit
            }
            22 -> {
                // Works like branch 15, but the extra arguments are fresh values read before the
                // call and the result is cast to the IllegalThreadStateException type.
                val args = arrayOf<Any?>(target as FundInResultSuccessFragment)
                val first = FaceDetector.Anchor.getImageProcessor()
                val second = FaceDetector.Anchor.getImageProcessor()
                FundInResultSuccessFragment.dispatch(
                    first, FaceDetector.Anchor.getImageProcessor(), second,
                    FaceDetector.Anchor.getImageProcessor(), -1917349346, args, 1917349350
                ) as shield.runtime.bridge.support.calls.IllegalThreadStateException
            }
            23 -> {
                val view = target as KeyboardView
                ThCoTmnSdkLayoutKeyboardBinding.inflate(LayoutInflater.from(view.context), view)
            }
            24 -> {
                val result: WriteAbortedException<Enumeration.TaskDescription> = Comparator()
                // The extension is applied to a fresh Comparator with the fragment; that same
                // object is returned if the check below passes.
                result.analyze(target as CommonDistrictPickerFragment)
                // Opaque check on runtime values; it throws when the values do not match.
                val seed = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val term1 = seed.inv()
                val term2 = ((0x391df81c and term1) or (0x391df81c xor term1)).inv()
                val term3 = (term2 and 0x46620340) or (term2 xor 0x46620340)
                val term4 = ((term1 and 0x918de4ab.toInt()) or (term1 xor 0x918de4ab.toInt())).inv()
                val term5 = 199920229 - (((term4 and term3) or (term3 xor term4)) * -397).inv()
                val term6 = seed or 0x46620340
                // A second read of the seed feeds the right-hand side of the comparison.
                val secondSeed = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val term7 = secondSeed.inv()
                val term8 = (((0x8c7b6858.toInt() xor term7) or (0x8c7b6858.toInt() and term7)).inv() or 0x63001020) * 98 + 209917239
                val term9 = (term7 or 0x67533068).inv()
                val term10 = ((term9 and 0x8c7b6858.toInt()) or (0x8c7b6858.toInt() xor term9) or
                    ((0x98accf97.toInt() and secondSeed) or (0x98accf97.toInt() xor secondSeed)).inv()) * -49
                val term11 = ((secondSeed and 0x8c7b6858.toInt()) or (0x8c7b6858.toInt() xor secondSeed)).inv()
                if (((term6 and 0x110de008) or (term6 xor 0x110de008)) * 397 + ((term5 xor 0xda00f5c0.toInt()) + ((0xda00f5c0.toInt() and term5) shl 1)) <=
                    ((term8 or term10) shl 1) - (term10 xor term8) - (((term11 and 0x4532048) or (term11 xor 0x4532048)) * 49).inv() - 1
                ) {
                    throw NullPointerException()
                }
                result
            }
            25 -> {
                val result: WriteAbortedException<Dictionary.TaskDescription> = HashSet()
                result.analyze(target as CommonProvincePickerFragment)
                val counter = CommonProvincePickerFragment.guardCounter
                // `next` is counter plus 0x4b; counter 2 gives 77, odd, so this throws, while
                // counter 1 gives 76 and returns the result.
                val next = (counter xor 0x4b) + ((counter and 0x4b) shl 1)
                // guardIndex is written before the parity test, so it changes even when the branch
                // throws; guardCounter is not touched, so the same counter always gives the same
                // outcome.
                CommonProvincePickerFragment.guardIndex = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                result
            }
            26 -> {
                val result: WriteAbortedException<Hashtable.Activity> = ListIterator()
                result.analyze(target as CommonSubDistrictPickerFragment)
                val counter = CommonSubDistrictPickerFragment.guardCounter
                // Counter plus 13 modulo 128; this branch never throws and leaves guardCounter as
                // it is.
                CommonSubDistrictPickerFragment.guardIndex = ((counter xor 0xd) + ((counter and 0xd) shl 1)) % 128
                result
            }
            27 -> {
                val args = arrayOf<Any?>(target as MainUpliftActivity)
                // analyze() is called four times in all: these two first, then the two inline
                // calls left to right during argument evaluation.
                val first = analyze()
                val second = analyze()
                MainUpliftActivity.FrameAnalyzer(
                    args, first, analyze(), 116297701, analyze(), second, -116297699
                ) as ThCoTmnSdkActivityMainUpliftBinding
            }
            28 -> {
                val bundle = Bundle()
                bundle.putParcelable("CONFIG_DATA", AccountsException.analyze())
                (target as ScanFrontCardErrorFragment).findNavController().navigate(NavIds.retryScan, bundle)
                val counter = ScanFrontCardErrorFragment.guardCounter
                val next = (counter xor 0x6f) + ((counter and 0x6f) shl 1)
                ScanFrontCardErrorFragment.guardIndex = next % 128
                // `next` is counter plus 0x6f; counter 1 gives 112, even, so this throws, while
                // counter 0 gives 111 and returns Unit.
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                Unit
            }
            else -> {
                val result: WriteAbortedException<CantAddAccountActivity.ActionBar> = OperationCanceledException()
                result.analyze(target as ScanFrontCardLightWeightOcrFragment)
                // Only guardIndex is updated here, to counter plus 31 modulo 128; counter 100
                // gives 3.
                ScanFrontCardLightWeightOcrFragment.guardIndex = (ScanFrontCardLightWeightOcrFragment.guardCounter + 31) % 128
                result
            }
        }
    }
}
