/*
 * Runs a three-page address picker in which a pager shows province, district and subdistrict
 * fragments. Each choice arrives through onNextPage and selectPage, which write it into one lazily
 * created AddressSelection and move the pager to the next page. The fourth step returns that
 * selection in the result intent and finishes the activity. Back presses step the pager back one
 * page before deferring to the superclass. Most methods also advance the companion counters
 * flowIndex and flowCounter modulo 128. The pager listener and the companion initializer refresh a
 * timing state held in a static field that StateRegistry locates.
 */
package th.co.dorbetor.sdk.register.additional.addresspicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.datastore.preferences.protobuf.i0_2
import hashing.HashMixer
import java.lang.reflect.Field
import java.lang.reflect.Method
import kit.core.common.extra.objects.AddressItem
import kit.core.common.extra.objects.AddressListAdapter
import kit.core.common.extra.objects.AddressPagerAdapter
import kit.core.common.extra.objects.AddressSelection
import kit.core.common.extra.objects.RecyclerItemHolder
import kit.core.common.extra.objects.RecyclerListAdapter
import kit.core.common.extra.objects.ReflectionCache
import kit.core.common.extra.objects.StateRegistry
import pager.PageChangeListener
import th.co.dorbetor.sdk.internal.register_ui.pages.addresspicker.CommonAddressPickerUIActivity
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerFragment
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerWithPagerFragment

/**
 * Implements the recycler fragment interaction listener and the pager-fragment page listener, so
 * the adapter the fragments display and the onNextPage callback are both served by this activity.
 */
class CommonAddressPickerActivity : CommonAddressPickerUIActivity(), CommonRecyclerFragment.OnFragmentInteractionListener<AddressItem>, CommonRecyclerWithPagerFragment.OnPageChangedListener {
    /**
     * Created on first read through getSelectedAddress and then shared by every page step, so
     * province, district and subdistrict build up on one object. That same object is put into the
     * result intent and returned by getSavedData.
     */
    @JvmField
    val selectedAddressLazy: Lazy<AddressSelection> = lazy {
        AddressSelection()
    }

    /**
     * (state and 0x61) + (state or 0x61) equals state + 0x61 (97). From the initial flowIndex of 1
     * the sum is 98, so flowCounter becomes 98, and an even sum returns the lazy value.
     */
    fun getSelectedAddress(): AddressSelection {
        val state = flowIndex
        val next = (state and 0x61) + (state or 0x61)
        flowCounter = next % 128
        val parity = next % 2
        val value = selectedAddressLazy.value
        if (parity != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Builds a new AddressListAdapter bound to this activity on every call. The counter step adds
     * 121 to flowCounter, e.g. 98 + 121 = 219, which stores 219 % 128 = 91 into flowIndex and
     * returns the adapter because 219 is odd.
     */
    override fun getAdapter(): RecyclerListAdapter<AddressItem, RecyclerItemHolder> {
        val adapter = AddressListAdapter(this)
        val next = flowCounter + 121
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return adapter
    }

    /**
     * binding is first touched after super.onCreate returns, so the superclass has to have set it
     * up by then.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A limit of 3 keeps pages up to three positions from the current one. With only three
        // pages, all picker fragments stay attached while the user moves back and forth.
        binding.pager.setOffscreenPageLimit(3)
        // The list order is what selectPage relies on, since it passes its position straight to
        // setCurrentItem: index 0 is provinces, 1 districts and 2 subdistricts.
        binding.pager.adapter = AddressPagerAdapter(this, arrayListOf(
            CommonProvincePickerFragment.newInstance(),
            CommonDistrictPickerFragment.newInstance(),
            CommonSubDistrictPickerFragment.newInstance()
        ))
        // Every callback of this listener runs the same timing-state refresh with its own seed
        // input and increment. Only onPageSelected also does UI work, setting the header title.
        binding.pager.addOnPageChangeListener(object : PageChangeListener {
            // Table read by decodeString and indexed directly to choose decode keys, so its bytes
            // determine every name this listener resolves through StateRegistry and reflection.
            private val listenerData: ByteArray = byteArrayOf()
            private val listenerSeed: Int = 158

            // Refreshes the shared timing state kept by StateRegistry.
            init {
                // find is tried first, and StateRegistry.load is only called when it returns null.
                // The load arguments come from platform calls, fixed numbers and a string produced
                // by decodeString.
                var registryField = StateRegistry.find(377163735)
                if (registryField == null) {
                    val length = TextUtils.indexOf("", "", 0, 0) + 33
                    val marker = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    registryField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                // The static field holds either null or a two-slot array: slot 0 is an IntArray
                // with a seed, and slot 1 is a LongArray whose single value serves as the expiry
                // checked below.
                val cached = (registryField as Field).get(null) as Array<Any?>?
                var baseTime = 0L
                var state: Array<Any?>? = null
                if (cached != null) {
                    val expiry = (cached[1] as LongArray)[0]
                    // The first cached method is invoked with a null receiver, i.e. as a static
                    // call. Its Long result is the time base used both for the expiry check and
                    // for the new expiry.
                    baseTime = (ReflectionCache.methods[0] as Method).invoke(null) as Long
                    // The cached state is reused only while its stored value is still ahead of the
                    // current base. Its value is copied into a fresh two-slot array instead of
                    // mutating the cached one.
                    if (expiry > baseTime) {
                        state = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (state[1] as LongArray)[0] = (cached[1] as LongArray)[0]
                        // The seed input here is the calling thread's id, combined with fixed
                        // masks before HashMixer.mix.
                        val threadId = android.os.Process.myTid()
                        val mixed = HashMixer.mix(threadId.inv() or 0x2575ded7, 756,
                            ((0x2575ded7 or threadId).inv() or 0x501807) * -756 + 1916197022, -690844982)
                        // Shifts of 13 left, 17 right and 5 left form one 32-bit xorshift step,
                        // which scrambles the mixed value before it is stored as the new seed in
                        // slot 0.
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (state[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    }
                }
                // When nothing usable was cached, a static factory is looked up by reflection. Its
                // class and method names come from decodeString, it takes one int (-690844982
                // here), and the array it returns supplies both the seed and the base time.
                if (state == null) {
                    state = try {
                        val args = arrayOf<Any?>(-690844982)
                        val data = listenerData
                        val classKey = data[27]
                        val className = arrayOfNulls<Any>(1)
                        decodeString(165, 77.toByte(), classKey.toShort(), className)
                        val holder = Class.forName(className[0] as String)
                        val methodKey = data[12]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(139, 87.toByte(), methodKey.toShort(), methodName)
                        holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A fresh state takes its own stored value as the base, while a reused one
                    // keeps the time read above. The expiry written next is base + 4871, e.g. a
                    // base of 10000 gives 14871.
                    baseTime = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = baseTime + 4871L
                // The field is looked up again before writing, in the same find-then-load order as
                // the read. The static set replaces whatever any other callback or the companion
                // stored last.
                var targetField = StateRegistry.find(377163735)
                if (targetField == null) {
                    val length = 33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val marker = View.resolveSize(0, 0).toChar()
                    val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    targetField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                (targetField as Field).set(null, state)
            }

            // ViewPager calls this repeatedly while a page is being dragged, so the refresh runs
            // many times per swipe. Here the seed input is the process start uptime and the
            // increment is 5046.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                var registryField = StateRegistry.find(377163735)
                if (registryField == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // elapsedRealtimeNanos is positive on a running device, so compareTo returns 1
                    // and length is 33. Likewise offset on the uptime line below comes to 2921,
                    // the same values other call sites use.
                    val length = 34 - elapsedRealtimeNanos.compareTo(0L)
                    val marker = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val offset = 2922 - uptimeMillis.compareTo(0L)
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    registryField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                val cached = (registryField as Field).get(null) as Array<Any?>?
                var baseTime = 0L
                var state: Array<Any?>? = null
                if (cached != null) {
                    val expiry = (cached[1] as LongArray)[0]
                    baseTime = (ReflectionCache.methods[0] as Method).invoke(null) as Long
                    if (expiry > baseTime) {
                        state = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (state[1] as LongArray)[0] = (cached[1] as LongArray)[0]
                        // getStartUptimeMillis returns a Long that is truncated to Int, so only
                        // its low 32 bits reach the mixer.
                        val startTime = android.os.Process.getStartUptimeMillis().toInt()
                        val inverted = startTime.inv()
                        val mixed = HashMixer.mix((0x17153642 or inverted).inv() or 0xc324d2de.toInt(), 68,
                            (0xebeedbff.toInt() or inverted).inv() * -68 + (((startTime or 0xe8eac9bd.toInt()).inv()
                                or ((0xd735f6de.toInt() or inverted).inv() or 0x3041242)) * -68 + 1906335086), 528726305)
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (state[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    }
                }
                // This follows the same reflective fallback, with the int argument 528726305. The
                // method name is decoded with the same arguments used for the registry string.
                if (state == null) {
                    state = try {
                        val args = arrayOf<Any?>(528726305)
                        val data = listenerData
                        val lengthKey = data[131]
                        val seed = data[55]
                        val className = arrayOfNulls<Any>(1)
                        decodeString(99, lengthKey, seed.toShort(), className)
                        val holder = Class.forName(className[0] as String)
                        val methodKey = (data[9] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(177, 91.toByte(), methodKey.toShort(), methodName)
                        holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    baseTime = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = baseTime + 5046L
                var targetField = StateRegistry.find(377163735)
                if (targetField == null) {
                    val length = Drawable.resolveOpacity(0, 0) + 33
                    val marker = (android.os.Process.myPid() shr 22).toChar()
                    val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    targetField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                (targetField as Field).set(null, state)
            }

            // Runs the refresh with increment 4896, seeded from this listener's identity hash, and
            // then shows the selected page's title in the header.
            override fun onPageSelected(position: Int) {
                var registryField = StateRegistry.find(377163735)
                if (registryField == null) {
                    val length = 33 - TextUtils.getCapsMode("", 0, 0)
                    val marker = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    val offset = Drawable.resolveOpacity(0, 0) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    registryField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                val cached = (registryField as Field).get(null) as Array<Any?>?
                var baseTime = 0L
                var state: Array<Any?>? = null
                if (cached != null) {
                    val expiry = (cached[1] as LongArray)[0]
                    baseTime = (ReflectionCache.methods[0] as Method).invoke(null) as Long
                    if (expiry > baseTime) {
                        state = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (state[1] as LongArray)[0] = (cached[1] as LongArray)[0]
                        // Here this is the anonymous listener, not the activity. Its identity hash
                        // stays the same for the listener's whole life, so the seed input does not
                        // change between calls.
                        val identity = System.identityHashCode(this)
                        val masked = (0xc484199a.toInt() or identity).inv() or 0x2a4a0061
                        val mixed = HashMixer.mix(identity or 0xea4a1079.toInt(), 496,
                            ((identity.inv() or 0xfb7bf67d.toInt()).inv() or masked) * -496 + (masked * 992 - 164124482),
                            1579553692)
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (state[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    }
                }
                if (state == null) {
                    state = try {
                        val args = arrayOf<Any?>(1579553692)
                        val data = listenerData
                        val offset = data[55].toShort()
                        val lengthKey = offset.toByte()
                        val className = arrayOfNulls<Any>(1)
                        decodeString(offset.toInt(), lengthKey, lengthKey.toShort(), className)
                        val holder = Class.forName(className[0] as String)
                        val methodKey = (data[9] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(177, 91.toByte(), methodKey.toShort(), methodName)
                        holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    baseTime = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = baseTime + 4896L
                var targetField = StateRegistry.find(377163735)
                if (targetField == null) {
                    val length = TextUtils.indexOf("", '0', 0, 0) + 34
                    val marker = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val offset = 2921 - TextUtils.getCapsMode("", 0, 0)
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    targetField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                (targetField as Field).set(null, state)
                val titleView: TextView = binding.header.title
                val adapter = binding.pager.adapter
                // A missing adapter or a null page title both fall through to the computed title
                // below, which is built from the seed written into state just above.
                val pageTitle: CharSequence = adapter?.getPageTitle(position) ?: run {
                    val seed = (state[0] as IntArray)[0]
                    val square = seed * seed
                    val first = -(1057965062 * seed)
                    // (x xor y) + ((x and y) shl 1) equals x + y, so sum1 is seed*seed -
                    // 1057965062*seed, with Int overflow wrapping. sum2 then subtracts
                    // 1854216336*seed in the same way.
                    val sum1 = (square xor first) + ((square and first) shl 1)
                    val second = -(seed * 1854216336)
                    val sum2 = (sum1 xor second) + ((second and sum1) shl 1)
                    // (a and m) + (a or m) is a + m. For example, a seed of 0 makes sum2 0, so
                    // masked is 0x7abb09f9 itself.
                    val masked = (sum2 and 0x7abb09f9) + (0x7abb09f9 or sum2)
                    val high = i0_2.B(masked shr 25, 255, 128, -1)
                    val shifted = masked shr 15
                    val quotient = ((shifted and 0x3fffe.inv()) + (shifted or 0xfffc0001.toInt())) / 131072
                    val mixed = -((((quotient or 1) shl 1) - (quotient xor 1)) xor (((masked or high) shl 1) - (high xor masked)))
                    val offset = (mixed and 7) + (mixed or 7)
                    val scaled = ((offset shr 18) - 32767) / 16384
                    val adjusted = ((scaled or 1) shl 1) - (scaled xor 1)
                    i0_2.l(-((adjusted xor 1) + ((adjusted and 1) shl 1)) and offset, 123, 11193, "")
                }
                titleView.text = pageTitle
            }

            // Runs the refresh with increment 5030, seeded from the inverted identity hash of the
            // listener. The rest follows the other callbacks: same lookup, expiry check and
            // write-back.
            override fun onPageScrollStateChanged(state: Int) {
                var registryField = StateRegistry.find(377163735)
                if (registryField == null) {
                    val length = TextUtils.getTrimmedLength("") + 33
                    val marker = (android.os.Process.myTid() shr 22).toChar()
                    val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    registryField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                val cached = (registryField as Field).get(null) as Array<Any?>?
                var baseTime = 0L
                var timingState: Array<Any?>? = null
                if (cached != null) {
                    val expiry = (cached[1] as LongArray)[0]
                    baseTime = (ReflectionCache.methods[0] as Method).invoke(null) as Long
                    if (expiry > baseTime) {
                        timingState = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (timingState[1] as LongArray)[0] = (cached[1] as LongArray)[0]
                        val inverted = System.identityHashCode(this).inv()
                        val mixed = HashMixer.mix(inverted or 0xfdbff577.toInt(), -828,
                            ((inverted or 0xfdbff577.toInt()).inv() or 0x28060167) * -828 + 1376808166, -2002488029)
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (timingState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    }
                }
                if (timingState == null) {
                    timingState = try {
                        val args = arrayOf<Any?>(1099064643)
                        val data = listenerData
                        // The decode start for the class name is derived from data[2] minus one,
                        // while the length and seed keys come from data[147] and data[27].
                        val offset = (data[2] - 1).toShort()
                        val lengthKey = data[147]
                        val seed = data[27]
                        val className = arrayOfNulls<Any>(1)
                        decodeString(offset.toInt(), lengthKey, seed.toShort(), className)
                        val holder = Class.forName(className[0] as String)
                        val methodKey = (data[9] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(177, 91.toByte(), methodKey.toShort(), methodName)
                        holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    baseTime = (timingState[1] as LongArray)[0]
                }
                (timingState[1] as LongArray)[0] = baseTime + 5030L
                var targetField = StateRegistry.find(377163735)
                if (targetField == null) {
                    val length = 33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val marker = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2921
                    val key = (listenerData[9] + 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(177, 91.toByte(), key.toShort(), decoded)
                    targetField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
                }
                (targetField as Field).set(null, timingState)
            }

            // Decodes a string from the embedded byte table.
            private fun decodeString(start: Int, lengthKey: Byte, seed: Short, out: Array<Any?>) {
                // The first output byte is 116 - seed, and each later byte is the previous one
                // plus the next table entry, so the table holds running differences rather than
                // characters.
                var value = 116 - seed
                // index starts at 180 - start and is incremented before each read, so a start of
                // 177 makes the first table read data[4].
                var index = 180 - start
                val data: ByteArray? = listenerData
                // The output is 104 - lengthKey bytes long, e.g. 13 bytes for the lengthKey 91
                // used for the registry string, and last is its final index, 12 in that case.
                val result = ByteArray(104 - lengthKey)
                val last = 103 - lengthKey
                var position: Int
                if (data == null) {
                    value = index + value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    result[position] = value.toByte()
                    val next = position + 1
                    // The loop stops right after writing position last, before reading another
                    // table entry, so exactly last + 1 bytes are filled.
                    if (position == last) {
                        // ISO-8859-1 maps each byte to one char with the same value from 0 to 255,
                        // so the string length equals the byte count.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += data!![index]
                    position = next
                }
            }
        })
        val state = flowIndex
        // 2*(a or b) - (a xor b) equals a + b, so this adds 0x21 (33). A flowIndex of 1 gives 34,
        // and 34 is stored in flowCounter.
        val next = ((state or 0x21) shl 1) - (state xor 0x21)
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Returns the shared AddressSelection the page steps fill. The counter steps add 27, 99 and 83
     * in turn: from flowIndex 1 that gives 28, then 127 into flowIndex, then (127 + 83) % 128 = 82
     * into flowCounter.
     */
    override fun getSavedData(): Any {
        val state = flowIndex
        val next = ((state or 0x1b) shl 1) - (state xor 0x1b)
        flowCounter = next % 128
        if (next % 2 != 0) {
            getSelectedAddress()
            throw NullPointerException()
        }
        val address = getSelectedAddress()
        val step = flowCounter + 99
        val counter = step % 128
        flowIndex = counter
        if (step % 2 == 0) {
            12 / 0
        }
        flowCounter = ((counter xor 0x53) + ((counter and 0x53) shl 1)) % 128
        return address
    }

    /**
     * Hands the fragment's choice to selectPage. selectedPosition is the page to show next and
     * also tells selectPage which level selectedData belongs to.
     */
    override fun onNextPage(selectedPosition: Int, selectedData: AddressItem?) {
        val next = flowIndex + 23
        flowCounter = next % 128
        val parity = next % 2
        selectPage(selectedPosition, selectedData)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Position 1 stores a province, 2 a district and 3 a subdistrict before moving on or
     * finishing. A null item leaves the stored level untouched but still moves the pager or ends
     * the flow.
     */
    fun selectPage(selectedPosition: Int, selectedData: AddressItem?) {
        var state = flowIndex
        val next = state + 77
        var counter = next % 128
        flowCounter = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        when (selectedPosition) {
            0 -> {
                // Going to page 0 records nothing, since a province is only stored on the step
                // that moves to page 1.
                binding.pager.setCurrentItem(selectedPosition, true)
            }
            1 -> {
                if (selectedData != null) {
                    flowCounter = (((state or 0x61) shl 1) - (state xor 0x61)) % 128
                    // Only province is replaced here. A district or subdistrict left from an
                    // earlier pass stays until its own step overwrites it.
                    getSelectedAddress().province = selectedData
                    val current = flowCounter
                    flowIndex = (((current or 0x37) shl 1) - (current xor 0x37)) % 128
                }
                binding.pager.setCurrentItem(selectedPosition, true)
            }
            2 -> {
                if (selectedData != null) {
                    flowCounter = ((state xor 7) + ((state and 7) shl 1)) % 128
                    getSelectedAddress().district = selectedData
                    val current = flowIndex
                    // (x xor 0x79) + ((x and 0x79) shl 1) is flowIndex + 121, written to
                    // flowCounter modulo 128 after the district is stored.
                    state = (current xor 0x79) + ((current and 0x79) shl 1)
                } else {
                    state += 33
                }
                flowCounter = state % 128
                binding.pager.setCurrentItem(selectedPosition, true)
            }
            else -> {
                if (selectedPosition == 3) {
                    if (selectedData != null) {
                        counter += 87
                        flowIndex = counter % 128
                        if (counter % 2 == 0) {
                            getSelectedAddress().subDistrict = selectedData
                            throw NullPointerException()
                        }
                        getSelectedAddress().subDistrict = selectedData
                    }
                    // The caller reads the finished selection from the selected_address extra of
                    // this RESULT_OK intent.
                    val intent = Intent().apply {
                        putExtra("selected_address", getSelectedAddress())
                    }
                    setResult(Activity.RESULT_OK, intent)
                }
                // Positions other than 0 to 3 reach finish without setResult, so the caller gets
                // the activity's default canceled result.
                finish()
                flowIndex = (flowCounter + 75) % 128
            }
        }
    }

    /**
     * On the district or subdistrict page, back moves one page left and keeps the activity open.
     * On any other page it defers to the superclass's back handling.
     */
    override fun onBackPressed() {
        flowCounter = (flowIndex + 121) % 128
        val index = binding.pager.currentItem
        val divisor: Int
        if (index == 2 || index == 1) {
            binding.pager.setCurrentItem(index - 1, true)
            val counter = flowCounter
            // (a and 0x1f) + (a or 0x1f) is a + 31, so a flowCounter of 122 gives 153 and
            // flowIndex becomes 25.
            val next = (counter and 0x1f) + (counter or 0x1f)
            flowIndex = next % 128
            if (next % 2 != 0) {
                return
            }
            divisor = 5
        } else {
            super.onBackPressed()
            val next = flowIndex + 11
            flowCounter = next % 128
            if (next % 2 == 0) {
                return
            }
            divisor = 63
        }
        divisor / 0
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it. Each method derives the next value
         * from the other counter and keeps it in 0 to 127 with % 128 for non-negative sums.
         */
        @JvmField
        var flowCounter: Int = 0

        @JvmField
        var flowIndex: Int = 1

        /**
         * Table read by onArraySet and indexed directly for its keys, so it determines the names
         * the companion initializer resolves.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedSeed: Int = 16

        // Refreshes the shared timing state kept by StateRegistry.
        init {
            // Runs once when the companion class is initialised, before any instance method reads
            // the counters. It performs the same refresh as the listener, but names come from
            // onArraySet, the seed input is the process start elapsed time and the increment is
            // 4906.
            var registryField = StateRegistry.find(377163735)
            if (registryField == null) {
                val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33
                val marker = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2921
                val key = encodedData[27]
                val decoded = arrayOfNulls<Any>(1)
                onArraySet(key.toShort(), key.toInt(), key, decoded)
                registryField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
            }
            val cached = (registryField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var state: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                baseTime = (ReflectionCache.methods[0] as Method).invoke(null) as Long
                if (expiry > baseTime) {
                    state = arrayOf<Any?>(IntArray(1), LongArray(1))
                    (state[1] as LongArray)[0] = (cached[1] as LongArray)[0]
                    // getStartElapsedRealtime is truncated from Long to Int before the bitwise
                    // mixing, so only its low 32 bits matter.
                    val startTime = android.os.Process.getStartElapsedRealtime().toInt()
                    val inverted = startTime.inv()
                    val mixed = HashMixer.mix((inverted or 0x165e0676).inv() or ((0xf0980f97.toInt() or inverted).inv() or 0x921f008), 50,
                        ((0xf9b9ff9f.toInt() or startTime).inv() or (0xf6de0ff7.toInt() or inverted).inv()) * 50 + ((startTime or 0x165e0676) * -50 - 2116663910),
                        1971576463)
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                }
            }
            if (state == null) {
                state = try {
                    // The int passed to the factory matches the last argument given to
                    // HashMixer.mix above, as in the listener's first three callbacks.
                    val args = arrayOf<Any?>(1971576463)
                    val data = encodedData
                    val classKey = data[32]
                    val className = arrayOfNulls<Any>(1)
                    onArraySet(classKey.toShort(), classKey.toInt(), classKey, className)
                    val holder = Class.forName(className[0] as String)
                    val methodKey = data[27]
                    val methodName = arrayOfNulls<Any>(1)
                    onArraySet(methodKey.toShort(), methodKey.toInt(), methodKey, methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                baseTime = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = baseTime + 4906L
            var targetField = StateRegistry.find(377163735)
            if (targetField == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = packedPositionForChild.compareTo(0L) + 34
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val marker = (globalActionKeyTimeout.compareTo(0L) - 1).toChar()
                val offset = TextUtils.lastIndexOf("", '0') + 2922
                val key = encodedData[27]
                val decoded = arrayOfNulls<Any>(1)
                onArraySet(key.toShort(), key.toInt(), key, decoded)
                targetField = StateRegistry.load(length, marker, offset, -836971303, false, decoded[0] as String, null)
            }
            (targetField as Field).set(null, state)
            if ((1 - -66 - 1) % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from the embedded byte table.
        private fun onArraySet(length: Short, start: Int, seed: Byte, out: Array<Any?>) {
            // Output length is length * 16 + 13 bytes with last index length * 16 + 12. Every
            // caller passes the same key for length, start and seed, so a key of 1 gives 29 bytes,
            // index 16 and first byte 107.
            val size = length * 16
            var index = start * 12 + 4
            val data: ByteArray? = encodedData
            // First byte is seed * 37 + 70, truncated to a byte when stored.
            var value = seed * 37 + 70
            val result = ByteArray(size + 13)
            val last = size + 12
            var step = 0
            var position: Int
            var done = false
            if (data == null) {
                step = index
                position = 0
            } else {
                result[0] = value.toByte()
                position = 1
                if (last == 0) {
                    done = true
                } else {
                    // The first difference is read at start * 12 + 4. index is then incremented
                    // before each later read, so entries are consumed in order.
                    step = data[index].toInt()
                }
            }
            while (!done) {
                index++
                value += -step
                val current = position
                result[current] = value.toByte()
                position = current + 1
                // Stops once position last has been written, without reading a further entry, so
                // the array is filled exactly.
                if (current == last) {
                    break
                }
                step = data!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
