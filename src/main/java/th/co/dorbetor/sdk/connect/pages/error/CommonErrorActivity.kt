/*
 * Base error screen. onCreate inflates the error layout, stores it in viewBinding and wires the
 * error button, through a click guard, to onActionButtonClick, which each subclass must supply.
 * The binding getter returns viewBinding, so the layout must be inflated before binding is read.
 * Both the getter and onCreate advance the two shared companion counters, and the getter's path
 * depends on whether they are odd or even.
 */
package th.co.dorbetor.sdk.connect.pages.error

import android.content.Context
import android.os.Bundle
import android.widget.Button
import app.client.common.feature.screen.ClickGuard
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityCommonErrorBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

abstract class CommonErrorActivity : BaseActivity() {
    companion object {
        // Control-flow counters shared by the methods of this class.
        @JvmField
        var flowState: Int = 0

        @JvmField
        var flowSeed: Int = 1
    }

    /**
     * Null until onCreate assigns the inflated layout; while it is null, reading binding throws
     * UninitializedPropertyAccessException.
     */
    @JvmField
    var viewBinding: ThCoTmnSdkActivityCommonErrorBinding? = null

    internal val binding: ThCoTmnSdkActivityCommonErrorBinding
        @JvmName("getBinding\$connect_productionTrueiServiceRelease")
        get() {
            val seed = flowSeed
            // (a xor b) + ((a and b) shl 1) equals a + b, so step is flowSeed + 83. From the
            // initial seed of 1 it is 84, which is even, so the getter carries on.
            val step = (seed xor 0x53) + ((seed and 0x53) shl 1)
            val state = step % 128
            flowState = state
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val current = viewBinding
            if (current != null) {
                val next = (state and 0x75) + (state or 0x75)
                flowSeed = next % 128
                if (next % 2 == 0) {
                    val unused = 96 / 0
                }
                return current
            }
            throw UninitializedPropertyAccessException("")
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        flowState = ((flowSeed xor 0x71) + ((flowSeed and 0x71) shl 1)) % 128
        super.onCreate(savedInstanceState)

        val inflated = ThCoTmnSdkActivityCommonErrorBinding.inflate(layoutInflater)
        flowSeed = ((flowState xor 0x47) + ((flowState and 0x47) shl 1)) % 128
        viewBinding = inflated
        flowSeed = (flowState + 13) % 128
        setContentView(binding.rootView)
        val button: Button = binding.errorButton
        ClickGuard.setGuardedClickListener(button) {
            onActionButtonClick()
        }
        flowSeed = ((flowState and 0x77) + (flowState or 0x77)) % 128
    }

    abstract fun onActionButtonClick()

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
