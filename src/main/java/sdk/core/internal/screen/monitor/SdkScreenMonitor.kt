/*
 * Tracks whether an SDK screen is in front by using activity and fragment lifecycle callbacks, and
 * keeps the answer in one shared flag that both callback objects and the public setter write.
 * start installs the activity callbacks on the Application. It also attaches the fragment
 * callbacks to the starting activity when no SDK screen is flagged, and launches a single run of
 * the SdkGuard steps that ends in a code comparison. updatePolling reads the flag and either
 * launches a loop that repeats SdkGuard.check or drops the stored job. All state lives in this
 * singleton.
 */
package sdk.core.internal.screen.monitor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x_2
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Registers lifecycle callbacks to track whether an SDK screen is shown,
 * and runs the [SdkGuard] checks while it is.
 */
object SdkScreenMonitor {
    // 0xfa05d805dc6060ff as a signed long
    private const val TABLE_KEY = -0x5fa27fa239f9f01L
    /**
     * Filled by initDecodeTable and read only by decode.
     */
    private var decodeTable: CharArray? = null
    private var decodeOffset = 0
    private var decodeFromChars = false
    private var decodeFromBytes = false
    /**
     * Holds the loop launched by startPolling; cancelPolling resets it to null so a later call may
     * launch a new loop.
     */
    private var pollingJob: Job? = null
    /**
     * The last writer wins, so a fragment detach can clear a flag that an activity callback set.
     */
    private var sdkScreenShown: Boolean = false

    /**
     * Kotlin runs initializers in declaration order, so this block sets the decode fields before
     * expectedCode below calls decode.
     */
    init {
        initDecodeTable()
    }

    /**
     * Computed once when the object is first used and then compared on every isExpectedCode call.
     */
    private val expectedCode: Int =
        decode(null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, "").intern().toInt()
    private val scope: CoroutineScope = CoroutineScope(Ik.J0_2.c(null, 1, null).plus(Ik.h0_2.e()))
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        // An SDK activity sets the flag and runs the activity check. Any other activity clears the
        // flag and gets the fragment callbacks with recursive set to true, so fragments nested in
        // child managers are reported too.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            setSdkScreenShown(isSdkActivity(activity))

            if (isSdkScreenShown()) {
                SdkGuard.checkActivity(activity.applicationContext)
                return
            }

            (activity as? FragmentActivity)?.supportFragmentManager?.run {
                // Re-register so the callbacks are attached only once
                unregisterFragmentLifecycleCallbacks(getFragmentCallbacks())
                registerFragmentLifecycleCallbacks(getFragmentCallbacks(), true)
            }
        }

        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

        // Repeats the creation logic, so returning to an existing activity recomputes the flag.
        override fun onActivityStarted(activity: Activity) {
            setSdkScreenShown(isSdkActivity(activity))

            if (isSdkScreenShown()) {
                SdkGuard.checkActivity(activity.applicationContext)
                return
            }

            (activity as? FragmentActivity)?.supportFragmentManager?.run {
                // Re-register so the callbacks are attached only once
                unregisterFragmentLifecycleCallbacks(getFragmentCallbacks())
                registerFragmentLifecycleCallbacks(getFragmentCallbacks(), true)
            }
        }

        // Only detaches the fragment callbacks and leaves the flag unchanged.
        override fun onActivityStopped(activity: Activity) {
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.unregisterFragmentLifecycleCallbacks(getFragmentCallbacks())
        }
    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)
            // A context that is not a FragmentActivity becomes null here, so hasAuthFragment
            // returns false and the flag is cleared.
            setSdkScreenShown(hasAuthFragment(context as? FragmentActivity))
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            // Rechecks the host by tag, so the flag stays true only while a matching auth fragment
            // can still be found.
            setSdkScreenShown(hasAuthFragment(f.activity))
        }
    }

    /**
     * Returns `true` if the activity holds an auth fragment under one of the known tags.
     */
    @JvmStatic
    fun hasAuthFragment(activity: FragmentActivity?): Boolean {
        // The second tag is looked up only when the first finds nothing, and a match still has to
        // be an x_2 to count.
        val currentFragment = activity?.supportFragmentManager?.run {
            (findFragmentByTag("th.co.dorbetor.sdk.main_auth") ?: findFragmentByTag("th.co.dorbetor.sdk.confirm_bio"))
        }
        return (currentFragment as? x_2) != null
    }

    @JvmStatic
    fun isSdkScreenShown(): Boolean = sdkScreenShown

    @JvmStatic
    fun setSdkScreenShown(sdkScreenShown: Boolean) {
        this.sdkScreenShown = sdkScreenShown
    }

    @JvmStatic
    fun getFragmentCallbacks(): FragmentManager.FragmentLifecycleCallbacks = fragmentCallbacks

    @JvmStatic
    fun isExpectedCode(code: Int): Boolean {
        // Every comparison is recorded in VerificationResult, whether or not it matches.
        val matches = code == expectedCode
        VerificationResult.record(matches)
        return matches
    }

    /**
     * Registers the lifecycle callbacks and runs the initial checks.
     */
    @JvmStatic
    fun start(context: Context) {
        val applicationContext = context.applicationContext
        val application: Application? = applicationContext as? Application
        registerActivityCallbacks(application)
        // The fragment callbacks are attached here only when the passed context is itself a
        // FragmentActivity.
        if (!sdkScreenShown) {
            (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                // Re-register so the callbacks are attached only once
                fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
                fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
        }

        // The guard calls run one after another in this single coroutine. The comparison result is
        // not returned; it only reaches VerificationResult. The non-null assertion throws if the
        // context has no application context.
        scope.launch(Ik.h0_2.c()) {
            SdkGuard.prepare(applicationContext!!)
            SdkGuard.setUp(applicationContext)
            SdkGuard.warmUp(applicationContext)
            SdkGuard.check(applicationContext)
            isExpectedCode(SdkGuard.computeCode(context))
        }
    }

    /**
     * A null application skips both calls, so no callbacks are installed.
     */
    private fun registerActivityCallbacks(application: Application?) {
        application?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application?.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Returns true if the passed [activity] is an instance of [BaseActivity].
     */
    @JvmStatic
    fun isSdkActivity(activity: Activity): Boolean = activity is BaseActivity

    /**
     * Starts polling while an SDK screen is shown, otherwise stops it.
     */
    @JvmStatic
    fun updatePolling(context: Context) {
        if (sdkScreenShown) {
            startPolling(context)
            return
        }
        cancelPolling()
    }

    /**
     * Starts the polling coroutine unless a previous one is still running.
     */
    private fun startPolling(context: Context) {
        val job = pollingJob
        // A stored job that is not cancelled and passes the t() test keeps the current loop, so
        // repeated calls do not stack loops.
        if (job != null && !job.isCancelled && !job.t()) {
            return
        }
        val applicationContext = context.applicationContext
        pollingJob = scope.launch(Ik.h0_2.c()) {
            // The flag is checked before the wait, and each check runs only after a 1000 ms delay,
            // so the first check comes about a second after launch.
            while (isActive) {
                if (!isSdkScreenShown()) {
                    stopPolling()
                }
                delay(1000L)
                SdkGuard.check(applicationContext!!)
            }
        }
    }

    private fun cancelPolling() {
        pollingJob?.let {
            Ik.F0_2.b(it, null, 1, null)
        }
        // The reference is cleared even when no job was stored.
        pollingJob = null
    }

    @JvmStatic
    fun stopPolling() {
        cancelPolling()
    }

    @JvmStatic
    fun initDecodeTable() {
        decodeTable = charArrayOf()
        decodeOffset = -597663695
        decodeFromChars = true
        decodeFromBytes = true
    }

    /**
     * Selects one input by flag: bytes when decodeFromBytes is set, otherwise chars when
     * decodeFromChars is set, otherwise codes. Output index i reads the input entry counted from
     * the end, so for three entries result[0] comes from entry 2. Bytes come from ISO-8859-1,
     * which gives one byte per char.
     */
    private fun decode(chars: String?, offset: Int, codes: IntArray?, bytes: String?): String {
        val byteData = bytes?.toByteArray(charset("ISO-8859-1"))
        val charData = chars?.toCharArray()
        var table = decodeTable
        if (table != null) {
            val source = table
            // Rebuilds the table by XORing each stored char with the key and keeping the low 16
            // bits as a char.
            table = CharArray(source.size) { (source[it].code.toLong() xor TABLE_KEY).toInt().toChar() }
        }
        // Only the low 32 bits of the XOR survive the toInt conversion.
        val shift = (TABLE_KEY xor decodeOffset.toLong()).toInt()
        // Entries are read back to front, looked up in the table and shifted down
        if (decodeFromBytes) {
            val result = CharArray(byteData!!.size)
            for (index in result.indices) {
                // A byte adds the offset to form the table index, whereas the char and int paths
                // below subtract it.
                result[index] = table!![byteData[byteData.size - 1 - index] + offset] - shift
            }
            return String(result)
        }
        if (decodeFromChars) {
            val result = CharArray(charData!!.size)
            for (index in result.indices) {
                result[index] = table!![charData[charData.size - 1 - index].code - offset] - shift
            }
            return String(result)
        }
        val result = CharArray(codes!!.size)
        for (index in result.indices) {
            result[index] = table!![codes[codes.size - 1 - index] - offset] - shift
        }
        return String(result)
    }
}
