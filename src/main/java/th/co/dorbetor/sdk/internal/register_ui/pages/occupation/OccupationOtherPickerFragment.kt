/*
 * Shows a pickable list of occupation names inside a recycler-with-pager fragment, using the
 * business or the personal list from the register data, and keeps a reflectively stored shared
 * state up to date. onViewCreated and setUserVisibleHint pass their work to the static dispatch,
 * which has two branches. One runs view setup: it calls the superclass, sets the adapter callback
 * and then dispatches again to load data. The other loads the names, pairs each with a flag from
 * OccupationFlags and hands the result to updateData. Along the way the shared counters
 * selectedIndex and stepIndex are stepped modulo 128, so their values depend on every earlier call
 * on any instance. newInstance, its defaultData argument and the second companion init block each
 * read a two-slot state array from a static field, keep or replace it by its expiry, move the
 * expiry forward and store it back.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.occupation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import app.dispatch2.SwitchingLambda
import bits.SeedMixer
import com.google.crypto.tink.shaded.protobuf.P0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import k.c.c.e.o.Callback
import k.c.c.e.o.MixHelper
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import sdk.core.common.engine.objects.DispatchSeed
import sdk.core.common.engine.objects.OccupationFlags
import sdk.core.common.engine.objects.OccupationItem
import sdk.core.common.engine.objects.PickerAdapter
import sdk.core.common.engine.objects.RegisterDataStore
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerFragment
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerWithPagerFragment

/**
 * Items are OccupationItem values built from a name and a Boolean flag, and the list is filled
 * only from dispatch's loading branch, never from arguments passed at creation time.
 */
class OccupationOtherPickerFragment :
    CommonRecyclerWithPagerFragment<OccupationItem, String>() {

    // Lets the static dispatcher reach the superclass implementation.
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Every counter update reduces modulo 128, so selectedIndex and stepIndex stay within
        // 0..127 whenever they are set here; with the initial selectedIndex of 0 this sets
        // stepIndex to 111.
        stepIndex = (selectedIndex + 111) % 128
        super.setUserVisibleHint(isVisibleToUser)
        // Loading is triggered only when the fragment becomes visible; hiding it leaves the
        // current list untouched.
        if (isVisibleToUser) {
            // Continuing the trace from the initial state, 111 + 33 = 144, so selectedIndex
            // becomes 16 and the even branch below is taken.
            val step = stepIndex + 33
            selectedIndex = step % 128
            if (step % 2 != 0) {
                val seed = DispatchSeed.next()
                // Only the fragment is put in args, so this call relies on dispatch taking its
                // list-loading branch, which reads args[0] alone; the other branch would index
                // args[1] and args[2].
                dispatch(
                    arrayOf<Any?>(this),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    -981905736,
                    981905737,
                    seed
                )
                throw ArithmeticException()
            } else {
                val seed = DispatchSeed.next()
                dispatch(
                    arrayOf<Any?>(this),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    -981905736,
                    981905737,
                    seed
                )
            }
        }
        // By this point selectedIndex holds whatever the dispatch call left in it, because
        // dispatch also rewrites both counters.
        val step = selectedIndex + 45
        stepIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Setup and loading both run inside dispatch, so the superclass onViewCreated is reached only
     * through dispatch's call to superOnViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The value for fourthSeed is drawn from DispatchSeed before the three inline draws are
        // made, and dispatch applies it only in the derived key masks, not in the plain sums.
        val seed = DispatchSeed.next()
        // The three-element args (fragment, view, bundle) match what dispatch's setup branch
        // casts, so this key pair has to steer dispatch into that branch.
        dispatch(
            arrayOf<Any?>(this, view, savedInstanceState),
            DispatchSeed.next(),
            DispatchSeed.next(),
            DispatchSeed.next(),
            1979440791,
            -1979440791,
            seed
        )
    }

    companion object {
        /**
         * Public, mutable and shared by every instance and by the static code; each read feeds a
         * parity test somewhere in this class.
         */
        @JvmField
        var selectedIndex: Int = 0

        /**
         * Paired with selectedIndex: each update of one is computed from the other plus a
         * constant, modulo 128.
         */
        @JvmField
        var stepIndex: Int = 1

        private var firstBytes: ByteArray? = null
        private var firstCount: Int = 0
        private var secondBytes: ByteArray? = null
        private const val BASE_OFFSET: Int = 0
        private var outerRound: Int = 0
        private var innerRound: Int = 0
        private var charIndex: Int = 0
        private var charLength: Int = 0
        private var chars: CharArray? = null
        private var charSeed: Long = 0L

        // The key pair selects the work: view setup, or loading the occupation list.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            firstSeed: Int,
            secondSeed: Int,
            thirdSeed: Int,
            firstKey: Int,
            secondKey: Int,
            fourthSeed: Int
        ): Any? {
            // Bitwise derivation of the key masks, for example with firstKey 0b1100 and secondKey
            // 0b1010: notFirstKey and notSecondKey are the bitwise complements used by the
            // expressions below.
            val notFirstKey = firstKey.inv()
            val notSecondKey = secondKey.inv()
            // This equals secondKey and not firstKey, the bits only secondKey has, which is 0b0010
            // in the example.
            val secondOnly = (notSecondKey or firstKey).inv()
            // This equals firstKey and not secondKey, 0b0100 in the example, so secondOnly or
            // firstOnly is the same as firstKey xor secondKey, 0b0110.
            val firstOnly = (notFirstKey or secondKey).inv()
            // This equals (fourthSeed and firstKey) or (firstKey xor secondKey): the key
            // difference plus the firstKey bits that fourthSeed also has.
            val keyMaskWithSeed = (fourthSeed.inv() or notFirstKey).inv() or secondOnly or firstOnly
            // This equals firstKey and secondKey and not fourthSeed, the bits both keys share
            // minus those set in fourthSeed.
            val sharedKeyBits = (notSecondKey or notFirstKey or fourthSeed).inv()
            // This equals (firstKey and not fourthSeed) or (firstKey xor secondKey), the
            // counterpart of keyMaskWithSeed using the bits fourthSeed lacks.
            val keyMaskWithoutSeed = (fourthSeed or notFirstKey).inv() or (secondOnly or firstOnly)
            // The third argument adds both keys and firstSeed to secondSeed times 2052055731, and
            // Int arithmetic wraps silently on overflow.
            val mixed = P0_2.a(thirdSeed, 1687666023, 2052055731 * secondSeed + (secondKey + firstKey + firstSeed))
            // Both polynomial arguments combine the seeds, both keys and the three masks with
            // fixed Int coefficients that wrap on overflow; any result other than 1 selects view
            // setup, and 1 selects list loading.
            if (MixHelper.evaluate(
                    mixed,
                    -2088042496,
                    thirdSeed * 1023530015 + (secondSeed * 706030027 + (firstSeed * 1533266057
                            + (keyMaskWithoutSeed * 400 + (sharedKeyBits * -1200 + (keyMaskWithSeed * -800
                            + (firstKey * 1533266457 + (secondKey * 1533266457 + 1248777597))))))),
                    1434255360,
                    2121465856 * mixed + (-741212160 * thirdSeed + (632946688 * secondSeed + (2019426304 * firstSeed
                            + (308769040 * keyMaskWithoutSeed + (-926307120 * sharedKeyBits
                            + (-617538080 * keyMaskWithSeed + (-1966771951 * firstKey
                            + (secondKey * -1966771951 + 1000013824))))))))
                ) != 1
            ) {
                // The casts assume the three-element args built by onViewCreated; a one-element
                // array would fail on args[1].
                val fragment = args[0] as OccupationOtherPickerFragment
                val view = args[1] as View
                val bundle = args[2] as Bundle?
                val step = stepIndex + 115
                selectedIndex = step % 128
                if (step % 2 != 0) {
                    fragment.superOnViewCreated(view, bundle)
                    fragment.getAdapter()
                    throw NullPointerException()
                }
                // The superclass must finish creating the view before getAdapter is read, so the
                // adapter exists when the callback is attached.
                fragment.superOnViewCreated(view, bundle)
                val adapter: PickerAdapter? = fragment.getAdapter()
                // If there is no adapter, no callback is attached, but the data load below still
                // runs.
                if (adapter != null) {
                    adapter.itemCallback = SwitchingLambda(fragment, 28)
                }
                val seed = DispatchSeed.next()
                // Loads the list right after setup through the same one-argument key pair that
                // setUserVisibleHint uses.
                dispatch(
                    arrayOf<Any?>(fragment),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    DispatchSeed.next(),
                    -981905736,
                    981905737,
                    seed
                )
                selectedIndex = (stepIndex + 1) % 128
                return null
            }

            // The loading branch needs only the fragment; the Activity, intent and context are all
            // read from it.
            val fragment = args[0] as OccupationOtherPickerFragment
            val activity: Activity? = fragment.activity
            // The labelled run block produces the name list or null, and each return@lookup ends
            // the lookup early with that value.
            val occupations: List<String?>? = run lookup@{
                if (activity != null) {
                    val step = selectedIndex + 81
                    stepIndex = step % 128
                    if (step % 2 == 0) {
                        activity.intent
                        throw NullPointerException()
                    }
                    // An Activity without an intent is treated like a missing Activity and falls
                    // through to the personal list.
                    val intent: Intent? = activity.intent
                    if (intent != null) {
                        // The business list is used only when the extra is present and true; a
                        // missing extra defaults to false and so selects the personal list.
                        if (intent.getBooleanExtra("is_business_selected", false)) {
                            val businessStep = stepIndex + 23
                            selectedIndex = businessStep % 128
                            if (businessStep % 2 != 0) {
                                RegisterDataStore.current()
                                throw ArithmeticException()
                            }
                            // When the business flag is set and there is no register data, the
                            // lookup ends with null and does not fall back to the personal list.
                            val registerData = RegisterDataStore.current() ?: return@lookup null
                            val occupationData = registerData.occupationData()
                            if (occupationData != null) {
                                val listStep = stepIndex + 103
                                selectedIndex = listStep % 128
                                if (listStep % 2 != 0) {
                                    occupationData.businessOccupations()
                                    throw ArithmeticException()
                                }
                                // The business list is returned as is and is neither copied nor
                                // filtered.
                                return@lookup occupationData.businessOccupations()
                            }
                            // Without occupation data the business path also yields null, so
                            // nothing reaches updateData.
                            return@lookup null
                        }
                    } else {
                        stepIndex = (selectedIndex + 93) % 128
                    }
                } else {
                    stepIndex = (selectedIndex + 93) % 128
                }
                // Personal path: reached with no Activity, no intent, or the business flag false
                // or missing.
                val registerData = RegisterDataStore.current() ?: return@lookup null
                selectedIndex = (stepIndex + 23) % 128
                // Missing register data or occupation data ends the lookup with null.
                val occupationData = registerData.occupationData() ?: return@lookup null
                val listStep = stepIndex + 101
                selectedIndex = listStep % 128
                if (listStep % 2 != 0) {
                    occupationData.personalOccupations()
                    throw NullPointerException()
                }
                // Counters are stepped after the read, and the list becomes the value of the run
                // block.
                val personal = occupationData.personalOccupations()
                stepIndex = (selectedIndex + 121) % 128
                personal
            }
            // A null list skips the rebuild entirely, so updateData is not called and the adapter
            // keeps its previous items.
            if (occupations != null) {
                stepIndex = (selectedIndex + 69) % 128
                // An empty list is turned into null here, so an empty result also leaves the
                // current items in place rather than clearing them.
                val nonEmpty: List<String?>?
                if (!occupations.isEmpty()) {
                    stepIndex = (selectedIndex + 9) % 128
                    nonEmpty = occupations
                } else {
                    selectedIndex = (stepIndex + 9) % 128
                    nonEmpty = null
                }
                // From here on the list has at least one entry.
                if (nonEmpty != null) {
                    stepIndex = (selectedIndex + 61) % 128
                    // A new list is built on every load, so updateData always receives a fresh
                    // ArrayList.
                    val items = ArrayList<OccupationItem>()
                    val iterator = nonEmpty.iterator()
                    selectedIndex = (stepIndex + 17) % 128
                    // Names are visited in list order and items are appended in the same order,
                    // one item per name, with null names included.
                    while (iterator.hasNext()) {
                        val step = selectedIndex + 109
                        stepIndex = step % 128
                        if (step % 2 == 0) {
                            iterator.next()
                            throw NullPointerException()
                        }
                        // Entries may be null; they still produce an item, with a null name.
                        val name = iterator.next()
                        var flag: Boolean?
                        if (name != null) {
                            // The flag comes from OccupationFlags.resolve with the fragment's
                            // current context, which may be null when the fragment is detached.
                            flag = OccupationFlags.resolve(name, fragment.context)
                        } else {
                            stepIndex = (selectedIndex + 83) % 128
                            flag = null
                        }
                        // Both a null name and a null result from resolve end up with a false
                        // flag.
                        val fallback = false
                        // For example, the names ["A", null] give OccupationItem("A", the resolved
                        // flag or false) and OccupationItem(null, false).
                        if (flag == null) {
                            stepIndex = (selectedIndex + 97) % 128
                            flag = fallback
                        }
                        // Each item pairs the original name with its flag, whether resolved or the
                        // false fallback.
                        items.add(OccupationItem(name, flag))
                        selectedIndex = (stepIndex + 45) % 128
                    }
                    // Called only when there is a non-empty list, and it receives the whole list
                    // at once.
                    fragment.updateData(items)
                }
            }
            // Both branches return null, so dispatch's return value carries no data for the calls
            // in this class.
            val step = selectedIndex + 53
            stepIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }


        @JvmStatic
        private var byteTableSeed = 0
        @JvmStatic
        private var byteTable: ByteArray? = null
        @JvmStatic
        private var flowCounter = 1

        init {
            loadPrimaryTables()
            loadSecondaryTables()
        }

        @JvmStatic
        private var flowIndex = 0
        @JvmStatic
        private var flowStep = 1
        @JvmStatic
        private var charTable = CharArray(1959).also {
            i0_2.w("", "ISO-8859-1", it, 0, 1959)
        }
        @JvmStatic
        private var seed = -8919235230694971227L

        /**
         * Instantiates a new Occupation other picker fragment.
         */
        fun newInstance(data: ArrayList<OccupationItem>? = defaultData()): OccupationOtherPickerFragment {
            // Look up the shared state field, resolving it on first use.
            var stateField = PackageManager.FrameAnalyzer(377163735)
            // When FrameAnalyzer has no Field cached for id 377163735, the name is rebuilt by
            // decodeFromDataD from cipherBytes entries 63, 53 (negated) and 103, and analyze
            // resolves it. Index, char and offset start from 33, a char and 2921, each shifted by
            // a platform-derived term.
            if (stateField == null) {
                val lookupIndex = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val lookupChar = KeyEvent.getDeadChar(0, 0).toChar()
                val lookupOffset = TextUtils.lastIndexOf("", '0', 0) + 2922
                // cipherBytes must hold at least 104 entries here, since index 103 is read.
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                stateField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            // The field is read statically with get(null); its value is either null or a two-slot
            // array holding an IntArray of one state word in slot 0 and a LongArray of one expiry
            // in slot 1.
            val storedState = (stateField as Field).get(null) as Array<Any?>?
            var now: Long
            var newState: Array<Any?>
            // The labelled do-while(false) runs once and serves as a block with an early exit:
            // break@refresh skips the rebuild when the stored state is still valid.
            refresh@ do {
                if (storedState != null) {
                    // The current time comes from a static Method held in Parcel.FrameAnalyzer[0],
                    // invoked with no receiver; its return value is cast to Long.
                    val expiry = (storedState[1] as LongArray)[0]
                    now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                    // Still valid only when the expiry is strictly later than now, so an expiry
                    // equal to now forces the rebuild.
                    if (expiry > now) {
                        newState = arrayOfNulls<Any>(2)
                        newState[0] = IntArray(1)
                        val expiryCopy = LongArray(1)
                        newState[1] = expiryCopy
                        expiryCopy[0] = (storedState[1] as LongArray)[0]
                        // The new state word is seeded from the process start time on the
                        // elapsed-realtime clock, truncated to Int, and combined by SeedMixer with
                        // fixed masks.
                        val start = Process.getStartElapsedRealtime().toInt()
                        val startInverted = start.inv()
                        val seed = SeedMixer.mix(
                            startInverted or 0xeb958647.toInt(), 754,
                            ((startInverted or 0x157b7dbe).inv() or (0xfbdfff67.toInt() or start).inv()) * -754 +
                                (((start or 0x115b7d26).inv() or (0x4200098 or (0xeb958647.toInt() or start).inv())) * -754 + 669637858),
                            1761454550
                        )
                        // Xorshift step with shifts 13, 17 and 5 scrambles the mixed seed into the
                        // new state word, while slot 1 keeps the old expiry.
                        val shifted = seed xor (seed shl 13)
                        val shiftedAgain = shifted xor (shifted ushr 17)
                        (newState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                        attemptMirror = (attemptCount + 41) % 128
                        break@refresh
                    }
                }
                attemptMirror = (attemptCount + 45) % 128
                // Rebuild path: the replacement array comes from a static method found by name
                // with a single int parameter and called with 1761454550.
                newState = try {
                    val args = arrayOf<Any?>(1761454550)
                    val table = cipherBytes!!
                    val classKey = table[59]
                    val className = arrayOfNulls<Any>(1)
                    // The class name is decoded with cipherBytes[59] used as lengthKey and
                    // startKey and (that value or 0x23) used as offsetKey.
                    decodeFromDataD(classKey, (classKey.toInt() or 0x23).toByte(), classKey.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val first = table[63]
                    val second = (-table[53]).toByte()
                    val third = table[103]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromDataD(first, second, third.toInt(), methodName)
                    // Method.invoke wraps any exception thrown by the target in an
                    // InvocationTargetException; the catch below unwraps it.
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Rethrowing the cause lets callers see the target method's own exception, and
                    // a Throwable without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // On rebuild, now is the new array's own expiry, so the extension below counts
                // from that value rather than from the clock.
                now = (newState[1] as LongArray)[0]
            } while (false)
            // The expiry is moved 4852 past now; with now 10000 it becomes 14852. defaultData uses
            // 4862 and the init block 4973.
            val updated = now + 4852L
            (newState[1] as LongArray)[0] = updated
            var storeField = PackageManager.FrameAnalyzer(377163735)
            if (storeField == null) {
                val minVolume = AudioTrack.getMinVolume()
                val lookupIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 33
                val lookupChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                val lookupOffset = 2921 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                storeField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            (storeField as Field).set(null, newState)
            // The arithmetic below is built from identities: not(-x) is x - 1, and both (a xor b)
            // + ((a and b) shl 1) and (a and b) + (a or b) equal a + b.
            val state = (newState[0] as IntArray)[0]
            // This reduces to state * state - 490365405 * state.
            val squared = state * state - (-(490365405 * state)).inv() - 1
            val linear = -(state * 600009311)
            // The sum becomes state squared minus (490365405 + 600009311) * state, wrapping as
            // Int.
            val sum = (squared xor linear) + ((linear and squared) shl 1)
            // Equals sum + 0xd461eb84.
            val offsetSum = (sum and 0xd461eb84.toInt()) + (0xd461eb84.toInt() or sum)
            val high15 = offsetSum shr 15
            val folded = i0_2.z(high15 and 0x3fffe.inv(), high15 or 0xfffc0001.toInt(), 131072, -1)
            val high18 = offsetSum shr 18
            val negated = -(i0_2.z(high18 xor 0xffff8001.toInt(), (high18 and 0x7ffe.inv()) shl 1, 16384, -1) xor
                (((offsetSum or folded) shl 1) - (folded xor offsetSum)))
            // Equals negated + 9.
            val plusNine = (negated xor 9) + ((negated and 9) shl 1)
            val high20 = plusNine shr 20
            // ((a or b) shl 1) - (a xor b) is a + b, so this is (high20 - 8191) / 4096. high20
            // lies in -2048..2047, so scaled is -1 when plusNine is non-negative and -2 when it is
            // negative; with truncating division, 0 gives -1 and -1 gives -2.
            val scaled = (((high20 or 0xffffe001.toInt()) shl 1) - (high20 xor 0xffffe001.toInt())) / 4096
            // Throws when the derived divisor is zero.
            val opaqueZero = 0 / ((-(((scaled or 1) shl 1) - (scaled xor 1) - -1) and plusNine) * 102)
            // Built through the no-argument constructor reflectively, so a public no-argument
            // constructor must remain.
            val fragment = OccupationOtherPickerFragment::class.java.newInstance()
            // Called after the shared state has been stored; data is null unless a caller passes a
            // list, because defaultData returns null.
            CommonRecyclerFragment.newInstance(fragment, data)
            return fragment
        }

        // Supplies newInstance's default data after refreshing the shared state.
        private fun defaultData(): ArrayList<OccupationItem>? {
            // Only the lowest bit of the quotient at the end is tested against this mask.
            val defaultMask = 1
            val attempt = attemptCount + 19
            attemptMirror = attempt % 128
            val parity = attempt % 2
            if (parity == 0) {
                var stateField = PackageManager.FrameAnalyzer(377163735)
                if (stateField == null) {
                    val lookupIndex = 33 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val lookupChar = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    val lookupOffset = (Process.myPid() shr 22) + 2921
                    val table = cipherBytes!!
                    val first = table[63]
                    val second = (-table[53]).toByte()
                    val third = table[103]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFromDataD(first, second, third.toInt(), fieldName)
                    stateField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
                }
                (stateField as Field).get(null) as Array<Any?>?
                throw NullPointerException()
            }
            // Same field id and the same name bytes as in newInstance, with different
            // platform-derived lookup arguments.
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                val lookupIndex = 33 - Color.green(0)
                val lookupChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                val lookupOffset = TextUtils.indexOf("", "", 0, 0) + 2921
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                stateField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            // This runs while newInstance's default argument is evaluated, so a call to
            // newInstance() without arguments refreshes the state twice: once here and once in
            // newInstance's body.
            val storedState = (stateField as Field).get(null) as Array<Any?>?
            var now: Long
            var newState: Array<Any?>
            refresh@ do {
                if (storedState != null) {
                    val check = attemptCount + 59
                    attemptMirror = check % 128
                    val expiry: Long
                    if (check % 2 == 0) {
                        expiry = (storedState[1] as LongArray)[0]
                        now = (Parcel.FrameAnalyzer[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
                    } else {
                        expiry = (storedState[1] as LongArray)[0]
                        now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                    }
                    // Same validity rule as in newInstance: the stored expiry has to be strictly
                    // later than now.
                    if (expiry > now) {
                        newState = arrayOfNulls<Any>(2)
                        newState[0] = IntArray(1)
                        val expiryCopy = LongArray(1)
                        newState[1] = expiryCopy
                        expiryCopy[0] = (storedState[1] as LongArray)[0]
                        // This path is seeded from the inverted process start time, with its own
                        // masks and a SeedMixer multiplier of -828.
                        val startInverted = Process.getStartElapsedRealtime().toInt().inv()
                        val seed = SeedMixer.mix(
                            startInverted or 0x1fbdefde, -828,
                            ((startInverted or 0x1fbdefde).inv() or 0x6080700) * -828 + 1376808166,
                            140439753
                        )
                        // The same xorshift (13, 17, 5) turns the seed into the state word stored
                        // in slot 0.
                        val shifted = seed xor (seed shl 13)
                        val shiftedAgain = shifted xor (shifted ushr 17)
                        (newState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                        break@refresh
                    }
                }
                attemptMirror = (attemptCount + 45) % 128
                newState = try {
                    // On rebuild the static method is called with -1296906739; the class name
                    // comes from cipherBytes 7, 69 (negated) and 59, and the method name from 10,
                    // 63 and 79 (negated).
                    val args = arrayOf<Any?>(-1296906739)
                    val table = cipherBytes!!
                    val classFirst = table[7]
                    val classSecond = (-table[69]).toByte()
                    val classThird = table[59]
                    val className = arrayOfNulls<Any>(1)
                    decodeFromDataD(classFirst, classSecond, classThird.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodFirst = table[10]
                    val methodSecond = table[63]
                    val methodThird = (-table[79]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromDataD(methodFirst, methodSecond, methodThird.toInt(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // As in newInstance, the expiry then counts from the new array's own value.
                now = (newState[1] as LongArray)[0]
            } while (false)
            // The extension here is 4862, with the same example of 10000 giving 14862.
            val updated = now + 4862L
            (newState[1] as LongArray)[0] = updated
            var storeField = PackageManager.FrameAnalyzer(377163735)
            if (storeField == null) {
                val lookupIndex = (KeyEvent.getMaxKeyCode() shr 16) + 33
                val lookupChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val lookupOffset = 2922 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                storeField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            (storeField as Field).set(null, newState)
            val state = (newState[0] as IntArray)[0]
            // The next lines reduce by the a + b identities to offsetSum = state squared -
            // 283629421 * state - 1438505221 * state + 0xf1243cb1, wrapping as Int.
            val squared = state * state
            val firstTerm = -(283629421 * state)
            val firstSum = (squared xor firstTerm) + ((squared and firstTerm) shl 1)
            val secondTerm = -(state * 1438505221)
            val secondSum = (firstSum xor secondTerm) + ((secondTerm and firstSum) shl 1)
            val offsetSum = (secondSum xor 0xf1243cb1.toInt()) + ((0xf1243cb1.toInt() and secondSum) shl 1)
            val high17 = offsetSum shr 17
            // This is (high17 - 65535) / 32768. high17 lies in -16384..16383, so quotient is -1
            // when offsetSum is non-negative and -2 when it is negative.
            val quotient = ((high17 xor 0xffff0001.toInt()) + ((high17 and 0xfffe.inv()) shl 1)) / 32768
            // Equals quotient + 1, so 0 for non-negative offsetSum and -1 for negative offsetSum.
            val incremented = ((quotient or 1) shl 1) - (quotient xor 1)
            val check = -(i0_2.B(offsetSum shr 21, 4095, 2048, -1) xor
                ((offsetSum xor incremented) + ((incremented and offsetSum) shl 1))) + 9
            // As at the end of newInstance, scaled is -1 for non-negative check and -2 for
            // negative check.
            val scaled = ((check shr 21) - 4095) / 2048
            // The mask -(scaled + 2) is -1 or 0, so the divisor is check * 1500 when check is
            // non-negative and 0 otherwise; a zero divisor throws ArithmeticException, and the
            // test keeps only the quotient's lowest bit.
            if ((defaultMask and (13500 / ((check and -((((scaled or 1) shl 1) - (scaled xor 1)) + 1)) * 1500))) != 0) {
                attemptMirror = (attemptCount + 5) % 128
            }
            // The only return in this method, so the default data is always null.
            return null
        }

        // Rebuilds a string from charData, starting at offset and mixed with key.
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val callback = Callback()
            val mixed = LongArray(length)
            callback.analyze = 0
            while (true) {
                val index = callback.analyze
                if (index >= length) {
                    break
                }
                phaseA = (phaseB + 77) % 128
                mixed[index] = (charData!![offset + index].code.toLong() xor 0x14cb0abc3546d334L).toInt().toChar().code.toLong() xor
                    (index * (0x14cb0abc3546d334L xor xorKey)) xor
                    key.code.toLong()
                callback.analyze = index + 1
            }
            val chars = CharArray(length)
            callback.analyze = 0
            while (true) {
                val index = callback.analyze
                if (index >= length) {
                    break
                }
                phaseB = (phaseA + 47) % 128
                chars[index] = mixed[index].toInt().toChar()
                callback.analyze = index + 1
            }
            out[0] = String(chars)
        }

        private var keyBytes: ByteArray? = null

        private var keyIndex = 0

        /**
         * Every decodeFromDataD call and every table lookup in the companion reads from this
         * array.
         */
        private var cipherBytes: ByteArray? = null

        private var seedE = 0

        private var phaseA = 0

        private var phaseB = 0

        private var attemptCount = 0

        private var attemptMirror = 0

        private var charData: CharArray? = null

        private var xorKey = 0L

        private fun decodeFromDataA(lengthKey: Byte, startKey: Int, offsetKey: Byte, out: Array<Any?>) {
            var position = 9.minus(lengthKey.times(3))
            var value = offsetKey.plus(103)
            var index = 0
            val bytes = ByteArray(4.minus(startKey))
            if (keyBytes == null) {
                value = value.plus(bytes.size).minus(14)
            }
            while (true) {
                position = position.plus(1)
                val next = index.plus(1)
                bytes[index] = value.toByte()
                if (next == bytes.size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value.plus(keyBytes!![position]).minus(14)
                index = next
            }
        }

        /**
         * Output length is 29 - 2 * lengthKey bytes; the first byte is 107 - startKey, and each
         * later byte subtracts the next table entry and 7 from the previous value. For example
         * lengthKey 10 gives 9 bytes and reads 8 entries starting at 86 - 2 * offsetKey.
         */
        private fun decodeFromDataD(lengthKey: Byte, offsetKey: Byte, startKey: Int, out: Array<Any?>) {
            var position = 86.minus(offsetKey.times(2))
            var value = 107.minus(startKey)
            var index = 0
            val bytes = ByteArray(29.minus(lengthKey.times(2)))
            if (cipherBytes == null) {
                // With no table, the starting value is recomputed from the output length and the
                // read position moves on by one.
                value = value.unaryMinus().plus(bytes.size).minus(7)
                position++
            }
            while (true) {
                val next = index.plus(1)
                // toByte keeps only the low 8 bits, so the running value may wrap freely.
                bytes[index] = value.toByte()
                if (next == bytes.size) {
                    // Each byte becomes one char through the high-byte-zero String constructor,
                    // giving code points 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value.plus(-cipherBytes!![position]).minus(7)
                position = position.plus(1)
                index = next
            }
        }

        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyIndex = 141
        }

        /**
         * Replaces the table that every name decode reads and sets seedE to 184.
         */
        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            seedE = 184
        }

        /**
         * Runs at companion initialization, after the declarations above it, and applies the same
         * check, keep or rebuild, extend and store cycle to the shared state.
         */
        init {
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                val length = PointF.length(0.0f, 0.0f)
                val lookupIndex = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 33
                val lookupChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val lookupOffset = Color.blue(0) + 2921
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                stateField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            // When the state is still valid, this path is seeded from Process.myUid() instead of a
            // start time, with a SeedMixer multiplier of 397.
            val storedState = (stateField as Field).get(null) as Array<Any?>?
            var now: Long
            var newState: Array<Any?>
            refresh@ do {
                if (storedState != null) {
                    val expiry = (storedState[1] as LongArray)[0]
                    now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                    if (expiry > now) {
                        newState = arrayOfNulls<Any>(2)
                        newState[0] = IntArray(1)
                        val expiryCopy = LongArray(1)
                        newState[1] = expiryCopy
                        expiryCopy[0] = (storedState[1] as LongArray)[0]
                        val uid = Process.myUid()
                        val uidInverted = uid.inv()
                        val seed = SeedMixer.mix(
                            uid or 0x1939f6dc, 397,
                            ((uidInverted or 0x76f0685).inv() or ((0xe1a90fa6.toInt() or uidInverted).inv() or 0x1810f058)) * -397 + 1495718954,
                            -539414873
                        )
                        val shifted = seed xor (seed shl 13)
                        val shiftedAgain = shifted xor (shifted ushr 17)
                        (newState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                        break@refresh
                    }
                }
                // The rebuild passes -539414873, the same constant given to SeedMixer on the keep
                // path; the class name is decoded from cipherBytes 34 and 59.
                newState = try {
                    val args = arrayOf<Any?>(-539414873)
                    val table = cipherBytes!!
                    val classFirst = table[34]
                    val classSecond = table[59]
                    val className = arrayOfNulls<Any>(1)
                    decodeFromDataD(classFirst, classSecond, classSecond.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val first = table[63]
                    val second = (-table[53]).toByte()
                    val third = table[103]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromDataD(first, second, third.toInt(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (newState[1] as LongArray)[0]
            } while (false)
            // The class-initialization refresh extends the expiry by 4973.
            val updated = now + 4973L
            (newState[1] as LongArray)[0] = updated
            // The state is written back through a freshly looked-up Field, so later reads in
            // newInstance and defaultData see this array.
            var storeField = PackageManager.FrameAnalyzer(377163735)
            if (storeField == null) {
                val lookupIndex = TextUtils.indexOf("", "", 0, 0) + 33
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val lookupChar = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                val lookupOffset = 2921 - KeyEvent.getDeadChar(0, 0)
                val table = cipherBytes!!
                val first = table[63]
                val second = (-table[53]).toByte()
                val third = table[103]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFromDataD(first, second, third.toInt(), fieldName)
                storeField = PackageManager.analyze(lookupIndex, lookupChar, lookupOffset, -836971303, false, fieldName[0] as String, null)
            }
            (storeField as Field).set(null, newState)
        }
    }
}
