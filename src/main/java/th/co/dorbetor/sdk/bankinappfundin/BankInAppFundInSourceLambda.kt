/*
 * Provides lazily run lookups for BankInAppFundInActivity, chosen by caseId. Case 0 finds the
 * NavController of the NavHostFragment in the fragment container, or returns null. Any other case
 * reads the SDK parcelable from the activity intent and converts it with UrlDataConverter. Both
 * paths update the activity's shared static opaqueCounter and opaqueIndex as they go.
 */
package th.co.dorbetor.sdk.bankinappfundin

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.resources3.ResourceIds2
import support.AppContainer
import support.core.common.engine.ops.UrlDataConverter
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

class BankInAppFundInSourceLambda(
    val baseActivity: BankInAppFundInActivity,
    val caseId: Int,
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        var navController: NavController? = null
        when (this.caseId) {
            0 -> {
                val counter = BankInAppFundInActivity.opaqueCounter
                // (c and 0x45) + (c or 0x45) equals c + 69, for example a counter of 3 gives 72.
                BankInAppFundInActivity.opaqueIndex = ((counter and 0x45) + (counter or 0x45)) % 128
                // A missing fragment and a fragment that is not a NavHostFragment both lead to a
                // null return.
                val fragment: Fragment? = baseActivity.supportFragmentManager.findFragmentById(ResourceIds2.fragmentContainer)
                val navHostFragment: NavHostFragment?
                if (fragment is NavHostFragment) {
                    BankInAppFundInActivity.opaqueCounter = (BankInAppFundInActivity.opaqueIndex + 49) % 128
                    navHostFragment = fragment
                } else {
                    BankInAppFundInActivity.opaqueIndex = (BankInAppFundInActivity.opaqueCounter + 43) % 128
                    navHostFragment = null
                }
                if (navHostFragment != null) {
                    val index = BankInAppFundInActivity.opaqueIndex
                    // (i xor 0x29) + ((i and 0x29) shl 1) equals i + 41.
                    BankInAppFundInActivity.opaqueCounter = ((index xor 0x29) + ((index and 0x29) shl 1)) % 128
                    navController = navHostFragment.navController
                } else {
                    BankInAppFundInActivity.opaqueIndex = (BankInAppFundInActivity.opaqueCounter + 9) % 128
                }
                return navController
            }
            else -> {
                // Read kept as in the original; the value is not used.
                val stringKey = BankInAppFundInActivity.stringKey
                UrlDataConverter()
                val intent: Intent = this.baseActivity.intent
                val parcelableExtra: Parcelable?
                if (Build.VERSION.SDK_INT >= 33) {
                    // If index + 85 is even, for example an index of 1 giving 86,
                    // NullPointerException is thrown before any value is returned.
                    val mixed = BankInAppFundInActivity.opaqueIndex + 85
                    BankInAppFundInActivity.opaqueCounter = mixed % 128
                    // Opaque branch: an even value always throws.
                    if (mixed % 2 == 0) {
                        val unusedExtra = AppContainer.readSdkData(intent) as Parcelable?
                        throw NullPointerException()
                    }
                    parcelableExtra = AppContainer.readSdkData(intent) as Parcelable?
                } else {
                    parcelableExtra = intent.getParcelableExtra<Parcelable>("th.co.dorbetor.sdk.internal.common.sdk_data")
                    val counter = BankInAppFundInActivity.opaqueCounter
                    // (c and 5) + (c or 5) equals c + 5.
                    BankInAppFundInActivity.opaqueIndex = ((counter and 5) + (counter or 5)) % 128
                }
                // A null extra passes the cast. A parcelable of another type throws
                // ClassCastException before convert is called.
                return UrlDataConverter.convert(parcelableExtra as TmnUrlData?)
            }
        }
    }
}
