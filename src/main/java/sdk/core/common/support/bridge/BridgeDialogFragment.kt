/*
 * Shows a transparent dialog fragment that launches a target activity for result once its view
 * exists, passing the params' data as an extra, and forwards the outcome to the params' callback.
 * The lifecycle order matters. onCreate sets the style, and onCreateView clears the window
 * background and inflates the layout. onViewCreated checks that params and target are both set
 * before calling onReady, and onActivityResult routes the result code to onSuccess, onError or
 * onCancel, then dismisses the fragment. Every instance and method shares two companion counters:
 * each adds a constant to one counter, reduces it mod 128, and tests its parity to choose a path.
 */
package sdk.core.common.support.bridge

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import res.LayoutIds
import res.ResourceIds
import th.co.dorbetor.sdk.internal.common.model.TMNParams

open class BridgeDialogFragment<DATA, T : Parcelable> @JvmOverloads constructor(
    params: TMNParams<DATA, T>? = null,
    target: Class<out Activity>? = null
) : DialogFragment() {
    companion object {
        // Counters updated on each call; their parity selects the branches below.
        private var flowState = 0
        private var flowSeed = 1

        // Reads a Parcelable extra from the result intent, or null when there is no intent.
        private fun <RESULT : Parcelable> Intent?.readResult(key: String): RESULT? {
            val seed = flowSeed
            // ((a or b) shl 1) - (a xor b) equals a + b, so with flowSeed 1 this gives (214 - 106)
            // = 108 = 1 + 107.
            val i = ((seed or 107) shl 1) - (seed xor 107)
            val i1 = i % 128
            flowState = i1
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            // A null intent, which onActivityResult can pass on, skips the lookup and yields null,
            // so the callback then receives null.
            if (this != null) {
                flowSeed = (((i1 or 41) shl 1) - (i1 xor 41)) % 128
                val parcelableExtra = getParcelableExtra<Parcelable>(key)
                val i2 = flowSeed + 97
                flowState = i2 % 128
                if (i2 % 2 != 0) {
                    44 / 0
                }
                // The cast is unchecked because of type erasure, so no type test happens inside
                // this method.
                @Suppress("UNCHECKED_CAST")
                return parcelableExtra as RESULT?
            }
            flowSeed = (i1 + 111) % 128
            return null
        }
    }

    /**
     * The init block copies the constructor arguments here only when they are non-null, so the
     * no-argument constructor leaves both fields null until setParams and setTarget are called.
     */
    private var params: TMNParams<DATA, T>? = null
    private var target: Class<out Activity>? = null

    init {
        if (params != null) {
            this.params = params
        }
        if (target != null) {
            this.target = target
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        flowState = (flowSeed + 9) % 128
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme comes from
        // ResourceIds.dialogStyle.
        setStyle(0, ResourceIds.dialogStyle)
        val i = flowSeed
        // (a and b) + (a or b) equals a + b; for example, flowSeed 5 gives 4 + 63 = 67.
        val i2 = (i and 63) + (i or 63)
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            44 / 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val i = flowState
        flowSeed = ((i and 23) + (i or 23)) % 128
        val dialog = dialog
        if (dialog != null) {
            val i3 = flowState
            val i4 = (i3 and 69) + (i3 or 69)
            flowSeed = i4 % 128
            val window: Window?
            if (i4 % 2 == 0) {
                window = dialog.window
                50 / 0
            } else {
                window = dialog.window
            }
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the dialog's default window background
                // does not show behind the inflated layout.
                window.setBackgroundDrawable(ColorDrawable(0))
                val i5 = flowState
                flowSeed = ((i5 and 93) + (i5 or 93)) % 128
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflate: View = inflater.inflate(getLayoutRes(), container, false)
        val i5 = flowState
        val i6 = (i5 and 37) + (i5 or 37)
        flowSeed = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
        return inflate
    }

    override fun onDestroy() {
        val i = flowSeed
        flowState = ((i and 45) + (i or 45)) % 128
        super.onDestroy()
        // These fields are cleared after super.onDestroy, so a later onActivityResult finds params
        // null and invokes no callback.
        params = null
        target = null
        flowState = (flowSeed + 109) % 128
    }

    /**
     * Stores the application context in SdkContextHolder, then starts target with request code
     * 100; onActivityResult does not check that code.
     */
    fun onReady() {
        val i = flowState + 21
        flowSeed = i % 128
        var parcelable: Parcelable? = null
        if (i % 2 == 0) {
            context
            throw NullPointerException()
        }
        val context = context
        if (context != null) {
            val i2 = flowSeed
            flowState = ((i2 and 89) + (i2 or 89)) % 128
            SdkContextHolder.getInstance().appContext = context.applicationContext
        } else {
            val i2 = flowSeed
            flowState = ((i2 and 63) + (i2 or 63)) % 128
        }
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, target)
            val params = this.params
            val data: Any?
            if (params != null) {
                val i3 = flowState
                flowSeed = ((i3 and 123) + (i3 or 123)) % 128
                data = params.data
                val i4 = flowSeed
                flowState = ((i4 and 71) + (i4 or 71)) % 128
            } else {
                data = null
            }
            // Non-Parcelable data, including null data or null params, leaves parcelable null, so
            // the extra is still put but with a null value.
            if (data !is Parcelable) {
                flowSeed = (flowState + 7) % 128
            } else {
                val i5 = flowState
                val i6 = ((i5 or 73) shl 1) - (i5 xor 73)
                flowSeed = i6 % 128
                if (i6 % 2 == 0) {
                    throw NullPointerException()
                }
                parcelable = data
            }
            intent.putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", parcelable)
            // Calling the fragment's own startActivityForResult routes the result back to this
            // fragment's onActivityResult.
            startActivityForResult(intent, 100)
            return
        }
        // Without an attached activity, nothing is launched and no callback is ever invoked by
        // this path.
        val i7 = flowSeed
        val i8 = (i7 xor 37) + ((i7 and 37) shl 1)
        flowState = i8 % 128
        if (i8 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onStart() {
        val i = flowState
        val i2 = ((i or 9) shl 1) - (i xor 9)
        flowSeed = i2 % 128
        if (i2 % 2 == 0) {
            super.onStart()
            getDialog()
            throw NullPointerException()
        }
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val i3 = flowSeed
            // (a xor b) + ((a and b) shl 1) is another form of a + b, so this is (flowSeed + 111)
            // mod 128.
            flowState = ((i3 xor 111) + ((i3 and 111) shl 1)) % 128
            val window = dialog.window
            if (window != null) {
                flowState = (flowSeed + 107) % 128
                // Colour 0 is fully transparent, so the content can show through the status bar
                // area.
                window.setStatusBarColor(0)
                flowState = (flowSeed + 9) % 128
            }
        }
    }

    fun getLayoutRes(): Int {
        val i = flowSeed
        val i2 = (i and 63) + (i or 63)
        flowState = i2 % 128
        // onCreateView inflates this layout id.
        val layout = LayoutIds.bridgeDialog
        if (i2 % 2 != 0) {
            37 / 0
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = flowState + 117
        flowSeed = i % 128
        if (i % 2 == 0) {
            super.onViewCreated(view, savedInstanceState)
            throw NullPointerException()
        }
        super.onViewCreated(view, savedInstanceState)
        // The activity is launched only when both params and target are non-null; otherwise
        // MissingArgumentsHandler receives this fragment and nothing is started.
        if (params != null) {
            val i2 = flowState
            val i3 = (i2 xor 117) + ((i2 and 117) shl 1)
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            if (target != null) {
                onReady()
                val i4 = flowState + 69
                flowSeed = i4 % 128
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        MissingArgumentsHandler.handle(this)
        val i5 = flowState
        flowSeed = (((i5 or 17) shl 1) - (i5 xor 17)) % 128
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val i = flowState
        val i2 = ((i or 39) shl 1) - (i xor 39)
        flowSeed = i2 % 128
        if (i2 % 2 == 0) {
            super.onActivityResult(requestCode, resultCode, data)
            throw NullPointerException()
        }
        super.onActivityResult(requestCode, resultCode, data)
        val callback = params?.let {
            val result = it.callback
            val i3 = flowSeed
            flowState = (((i3 or 45) shl 1) - (i3 xor 45)) % 128
            result
        }
        // -1 is Activity.RESULT_OK and goes to onSuccess, 1 goes to onError, and any other code,
        // including 0 for RESULT_CANCELED, goes to onCancel; each branch reads its own BundleKey
        // extra.
        when (resultCode) {
            -1 -> run success@{
                try {
                    val key = BundleKey.SUCCESS
                    val parcelable: Parcelable? = data.readResult(key.key)
                    // An AuthResultData result is converted by AuthResultMapper before delivery,
                    // while any other value, including null, is passed through as read.
                    if (parcelable is AuthResultData) {
                        if (callback == null) {
                            return@success
                        }
                        val i5 = flowSeed
                        flowState = ((i5 xor 45) + ((i5 and 45) shl 1)) % 128
                        callback.onSuccess(AuthResultMapper.toAuthResult(parcelable))
                        return@success
                    } else {
                        if (callback == null) {
                            flowState = (flowSeed + 3) % 128
                            return@success
                        }
                        val i7 = flowState
                        val i8 = (i7 and 75) + (i7 or 75)
                        flowSeed = i8 % 128
                        if (i8 % 2 != 0) {
                            callback.onSuccess(data.readResult(key.key))
                            return@success
                        }
                        callback.onSuccess(data.readResult(key.key))
                        throw NullPointerException()
                    }
                } catch (unused: Exception) {
                }
                // Reached only when the try block threw, because every path that completes returns
                // from the success label first; it reads the success extra again and delivers it
                // raw.
                callback?.onSuccess(data.readResult(BundleKey.SUCCESS.key))
            }
            1 -> if (callback != null) {
                val i9 = flowSeed
                flowState = ((i9 and 79) + (i9 or 79)) % 128
                callback.onError(data.readResult(BundleKey.ERROR.key))
            }
            else -> if (callback != null) {
                val i11 = flowSeed
                flowState = (((i11 or 3) shl 1) - (i11 xor 3)) % 128
                callback.onCancel(data.readResult(BundleKey.CANCEL.key))
            }
        }
        // The state-loss variant allows dismissal even after the host has saved its instance
        // state, where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    fun getParams(): TMNParams<DATA, T>? {
        val i = flowSeed
        val i2 = (i xor 87) + ((i and 87) shl 1)
        flowState = i2 % 128
        val params = this.params
        if (i2 % 2 != 0) {
            29 / 0
        }
        return params
    }

    fun getTarget(): Class<out Activity>? {
        val i = flowState
        val target = this.target
        flowSeed = (i + 87) % 128
        return target
    }

    /**
     * Changing params here affects only later reads, such as in onReady and onActivityResult; it
     * does not relaunch anything.
     */
    fun setParams(params: TMNParams<DATA, T>?) {
        val i = flowSeed
        val i2 = (i xor 3) + ((i and 3) shl 1)
        flowState = i2 % 128
        this.params = params
        if (i2 % 2 != 0) {
            2 / 0
        }
    }

    fun setTarget(target: Class<out Activity>?) {
        var i = flowState
        val i2 = i + 99
        flowSeed = i2 % 128
        this.target = target
        if (i2 % 2 == 0) {
            86 / 0
        }
        i += 19
        flowSeed = i % 128
    }
}
