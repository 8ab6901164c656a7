/*
 * Shows the screen for a successful fund-in and hands the user off through RedirectHelper when
 * they leave it. A FundInResultData parcelable is read from the arguments in onViewCreated, bound
 * into the generated view binding (amounts, Glide-loaded images, info block and a detail list),
 * and reported once to AnalyticsTracker. The back press, toolbar back button and done button all
 * route to the same redirect. The companion's static initializer and newInstance both refresh a
 * shared two-slot array kept in a static field reached through ReflectionCache. newInstance must
 * create the fragment, because without its bundle onViewCreated returns before binding anything.
 */
package th.co.dorbetor.sdk.internal.style.views

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.datastore.preferences.protobuf.i0_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.lang.reflect.Field
import java.lang.reflect.Method
import math.CipherUtil
import org.json.JSONObject
import app.resources3.LayoutIds2
import app.resources3.ResourceIdsPrimary
import sdk.AppContainer
import sdk.core.common.extensions.ui.AnalyticsTracker
import sdk.core.common.extensions.ui.BaseBindingFragment
import sdk.core.common.extensions.ui.DetailListAdapter
import sdk.core.common.extensions.ui.FundInResultData
import sdk.core.common.extensions.ui.MethodTable
import sdk.core.common.extensions.ui.PartnerInfo
import sdk.core.common.extensions.ui.RedirectHelper
import sdk.core.common.extensions.ui.ReflectionCache
import sdk.core.common.extensions.ui.ResultScreenHelper
import sdk.core.common.extensions.ui.ViewBindingHost
import sdk.core.common.extensions.ui.ViewExtensions
import tasks.ErrorCollector
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkFragmentCommonFundinSuccessBinding

class FundInResultSuccessFragment :
    BaseBindingFragment(LayoutIds2.fragmentCommonFundinSuccess),
    ViewBindingHost.Provider<ThCoTmnSdkFragmentCommonFundinSuccessBinding> {

    val helper = ResultScreenHelper()

    /**
     * PartnerInfo is built on first read, which happens in onViewCreated, so it captures whatever
     * activity is attached at that moment.
     */
    val bindingLazy: Lazy<PartnerInfo> = lazy { PartnerInfo(activity) }

    /**
     * Each read of this property returns a new ErrorCollector built with 4, not a cached instance.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ThCoTmnSdkFragmentCommonFundinSuccessBinding
        get() = ErrorCollector(4)

    /**
     * Binding is done here rather than in onCreateView so getBinding() can already see the
     * inflated views.
     */
    override fun onViewCreated(p0: View, init: Bundle?) {
        super.onViewCreated(p0, init)
        val bundle = arguments
        val resultData = if (bundle != null) {
            // From API 33 the lookup goes through AppContainer.getParcelable; older releases read
            // the key directly, and that key must match the one newInstance writes.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                AppContainer.getParcelable(bundle) as Parcelable?
            } else {
                bundle.getParcelable<Parcelable>("fund_in_result_data")
            }
            // A parcelable of any other type throws ClassCastException here, while a missing entry
            // passes through as null.
            parcelable as FundInResultData?
        } else {
            null
        }
        // Without data the inflated layout stays as it is, with no click handlers, no back
        // callback and no analytics event.
        if (resultData == null) return
        setUpView(resultData)
        // Null fields become empty strings so every JSON property is present with a string value.
        val bankName = resultData.bankName ?: ""
        val amount = resultData.amount ?: ""
        val partnerName = bindingLazy.value.partnerName() ?: ""
        // Any failure while building the JSON or tracking is swallowed, so the screen still shows
        // if analytics fails.
        runCatching {
            val properties = JSONObject()
            properties.put("Bank name", bankName)
            properties.put("Amount", amount)
            properties.put("Partner name", partnerName)
            AnalyticsTracker.track("Redirect Fundin - Success", properties)
        }
    }

    /**
     * Returns null when viewBinding is unset or of another type; the callers use ?. so views are
     * then skipped silently.
     */
    fun getBinding(): ThCoTmnSdkFragmentCommonFundinSuccessBinding? = viewBinding as? ThCoTmnSdkFragmentCommonFundinSuccessBinding

    private fun setUpView(resultData: FundInResultData) {
        // Because the callback is enabled from the start and tied to viewLifecycleOwner, back
        // redirects instead of popping the fragment, and the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setUpToolbar(resultData)
            }
        })
        getBinding()?.toolbar?.titleText?.let { ViewExtensions.bindText(it, resultData.title) }
        // The back button is made visible here, so the layout may keep it hidden by default.
        getBinding()?.toolbar?.backButton?.let {
            ViewExtensions.onClick(it) { setUpToolbar(resultData) }
            it.visibility = View.VISIBLE
        }
        getBinding()?.doneButton?.let { ViewExtensions.onClick(it) { setUpToolbar(resultData) } }
        getBinding()?.separator?.visibility = View.VISIBLE
        // The success icon comes from a resource id, not from the result data.
        getBinding()?.resultIcon?.let { Glide.with(it.context).load(ResourceIdsPrimary.successIcon).into(it) }
        // The same amount string fills both the amount field and the total field.
        showAmount(resultData.amount)
        val logoUrl = resultData.logoUrl
        // The logo request is bound to this fragment through Glide.with(this), so it stops with
        // the fragment's lifecycle; ResourceIdsPrimary.defaultLogo is passed along with logoUrl.
        getBinding()?.logoImage?.let {
            (Glide.with(this).load(logoUrl).B0(ResourceIdsPrimary.defaultLogo) as RequestBuilder<*>).into(it)
        }
        // Null description and note render as empty text rather than leaving earlier content.
        getBinding()?.descriptionText?.text = resultData.description ?: ""
        getBinding()?.noteText?.text = resultData.note ?: ""
        showInfo(resultData.infoTitle, resultData.infoSubtitle, resultData.infoIconUrl)
        // The adapter is created only when a context exists; otherwise the list gets a null
        // adapter and shows nothing.
        val details = resultData.details.entries
        getBinding()?.detailList?.adapter = context?.let { DetailListAdapter(it, details) }
        // A RecyclerView needs both an adapter and a layout manager before it lays out rows.
        getBinding()?.detailList?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * A null amount clears both text fields.
     */
    private fun showAmount(amount: String?) {
        getBinding()?.amountText?.text = amount
        getBinding()?.totalAmountText?.text = amount
    }

    /**
     * Unlike setUpView, this exits once when the binding is missing instead of checking each view.
     */
    private fun showInfo(title: String?, subtitle: String?, iconUrl: String?) {
        val binding = getBinding() ?: return
        binding.infoTitleText.text = title
        binding.infoSubtitleText.text = subtitle
        (Glide.with(this).load(iconUrl).B0(ResourceIdsPrimary.defaultInfoIcon) as RequestBuilder<*>).into(binding.infoIcon)
    }

    /**
     * Despite its name, this touches no toolbar: it forwards the redirect fields and title to
     * RedirectHelper with the current activity, and does nothing once the fragment is detached.
     */
    fun setUpToolbar(resultData: FundInResultData) {
        val toolbar = activity ?: return
        with(resultData) {
            RedirectHelper.redirect(toolbar, redirectUrl, redirectPackage, title, redirectReference, redirectStatus, redirectExtra)
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val BASE = 33

        /**
         * Runs once, when the companion is first loaded, before any newInstance call.
         */
        init {
            // Loads or renews the state kept in a reflected static field
            var cacheField = ReflectionCache.lookup(377163735)
            // When no cached Field exists, one is loaded through ReflectionCache using a name
            // produced by decodeString.
            if (cacheField == null) {
                val id = 32 - TextUtils.lastIndexOf("", '0')
                val kind = Drawable.resolveOpacity(0, 0).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val version = 2921 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val start = (-encodedBytes[7]).toByte()
                val size = encodedBytes[59]
                val name = arrayOfNulls<Any>(1)
                decodeString(start, size, (size.toInt() or 0x25).toByte().toShort(), name)
                cacheField = ReflectionCache.load(id, kind, version, -836971303, false, name[0] as String, null)
            }
            // Slot 0 of the shared array holds a one-element IntArray token and slot 1 a
            // one-element LongArray expiry.
            val cached = (cacheField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var renewed: Array<Any?>? = null
            // A stored array is only renewed while its expiry is later than the time returned by
            // the first MethodTable method; the new array keeps the old expiry.
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                timestamp = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    val token = IntArray(1)
                    renewed = arrayOf(token, longArrayOf((cached[1] as LongArray)[0]))
                    val time = SystemClock.elapsedRealtime().toInt()
                    val inverted = time.inv()
                    val mixed = CipherUtil.mix(
                        (time or 0xfc296e7b.toInt()).inv() or 0x1c60100 or (inverted or 0x23fff5de).inv(),
                        164,
                        (0x21ef655a or time) * 164 + (((0x3d69184 or inverted).inv() or 0x21ef655a) * -328 + 1840098294),
                        738770532
                    )
                    // Three xor-shift steps (13 left, 17 right, 5 left) scramble the mixed value;
                    // for example 1 gives 8193, then 8193, then 270369.
                    var shuffled = mixed xor (mixed shl 13)
                    shuffled = shuffled xor (shuffled ushr 17)
                    token[0] = shuffled xor (shuffled shl 5)
                }
            }
            // With no live array, a fresh one comes from a static method looked up by decoded
            // class and method names, and its stored time becomes the base for the new expiry.
            val state: Array<Any?> = renewed ?: run {
                val loaded = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(encodedBytes[37], (-encodedBytes[27]).toByte(), encodedBytes[59].toShort(), className)
                    val type = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(65.toByte(), encodedBytes[34], (-encodedBytes[79]).toByte().toShort(), methodName)
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, 738770532) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown in place
                    // of the wrapper.
                    throw e.cause ?: e
                }
                timestamp = (loaded[1] as LongArray)[0]
                loaded
            }
            (state[1] as LongArray)[0] = timestamp + 4890L
            // The array is written back under the same lookup key it was read from, so the next
            // reader sees the new expiry.
            var storeField = ReflectionCache.lookup(377163735)
            if (storeField == null) {
                val id = ExpandableListView.getPackedPositionType(0L) + 33
                val kind = View.MeasureSpec.getSize(0).toChar()
                val version = 2921 - Color.alpha(0)
                val start = (-encodedBytes[7]).toByte()
                val size = encodedBytes[59]
                val name = arrayOfNulls<Any>(1)
                decodeString(start, size, (size.toInt() or 0x25).toByte().toShort(), name)
                storeField = ReflectionCache.load(id, kind, version, -836971303, false, name[0] as String, null)
            }
            (storeField as Field).set(null, state)
        }

        /**
         * Performs the same refresh as the static initializer, with its own seed, argument and
         * expiry offset, before checking the token and building the fragment.
         */
        fun newInstance(data: FundInResultData?): FundInResultSuccessFragment {
            var cacheField = ReflectionCache.lookup(377163735)
            if (cacheField == null) {
                val id = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val kind = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val version = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2921
                val start = (-encodedBytes[7]).toByte()
                val size = encodedBytes[59]
                val name = arrayOfNulls<Any>(1)
                decodeString(start, size, (size.toInt() or 0x25).toByte().toShort(), name)
                cacheField = ReflectionCache.load(id, kind, version, -836971303, false, name[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var renewed: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                timestamp = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    val token = IntArray(1)
                    renewed = arrayOf(token, longArrayOf((cached[1] as LongArray)[0]))
                    // Here the token is seeded from a fixed value rather than from elapsed time.
                    val seed = i0_2.b(265008159).inv()
                    val mixed = CipherUtil.mix(
                        (0xf2f453e5.toInt() or seed).inv() or 0x80a0800 or (0xe745b53b.toInt() or seed).inv(),
                        184,
                        ((seed or 0xef4fbd3b.toInt()).inv() or (0xfafe5be5.toInt() or seed).inv()) * -184 - 8616114,
                        -1829738875
                    )
                    var shuffled = mixed xor (mixed shl 13)
                    shuffled = shuffled xor (shuffled ushr 17)
                    token[0] = shuffled xor (shuffled shl 5)
                }
            }
            // The fallback here passes 870102773 to the reflected method instead of the
            // initializer's 738770532.
            val state: Array<Any?> = renewed ?: run {
                val loaded = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString((encodedBytes[5] + 1).toByte(), encodedBytes[63], encodedBytes[59].toShort(), className)
                    val type = Class.forName(className[0] as String)
                    val methodStart = (-encodedBytes[7]).toByte()
                    val methodSize = encodedBytes[59]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodStart, methodSize, (methodSize.toInt() or 0x25).toByte().toShort(), methodName)
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, 870102773) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (loaded[1] as LongArray)[0]
                loaded
            }
            (state[1] as LongArray)[0] = timestamp + 4951L
            // The lookup key matches both reads, so the initializer and newInstance share one
            // stored array.
            var storeField = ReflectionCache.lookup(377163735)
            if (storeField == null) {
                val id = 33 - TextUtils.getCapsMode("", 0, 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val kind = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                val version = 2921 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val start = (-encodedBytes[7]).toByte()
                val size = encodedBytes[59]
                val name = arrayOfNulls<Any>(1)
                decodeString(start, size, (size.toInt() or 0x25).toByte().toShort(), name)
                storeField = ReflectionCache.load(id, kind, version, -836971303, false, name[0] as String, null)
            }
            (storeField as Field).set(null, state)
            val fragment = FundInResultSuccessFragment()
            val bundle = Bundle()
            // The token in slot 0 is run through integer arithmetic down to a single bucket value
            // that feeds the division below.
            val token = (state[0] as IntArray)[0]
            val square = token * token - (-(1444660863 * token)).inv() - 1
            val scaled = -(token * -941123073)
            val sum = (square xor scaled) + ((scaled and square) shl 1)
            val masked = (sum and 0x3bd4af81) + (0x3bd4af81 or sum)
            val high = masked shr 24
            val quotient = ((high xor 0xfffffe01.toInt()) + ((high and 0x1fe.inv()) shl 1)) / 256
            val adjusted = (quotient xor 1) + ((quotient and 1) shl 1)
            val folded = -(i0_2.B(masked shr 15, 262143, 131072, -1) xor ((masked xor adjusted) + ((adjusted and masked) shl 1)))
            val shifted = ((folded or 4) shl 1) - (folded xor 4)
            val bucket = ((shifted shr 19) - 16383) / 8192
            // Throws ArithmeticException when the token check yields zero
            val check = 0 / ((-((bucket xor 1) + ((bucket and 1) shl 1) - -1) and shifted) * 1986)
            // This key is the one onViewCreated reads; a null data value is stored as is and makes
            // the fragment exit early.
            bundle.putParcelable("fund_in_result_data", data)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Fills out[0] with a string of size*2+13 characters, so size 0 gives 13. The first
         * character is 107 minus seed, and each later one is the previous value minus
         * source[index] minus 7.
         */
        private fun decodeString(start: Byte, size: Byte, seed: Short, out: Array<Any?>) {
            val source = encodedBytes
            var index = start + 4
            var value = 107 - seed
            val length = size * 2 + 13
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + -index - 7
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                // The index is incremented before each read, so the first source byte used is at
                // start+5.
                index++
                if (next == length) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to the upper half of Latin-1.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value = value + -source[index] - 7
                position = next
            }
        }
    }
}
