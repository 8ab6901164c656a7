/*
 * Shows an error screen with a code, a title and a message, and carries out the Executor.Activity
 * callbacks for its DoubleBinaryOperator presenter. onViewCreated hands the presenter this
 * fragment, wires the toolbar icon and the button to UpgradeAccountErrorAction, reads the "code",
 * "title" and "message" arguments with fallbacks, fills the two text views and passes the resolved
 * values to the presenter; onDestroyView detaches it. The callbacks show an SDK error through the
 * host, replace the texts, open a one-button alert, or start a PIN6 screen and finish the host.
 * Two companion counters, shared by every instance, are stepped modulo 128 along the control flow.
 */
package th.co.dorbetor.sdk.register.face

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import logging.DialogLogger
import mixing.SeedMixer
import app.resources3.ResourceIds3
import k.c.c.e.o.ApplicationErrorReport
import sdk.core.common.engine.shared.BootstrapMethodError
import k.c.c.e.o.DoubleBinaryOperator
import k.c.c.e.o.ECField
import k.c.c.e.o.Executor
import k.c.c.e.o.GatheringByteChannel
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import k.c.c.e.o.PrintStream
import sdk.core.common.engine.shared.Thread
import k.c.c.e.o.TimeUnit
import th.co.dorbetor.sdk.register.pin6.create.RegisterCreatePin6Activity
import th.co.dorbetor.sdk.register.pin6.validate.RegisterValidatePin6Activity
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Implements Executor.Activity so the presenter given this fragment in onViewCreated can call back
 * into it; binding, used throughout, is not declared here.
 */
class UpgradeAccountErrorFragment: GatheringByteChannel(), Executor.Activity {

    /**
     * One presenter per fragment instance: analyze(this) in onViewCreated hands it this view and
     * detachView in onDestroyView undoes that, so the two calls bracket the view's life.
     */
    @JvmField
    val presenter = DoubleBinaryOperator()

    override fun onDestroyView() {
        // Counters are stepped as (other + k) % 128; starting from A=0 and B=1, a first call gives
        // B=(0+5)%128=5 and then A=(5+61)%128=66.
        stateSlotB = (stateSlotA + 5) % 128
        super.onDestroyView()
        // The presenter is detached only after super.onDestroyView() has run, pairing with the
        // analyze(this) done in onViewCreated.
        presenter.detachView()
        stateSlotA = (stateSlotB + 61) % 128
    }

    /**
     * Turns an SDK error object into a display shown by the host activity; a null data still
     * produces a display built only from the defaults.
     */
    override fun onSdkError(data: Thread?) {
        val counter = stateSlotB + 61
        stateSlotA = counter % 128
        if (counter % 2 != 0) {
            this.activity
            throw NullPointerException()
        }
        // activity is null when the fragment is not attached; the whole display is then skipped
        // while the counter step at the end still runs.
        val hostActivity = this.activity
        if (hostActivity != null) {
            val errorCode: String?
            if (data != null) {
                stateSlotA = (stateSlotB + 99) % 128
                // FrameAnalyzer() on the error supplies the code; when data is null or this
                // returns null, the elvis below substitutes SDK0003, the same default used for the
                // code argument in onViewCreated.
                errorCode = data.FrameAnalyzer()
                stateSlotA = (stateSlotB + 91) % 128
            } else {
                errorCode = null
            }
            val description = errorCode ?: "SDK0003"
            val rawMessage: String?
            if (data != null) {
                // attemptAnalyze() gives the raw message, which getImageProcessor pairs with the
                // default message resource as its fallback.
                rawMessage = data.attemptAnalyze()
            } else {
                stateSlotB = (stateSlotA + 125) % 128
                rawMessage = null
            }
            val message = BootstrapMethodError.getImageProcessor(rawMessage, getString(ResourceIds3.defaultErrorMessage))
            var rawTitle: String? = null
            if (data != null) {
                val titleCounter = stateSlotB + 43
                stateSlotA = titleCounter % 128
                if (titleCounter % 2 != 0) {
                    data.getLivenessState()
                    throw NullPointerException()
                }
                // getLivenessState() on the error is what fills the title slot, paired below with
                // the default title resource.
                rawTitle = data.getLivenessState()
            }
            val defaultTitle = getString(ResourceIds3.defaultErrorTitle)
            // Arguments are host activity, code, null, title, message and 2; the title is passed
            // before the message here, the reverse of the order they were read in.
            TimeUnit.FrameAnalyzer(hostActivity, description, null, BootstrapMethodError.getImageProcessor(rawTitle, defaultTitle), message, 2)
        }
        stateSlotA = (stateSlotB + 67) % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateSlotB = (stateSlotA + 125) % 128
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this view before any argument is read or any click handler is
        // set.
        presenter.analyze(this)
        stateSlotA = (stateSlotB + 115) % 128
        // The toolbar keeps only its right icon: back, icon and title are hidden, and the right
        // icon gets UpgradeAccountErrorAction with index 0, while the main button further down
        // gets index 1.
        val toolbar = binding?.toolbar
        if (toolbar != null) {
            stateSlotA = (stateSlotB + 121) % 128
            toolbar.backView.visibility = View.GONE
            toolbar.iconImage.visibility = View.GONE
            toolbar.titleView.visibility = View.GONE
            val rightIcon = toolbar.rightIcon
            rightIcon.visibility = View.VISIBLE
            ApplicationErrorReport.analyze(rightIcon, UpgradeAccountErrorAction(this, 0))
        }
        // Each argument is read separately; a missing Bundle, like a missing key, leaves the raw
        // value null, and getImageProcessor is given SDK0003 for the code and the default title
        // and message resources for the others.
        val codeArguments = arguments
        val codeArgument: String?
        if (codeArguments != null) {
            val counter = stateSlotB + 45
            stateSlotA = counter % 128
            if (counter % 2 != 0) {
                codeArguments.getString("code")
                throw NullPointerException()
            }
            codeArgument = codeArguments.getString("code")
        } else {
            codeArgument = null
        }
        val code = BootstrapMethodError.getImageProcessor(codeArgument, "SDK0003")
        val titleArguments = arguments
        val titleArgument: String?
        if (titleArguments != null) {
            stateSlotB = (stateSlotA + 29) % 128
            titleArgument = titleArguments.getString("title")
        } else {
            stateSlotB = (stateSlotA + 123) % 128
            titleArgument = null
        }
        val defaultTitle = getString(ResourceIds3.defaultErrorTitle)
        val title = BootstrapMethodError.getImageProcessor(titleArgument, defaultTitle)
        val messageArguments = arguments
        val messageArgument: String?
        if (messageArguments != null) {
            stateSlotA = (stateSlotB + 109) % 128
            messageArgument = messageArguments.getString("message")
        } else {
            messageArgument = null
        }
        val defaultMessage = getString(ResourceIds3.defaultErrorMessage)
        val subtitleText = BootstrapMethodError.getImageProcessor(messageArgument, defaultMessage)
        // The presenter gets the values after their fallbacks were supplied, not the raw
        // arguments.
        presenter.analyze(code, title, subtitleText)
        // The title goes into secondaryText and the message into primaryText, the same pairing
        // showErrorWithRetry uses; a missing binding or view just skips that text.
        val titleBinding = binding
        if (titleBinding != null) {
            var counter = (stateSlotA + 117) % 128
            stateSlotB = counter
            val secondaryText = titleBinding.secondaryText
            if (secondaryText != null) {
                counter += 11
                stateSlotA = counter % 128
                secondaryText.text = title
            }
        }
        val messageBinding = binding
        if (messageBinding != null) {
            val current = stateSlotA
            stateSlotB = (current + 125) % 128
            val primaryText = messageBinding.primaryText
            if (primaryText != null) {
                stateSlotB = (current + 57) % 128
                primaryText.text = subtitleText
            } else {
                stateSlotA = (stateSlotB + 109) % 128
            }
        } else {
            stateSlotA = (stateSlotB + 109) % 128
        }
        // Button clicks go to UpgradeAccountErrorAction with index 1; without a button no handler
        // is set.
        val button = binding?.button
        if (button != null) {
            stateSlotA = (stateSlotB + 13) % 128
            ApplicationErrorReport.analyze(button, UpgradeAccountErrorAction(this, 1))
            val counter = stateSlotB + 115
            stateSlotA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val counter = stateSlotB + 39
            stateSlotA = counter % 128
            if (counter % 2 != 0) {
                88 / 0
            }
        }
        val counter = stateSlotA + 55
        stateSlotB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Replaces the host activity with the PIN6 creation screen for tmnId; if the fragment has no
     * activity nothing is started.
     */
    override fun openCreatePin6(tmnId: String) {
        val counter = stateSlotA + 79
        stateSlotB = counter % 128
        if (counter % 2 == 0) {
            this.activity
            throw NullPointerException()
        }
        val hostActivity = this.activity
        if (hostActivity != null) {
            val intent = RegisterCreatePin6Activity.createIntent(hostActivity, tmnId)
            // 33554432 is Intent.FLAG_ACTIVITY_FORWARD_RESULT (0x02000000): the new activity takes
            // over the host's result target, which is why the host is finished right after
            // starting it.
            intent.addFlags(33554432)
            hostActivity.startActivity(intent)
            hostActivity.finish()
            val afterCounter = stateSlotB + 15
            stateSlotA = afterCounter % 128
            if (afterCounter % 2 != 0) {
                52 / 0
            }
            return
        }
        stateSlotB = (stateSlotA + 69) % 128
    }

    /**
     * Same flow as openCreatePin6 but starts RegisterValidatePin6Activity; a null activity returns
     * early after one counter step.
     */
    override fun openVerifyPin6(tmnId: String) {
        val counter = stateSlotA + 123
        stateSlotB = counter % 128
        val hostActivity = this.activity
        if (counter % 2 == 0) {
            34 / 0
        }
        if (hostActivity == null) {
            stateSlotB = (stateSlotA + 47) % 128
            return
        }
        val intent = RegisterValidatePin6Activity.createIntent(hostActivity, tmnId)
        // The forward-result flag again, paired with finish() so the validation screen answers
        // whoever launched the host.
        intent.addFlags(33554432)
        hostActivity.startActivity(intent)
        hostActivity.finish()
    }

    /**
     * Builds and shows a one-button alert; null title or message fall back to the default
     * resources, and nothing is shown when there is no activity or no fragment manager.
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val counter = stateSlotB + 63
        stateSlotA = counter % 128
        if (counter % 2 != 0) {
            this.activity
            throw NullPointerException()
        }
        val activity = activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                // dialogArgs has a fixed layout: [0] the dialog, [1] the fragment manager, [2] the
                // tag; ECField.analyze receives the array as a single value in this layout.
                val dialogArgs = arrayOfNulls<Any>(3)
                val dialogType = ECField.StateListAnimator.attemptAnalyze()
                val defaultTitle = getString(ResourceIds3.defaultErrorTitle)
                val dialogTitle = BootstrapMethodError.getImageProcessor(title, defaultTitle)
                val defaultMessage = getString(ResourceIds3.defaultErrorMessage)
                val dialogMessage = BootstrapMethodError.getImageProcessor(message, defaultMessage)
                val buttonLabel = getString(ResourceIds3.dialogButtonLabel)
                // The fourth argument is an empty string and the sixth is false; the object passed
                // last receives the dialog's button events through onNegative and onPositive.
                dialogArgs[0] = ECField.StateListAnimator.analyze(dialogType, dialogTitle, dialogMessage, "", buttonLabel, false, object : ECField.ActionBar {
                    init {
                        // The state field is looked up by id 377163735 first; only when that
                        // returns null is it resolved through PackageManager.analyze with a name
                        // rebuilt by decodeString. The same lookup is repeated before the write at
                        // the end of this block.
                        var stateField = PackageManager.FrameAnalyzer(377163735)
                        if (stateField == null) {
                            val lookupA = 33 - View.resolveSize(0, 0)
                            val lookupChar = ExpandableListView.getPackedPositionType(0L).toChar()
                            val lookupB = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2921
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            stateField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val storedState = (stateField as Field).get(null) as Array<Any?>?
                        var baseTime = 0L
                        var freshState: Array<Any?>? = null
                        // A stored state is reused only while its time is ahead of the current
                        // value returned by the Parcel.FrameAnalyzer method; then a new two-slot
                        // array keeps that time and gets a new seed, leaving the stored arrays
                        // untouched.
                        if (storedState != null) {
                            val storedTime = (storedState[1] as LongArray)[0]
                            baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                            if (storedTime > baseTime) {
                                val copiedState = arrayOfNulls<Any>(2)
                                copiedState[0] = IntArray(1)
                                val times = LongArray(1)
                                copiedState[1] = times
                                times[0] = (storedState[1] as LongArray)[0]
                                val uptime = SystemClock.uptimeMillis().toInt()
                                // SeedMixer.mix combines values derived from
                                // SystemClock.uptimeMillis with fixed constants; onNegative and
                                // onPositive use the identity hash and the thread id instead, so
                                // each entry point seeds from a different source.
                                val mixed = SeedMixer.mix(
                                    (uptime or 0xf1eb87f).inv() or (uptime.inv() or 0x16a73e5f).inv(), 627,
                                    ((0xe958c1a0.toInt() or uptime).inv() or 0xf1eb87f) * -627 + ((0xf6e77fdf.toInt() or uptime) * -627 - 1449027432),
                                    -1459187929)
                                // The three steps form a xorshift with shifts 13, 17 and 5; ushr
                                // keeps the right shift logical so the sign bit is not copied into
                                // the high bits.
                                val shiftedLeft = mixed xor (mixed shl 13)
                                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                                (copiedState[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                                freshState = copiedState
                            }
                        }
                        // Without a fresh copy, a new state is requested from a static method
                        // taking one Int, found by reflection on a class whose name is rebuilt by
                        // decodeString.
                        val state = freshState ?: run {
                            @Suppress("UNCHECKED_CAST")
                            val loadedState = try {
                                val table = stringTable
                                val classFirst = (-table[239]).toByte()
                                val classLength = table[0]
                                val classStart = table[12].toShort()
                                val className = arrayOfNulls<Any>(1)
                                decodeString(classFirst.toShort(), classLength.toShort(), classStart, className)
                                val holder = Class.forName(className[0] as String)
                                val methodFirst = table[0]
                                val methodStart = table[28].toShort()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(methodFirst.toShort(), (methodFirst.toInt() or 0x5b).toByte().toShort(), methodStart, methodName)
                                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -1459187929) as Array<Any?>
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            baseTime = (loadedState[1] as LongArray)[0]
                            loadedState
                        }
                        (state[1] as LongArray)[0] = baseTime + 4931L
                        // The updated state is written back to the same static field, so later
                        // refreshes compare against the new time.
                        var targetField = PackageManager.FrameAnalyzer(377163735)
                        if (targetField == null) {
                            val lookupA = 33 - TextUtils.indexOf("", "", 0, 0)
                            val lookupChar = KeyEvent.normalizeMetaState(0).toChar()
                            val lookupB = 2921 - Drawable.resolveOpacity(0, 0)
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            targetField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        (targetField as Field).set(null, state)
                    }

                    // Refreshes the shared state the same way as the init block, then derives a
                    // selector from the seed and reports the press to DialogLogger.log together
                    // with the dialog.
                    override fun onNegative(dialog: DialogFragment) {
                        var stateField = PackageManager.FrameAnalyzer(377163735)
                        if (stateField == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val lookupA = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 32
                            val lookupChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val lookupB = KeyEvent.getModifierMetaStateMask().toByte() + 2922
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            stateField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val storedState = (stateField as Field).get(null) as Array<Any?>?
                        var baseTime = 0L
                        var freshState: Array<Any?>? = null
                        if (storedState != null) {
                            val storedTime = (storedState[1] as LongArray)[0]
                            baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                            if (storedTime > baseTime) {
                                val copiedState = arrayOfNulls<Any>(2)
                                copiedState[0] = IntArray(1)
                                val times = LongArray(1)
                                copiedState[1] = times
                                times[0] = (storedState[1] as LongArray)[0]
                                // The identity hash of this listener object feeds the mix here
                                // instead of the uptime.
                                val identityHashCode = System.identityHashCode(this)
                                val masked = (identityHashCode or 0x25c542e8).inv()
                                val mixed = SeedMixer.mix(
                                    masked, 880,
                                    ((0xda3abd17.toInt() or identityHashCode.inv()).inv() or 0xb3f6 or masked) * -880 + (((0xda3abd17.toInt()
                                            or identityHashCode).inv() or 0x2e0 or (0xffff4c09.toInt() or identityHashCode).inv()) * -880 - 28929538),
                                    2077643899)
                                val shiftedLeft = mixed xor (mixed shl 13)
                                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                                (copiedState[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                                freshState = copiedState
                            }
                        }
                        val state = freshState ?: run {
                            @Suppress("UNCHECKED_CAST")
                            val loadedState = try {
                                val table = stringTable
                                val classFirst = (-table[70]).toByte()
                                val classLength = (-table[31]).toByte()
                                val className = arrayOfNulls<Any>(1)
                                decodeString(classFirst.toShort(), classLength.toShort(), 212.toShort(), className)
                                val holder = Class.forName(className[0] as String)
                                val methodFirst = table[0]
                                val methodStart = table[28].toShort()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(methodFirst.toShort(), (methodFirst.toInt() or 0x5b).toByte().toShort(), methodStart, methodName)
                                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, 2077643899) as Array<Any?>
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            baseTime = (loadedState[1] as LongArray)[0]
                            loadedState
                        }
                        (state[1] as LongArray)[0] = baseTime + 4979L
                        var targetField = PackageManager.FrameAnalyzer(377163735)
                        if (targetField == null) {
                            val lookupA = ((Process.getThreadPriority(0) + 20) shr 6) + 33
                            val lookupChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val lookupB = 2921 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            targetField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        (targetField as Field).set(null, state)
                        // Derives the dispatch selector from the stored seed
                        val seed = (state[0] as IntArray)[0]
                        // The mixed forms are plain sums: (a xor b) + ((a and b) shl 1), (a and b)
                        // + (a or b) and ((a or b) shl 1) - (a xor b) each equal a + b with Int
                        // wrap-around. So combined is seed² - 1530047360·seed - 285117252·seed and
                        // offset adds 0xd8afd184; seed 1 gives combined -1815164611 and, after
                        // wrapping, offset 1820236481.
                        val squared = seed * seed
                        val scaled = -(1530047360 * seed)
                        val squaredPlusScaled = (squared xor scaled) + ((squared and scaled) shl 1)
                        val scaledAgain = -(seed * 285117252)
                        val combined = (squaredPlusScaled and scaledAgain) + (scaledAgain or squaredPlusScaled)
                        val offset = (combined xor 0xd8afd184.toInt()) + ((0xd8afd184.toInt() and combined) shl 1)
                        val highBits = offset shr 16
                        // By the same identity highAdjusted is (offset shr 16) plus 0xfffe0001 as
                        // a signed Int (-131071), divided by 65536 with truncation toward zero,
                        // and highPlusOne is that plus one.
                        val highAdjusted = (((highBits or 0xfffe0001.toInt()) shl 1) - (highBits xor 0xfffe0001.toInt())) / 65536
                        val highPlusOne = ((highAdjusted or 1) shl 1) - (highAdjusted xor 1)
                        val shifted = offset shr 17
                        // selector is 3 minus (the i0_2.z result xor (offset + highPlusOne));
                        // below, selectorPlusOne is ((selector shr 17) - 65535) / 32768 + 1, and
                        // the first argument passed to the log is selector and -(selectorPlusOne +
                        // 1).
                        val selector = -(i0_2.z(shifted and 0xfffe.inv(), shifted or 0xffff0001.toInt(), 32768, -1) xor (((offset or highPlusOne) shl 1) - (highPlusOne xor offset))) + 3
                        val selectorHigh = selector shr 17
                        val selectorAdjusted = (((selectorHigh or 0xffff0001.toInt()) shl 1) - (selectorHigh xor 0xffff0001.toInt())) / 32768
                        val selectorPlusOne = (selectorAdjusted xor 1) + ((selectorAdjusted and 1) shl 1)
                        DialogLogger.log(selector and -((selectorPlusOne and 1) + (selectorPlusOne or 1)), 1977, 88965, "28|11|31|23|19|dialog", dialog)
                    }

                    // Same state refresh with the thread id as the seed source and 5022 as the
                    // time step, then reports the press to DialogLogger.log.
                    override fun onPositive(dialog: DialogFragment) {
                        var stateField = PackageManager.FrameAnalyzer(377163735)
                        if (stateField == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val lookupA = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 32
                            val lookupChar = TextUtils.indexOf("", "", 0, 0).toChar()
                            val lookupB = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2921
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            stateField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val storedState = (stateField as Field).get(null) as Array<Any?>?
                        var baseTime = 0L
                        var freshState: Array<Any?>? = null
                        if (storedState != null) {
                            val storedTime = (storedState[1] as LongArray)[0]
                            baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                            if (storedTime > baseTime) {
                                val copiedState = arrayOfNulls<Any>(2)
                                copiedState[0] = IntArray(1)
                                val times = LongArray(1)
                                copiedState[1] = times
                                times[0] = (storedState[1] as LongArray)[0]
                                // Process.myTid() of the thread running this handler feeds the
                                // mix.
                                val myTid = Process.myTid()
                                val inverted = myTid.inv()
                                val mixed = SeedMixer.mix(
                                    (inverted or 0xf2e528ed.toInt()).inv() or 0xe2442021.toInt(), 564,
                                    (myTid or 0xfaef3fed.toInt()).inv() * 1128
                                            + (((0xe754e033.toInt() or inverted).inv() or 0xf2e528ed.toInt() or (0x18ab1fcc or myTid).inv()) * -564 - 1616498522),
                                    488193593)
                                val shiftedLeft = mixed xor (mixed shl 13)
                                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                                (copiedState[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                                freshState = copiedState
                            }
                        }
                        val state = freshState ?: run {
                            @Suppress("UNCHECKED_CAST")
                            val loadedState = try {
                                val table = stringTable
                                val classFirst = (-table[239]).toByte()
                                val classLength = table[57]
                                val className = arrayOfNulls<Any>(1)
                                decodeString(classFirst.toShort(), classLength.toShort(), (classLength.toInt() or 0x60).toShort(), className)
                                val holder = Class.forName(className[0] as String)
                                val methodFirst = table[113]
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(methodFirst.toShort(), 90.toShort(), 199.toShort(), methodName)
                                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, 488193593) as Array<Any?>
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            baseTime = (loadedState[1] as LongArray)[0]
                            loadedState
                        }
                        (state[1] as LongArray)[0] = baseTime + 5022L
                        var targetField = PackageManager.FrameAnalyzer(377163735)
                        if (targetField == null) {
                            val lookupA = 32 - MotionEvent.axisFromString("")
                            val lookupChar = (Process.myPid() shr 22).toChar()
                            val lookupB = 2920 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val table = stringTable
                            val first = table[0]
                            val start = table[28].toShort()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), (first.toInt() or 0x5b).toByte().toShort(), start, fieldName)
                            targetField = PackageManager.analyze(lookupA, lookupChar, lookupB, -836971303, false, fieldName[0] as String, null)
                        }
                        (targetField as Field).set(null, state)
                        // Derives the dispatch selector from the stored seed
                        val seed = (state[0] as IntArray)[0]
                        // Here combined is seed² - 63124633·seed - 1406635897·seed and offset is
                        // combined + 0x2df4e451 by the same sum identities; seed 1 gives
                        // squaredPlusScaled -63124632, combined -1469760529 and offset -698736576.
                        val squared = seed * seed
                        val scaled = -(63124633 * seed)
                        val squaredPlusScaled = (squared xor scaled) + ((squared and scaled) shl 1)
                        val scaledAgain = -(seed * 1406635897)
                        val combined = (squaredPlusScaled and scaledAgain) + (scaledAgain or squaredPlusScaled)
                        val offset = (combined and 0x2df4e451) + (0x2df4e451 or combined)
                        // highBits is ((offset shr 23) - 1023) / 512 and highPlusOne is highBits +
                        // 1; for seed 1, offset shr 23 is -84, so highBits is -1107 / 512 = -2 and
                        // highPlusOne -1.
                        val highBits = ((offset shr 23) - 1023) / 512
                        val highPlusOne = (highBits and 1) + (highBits or 1)
                        // selector is 4 minus ((offset + highPlusOne) xor i0_2.B(offset shr 25,
                        // 255, 128, -1)).
                        val selector = -(((offset and highPlusOne) + (highPlusOne or offset)) xor i0_2.B(offset shr 25, 255, 128, -1)) + 4
                        val selectorHigh = i0_2.B(selector shr 22, 2047, 1024, -1)
                        // The first argument is selector and -(selectorHigh + 1), using the ((a or
                        // b) shl 1) - (a xor b) sum identity.
                        DialogLogger.log(selector and -(((selectorHigh or 1) shl 1) - (selectorHigh xor 1)), 1800, 21600, "29/dialog", dialog)
                    }
                })
                dialogArgs[1] = supportFragmentManager
                dialogArgs[2] = "Alert Error Dialog"
                // Four values are fetched one after another and passed out of order (third,
                // fourth, second, first), so reordering these calls changes which value lands in
                // which parameter.
                val firstToken = PrintStream.Application.FrameAnalyzer()
                val secondToken = PrintStream.Application.FrameAnalyzer()
                val thirdToken = PrintStream.Application.FrameAnalyzer()
                val fourthToken = PrintStream.Application.FrameAnalyzer()
                ECField.analyze(793248381, dialogArgs, thirdToken, fourthToken, -793248376, secondToken, firstToken)
                stateSlotA = (stateSlotB + 125) % 128
            }
        }
    }

    /**
     * Puts the given title and message into the same two views onViewCreated fills, with the same
     * resource fallbacks; no dialog or activity change is involved.
     */
    override fun showErrorWithRetry(title: String?, message: String?) {
        val retryBinding = binding
        if (retryBinding != null) {
            val counter = stateSlotB + 33
            var next = counter % 128
            stateSlotA = next
            if (counter % 2 != 0) {
                retryBinding.secondaryText
                throw NullPointerException()
            }
            // The title lands in secondaryText, with the default title resource as its fallback.
            val secondaryText = retryBinding.secondaryText
            if (secondaryText != null) {
                next += 75
                stateSlotB = next % 128
                if (next % 2 == 0) {
                    val defaultTitle = getString(ResourceIds3.defaultErrorTitle)
                    secondaryText.text = BootstrapMethodError.getImageProcessor(title, defaultTitle)
                    throw NullPointerException()
                }
                val defaultTitle = getString(ResourceIds3.defaultErrorTitle)
                secondaryText.text = BootstrapMethodError.getImageProcessor(title, defaultTitle)
                stateSlotB = (stateSlotA + 65) % 128
            }
        }
        // primaryText gets the message with the default message resource as fallback; a missing
        // binding or view leaves that text unchanged.
        val primaryText = this.binding?.primaryText
        val divisor: Int
        if (primaryText != null) {
            stateSlotA = (stateSlotB + 89) % 128
            val defaultMessage = getString(ResourceIds3.defaultErrorMessage)
            primaryText.text = BootstrapMethodError.getImageProcessor(message, defaultMessage)
            val counter = stateSlotA + 81
            stateSlotB = counter % 128
            if (counter % 2 != 0) {
                return
            }
            divisor = 9
        } else {
            val counter = stateSlotA + 75
            stateSlotB = counter % 128
            if (counter % 2 != 0) {
                return
            }
            divisor = 6
        }
        divisor / 0
    }

    /**
     * Resolves both resource ids with getString, which throws Resources.NotFoundException for an
     * unknown id, and delegates to the String overload, so the same fallbacks and activity checks
     * apply.
     */
    override fun showDefaultAlertDialog(title: Int, message: Int) {
        val counter = stateSlotA + 65
        stateSlotB = counter % 128
        if (counter % 2 == 0) {
            showDefaultAlertDialog(getString(title), getString(message))
            0 / 0
        } else {
            showDefaultAlertDialog(getString(title), getString(message))
        }
        stateSlotA = (stateSlotB + 99) % 128
    }

    /**
     * Holds state shared by every instance of this fragment.
     */
    companion object {
        // Counters updated along the control flow
        @JvmField
        var stateSlotA: Int = 0

        /**
         * Starts at 1 while stateSlotA starts at 0; every update writes (other + k) % 128 with a
         * positive k, so both stay within 0..127.
         */
        @JvmField
        var stateSlotB: Int = 1

        /**
         * Source bytes for decodeString: each call reads a run of entries from a given index, and
         * several lookups also take a first value or a length from single entries here.
         */
        private val stringTable = byteArrayOf()
        private const val STRING_TABLE_KEY = 117

        /**
         * The condition reduces to 53 % 2, which is 1, so the branch body is not reached.
         */
        init {
            if (((53 shl 1) - 53) % 2 == 0) {
                71 / 0
            }
        }

        // Rebuilds a string from the encoded byte table into out[0]
        private fun decodeString(first: Short, lengthKey: Short, start: Short, out: Array<Any?>) {
            // Each output byte is a running sum: the first is first + 70 and each next adds the
            // following entry, starting at table[start + 6]. The length is 104 - lengthKey, so
            // lengthKey must stay below 104. Example: lengthKey 101 gives three bytes, first+70,
            // then plus table[start+6], then plus table[start+7].
            var value = first + 70
            val table = stringTable
            var index = start + 5
            val decoded = ByteArray(104 - lengthKey)
            val last = 103 - lengthKey
            var position: Int
            if (table == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                // The end check comes after the write and before the next addition, so the last
                // byte is filled without reading one more table entry.
                if (position == last) {
                    // String(bytes, hibyte) with hibyte 0 maps each byte to the char with the same
                    // low eight bits, so every char lies in 0..255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value += table[index]
            }
        }
    }
}
