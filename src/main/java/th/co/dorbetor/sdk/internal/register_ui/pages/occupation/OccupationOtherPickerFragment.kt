/*
 * Shows a pager-backed picker of occupation items and fills it with names taken from the shared
 * register data. Both fragment overrides pass their work to the static dispatch method, which uses
 * MixHelper.evaluate over its seeds and keys to choose between view setup and list loading. View
 * setup runs the superclass onViewCreated, attaches an item callback to the adapter, then calls
 * dispatch again to load the list. Becoming visible also starts a load. Loading chooses business
 * or personal occupations from an intent extra, turns each name into an OccupationItem with a
 * resolved flag, and passes the list to updateData.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.occupation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.crypto.tink.shaded.protobuf.P0_2
import app.dispatch2.SwitchingLambda
import sdk.core.common.engine.objects.DispatchSeed
import k.c.c.e.o.MixHelper
import sdk.core.common.engine.objects.OccupationFlags
import sdk.core.common.engine.objects.OccupationItem
import sdk.core.common.engine.objects.PickerAdapter
import sdk.core.common.engine.objects.RegisterDataStore
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerWithPagerFragment

/**
 * Items are OccupationItem values and the second type argument is String, matching the occupation
 * names loaded from the register data.
 */
class OccupationOtherPickerFragment :
    CommonRecyclerWithPagerFragment<OccupationItem, String>() {

    // Lets the static dispatcher reach the superclass implementation.
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState)

    /**
     * When the fragment becomes visible, the list is loaded again through dispatch with a
     * single-element argument array holding only this fragment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The counters live in the companion object and are shared by every instance, so each step
        // here also changes the state seen by dispatch.
        stepIndex = (selectedIndex + 111) % 128
        super.setUserVisibleHint(isVisibleToUser)
        // A hidden fragment skips the load and only advances the counters.
        if (isVisibleToUser) {
            val step = stepIndex + 33
            selectedIndex = step % 128
            if (step % 2 != 0) {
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
        // For example, if selectedIndex is 10, step becomes 55 and stepIndex becomes 55.
        val step = selectedIndex + 45
        stepIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * All of the view setup runs inside dispatch; the array passes the fragment, the view and the
     * possibly null saved state in that order, which is the order the setup branch casts them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val seed = DispatchSeed.next()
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

    /**
     * These fields are static, so their values persist across fragment instances and recreations
     * for the life of the process.
     */
    companion object {
        /**
         * Kept in the range 0 to 127 by the modulo 128 applied at each update, as long as the sums
         * stay non-negative.
         */
        @JvmField
        var selectedIndex: Int = 0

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
            // These masks combine the two keys and the fourth seed bit by bit; the results feed
            // only the weighted sums passed to MixHelper.evaluate below.
            val notFirstKey = firstKey.inv()
            val notSecondKey = secondKey.inv()
            val secondOnly = (notSecondKey or firstKey).inv()
            val firstOnly = (notFirstKey or secondKey).inv()
            val keyMaskWithSeed = (fourthSeed.inv() or notFirstKey).inv() or secondOnly or firstOnly
            val sharedKeyBits = (notSecondKey or notFirstKey or fourthSeed).inv()
            val keyMaskWithoutSeed = (fourthSeed or notFirstKey).inv() or (secondOnly or firstOnly)
            // Any result other than 1 from evaluate selects the view-setup branch; a result of 1
            // falls through to list loading.
            val mixed = P0_2.a(thirdSeed, 1687666023, 2052055731 * secondSeed + (secondKey + firstKey + firstSeed))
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
                // This branch reads three arguments, so it expects the array built by
                // onViewCreated; a single-element array would fail at index 1.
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
                fragment.superOnViewCreated(view, bundle)
                // The adapter is read after the superclass has set up the view, so it reflects
                // that setup; a null adapter leaves no item callback installed.
                val adapter: PickerAdapter? = fragment.getAdapter()
                if (adapter != null) {
                    adapter.itemCallback = SwitchingLambda(fragment, 28)
                }
                // Once the callback is in place, this nested call loads the list, so the first
                // load follows view setup.
                val seed = DispatchSeed.next()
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

            // Only args[0] is used here, so both the one-element and the three-element arrays work
            // with this branch.
            val fragment = args[0] as OccupationOtherPickerFragment
            val activity: Activity? = fragment.activity
            // The lookup yields the list of names to show, or null when any link from activity
            // through register data is missing.
            val occupations: List<String?>? = run lookup@{
                if (activity != null) {
                    val step = selectedIndex + 81
                    stepIndex = step % 128
                    if (step % 2 == 0) {
                        activity.intent
                        throw NullPointerException()
                    }
                    // A null activity or a null intent skips the business check and goes to the
                    // personal list.
                    val intent: Intent? = activity.intent
                    if (intent != null) {
                        // With the extra missing or false, control falls through to the personal
                        // list below.
                        if (intent.getBooleanExtra("is_business_selected", false)) {
                            val businessStep = stepIndex + 23
                            selectedIndex = businessStep % 128
                            if (businessStep % 2 != 0) {
                                RegisterDataStore.current()
                                throw ArithmeticException()
                            }
                            // In the business case a null store or null occupation data gives null
                            // and does not fall back to the personal list.
                            val registerData = RegisterDataStore.current() ?: return@lookup null
                            val occupationData = registerData.occupationData()
                            if (occupationData != null) {
                                val listStep = stepIndex + 103
                                selectedIndex = listStep % 128
                                if (listStep % 2 != 0) {
                                    occupationData.businessOccupations()
                                    throw ArithmeticException()
                                }
                                return@lookup occupationData.businessOccupations()
                            }
                            return@lookup null
                        }
                    } else {
                        stepIndex = (selectedIndex + 93) % 128
                    }
                } else {
                    stepIndex = (selectedIndex + 93) % 128
                }
                // The personal path is reached when there is no activity, no intent, or the
                // business flag is off.
                val registerData = RegisterDataStore.current() ?: return@lookup null
                selectedIndex = (stepIndex + 23) % 128
                val occupationData = registerData.occupationData() ?: return@lookup null
                val listStep = stepIndex + 101
                selectedIndex = listStep % 128
                if (listStep % 2 != 0) {
                    occupationData.personalOccupations()
                    throw NullPointerException()
                }
                val personal = occupationData.personalOccupations()
                // For example, if selectedIndex is 20 here, stepIndex becomes 13 because 141
                // modulo 128 is 13.
                stepIndex = (selectedIndex + 121) % 128
                personal
            }
            if (occupations != null) {
                stepIndex = (selectedIndex + 69) % 128
                val nonEmpty: List<String?>?
                if (!occupations.isEmpty()) {
                    stepIndex = (selectedIndex + 9) % 128
                    nonEmpty = occupations
                } else {
                    selectedIndex = (stepIndex + 9) % 128
                    nonEmpty = null
                }
                if (nonEmpty != null) {
                    stepIndex = (selectedIndex + 61) % 128
                    // Items are built in the iterator's order, one for each name, and duplicate
                    // names are kept.
                    val items = ArrayList<OccupationItem>()
                    val iterator = nonEmpty.iterator()
                    selectedIndex = (stepIndex + 17) % 128
                    while (iterator.hasNext()) {
                        val step = selectedIndex + 109
                        stepIndex = step % 128
                        if (step % 2 == 0) {
                            iterator.next()
                            throw NullPointerException()
                        }
                        val name = iterator.next()
                        var flag: Boolean?
                        if (name != null) {
                            // The flag depends on the fragment's context at load time; a detached
                            // fragment passes a null context.
                            flag = OccupationFlags.resolve(name, fragment.context)
                        } else {
                            stepIndex = (selectedIndex + 83) % 128
                            flag = null
                        }
                        val fallback = false
                        // A null name, or a null result from resolve, becomes false, so each item
                        // gets a non-null flag while its name may still be null.
                        if (flag == null) {
                            stepIndex = (selectedIndex + 97) % 128
                            flag = fallback
                        }
                        items.add(OccupationItem(name, flag))
                        selectedIndex = (stepIndex + 45) % 128
                    }
                    // The whole list is passed in one call after the loop, not item by item.
                    fragment.updateData(items)
                }
            }
            val step = selectedIndex + 53
            stepIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Both branches return null; dispatch is called only for its side effects on the
            // fragment.
            return null
        }
    }
}
