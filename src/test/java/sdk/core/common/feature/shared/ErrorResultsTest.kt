/*
 * Calls finishWithError on a plain started Activity and reads back the result its shadow recorded.
 * finish asserts, for every case, that the result code is RESULT_FIRST_USER, that the activity is
 * finishing and that a TMNBindingResult is stored under ResultKeys.ERROR. It then returns the
 * activity and that result.
 */
package sdk.core.common.feature.shared

import android.app.Activity
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/** A flow's error result: default texts, and an SDK code added to the description once. */
@RunWith(RobolectricTestRunner::class)
class ErrorResultsTest {
    private fun finish(code: String?, message: String?, description: String?): Pair<Activity, TMNBindingResult> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        finishWithError(activity, code, message, description)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, ResultKeys.ERROR.key, TMNBindingResult::class.java)!!
        assertEquals(Activity.RESULT_FIRST_USER to true, shadowOf(activity).resultCode to activity.isFinishing)
        return activity to result
    }

    @Test
    fun sdkCodesAreAppendedOnceAndOtherCodesNever() {
        // All nulls fall back to code SDK0000 and the general error title and description. The
        // code is then added to the description in parentheses.
        val (activity, defaulted) = finish(null, null, null)
        val title = activity.getString(th.co.peltebex.app.R.string.mpsdk_general_error_title)
        val description = activity.getString(th.co.peltebex.app.R.string.mpsdk_general_error_desc)
        assertEquals(listOf("SDK0000", title, "$description (SDK0000)"), listOf(defaulted.code, defaulted.message, defaulted.description))

        // The description already carries "(SDK0002)", so it is not added a second time.
        assertEquals("Retry later (SDK0002)", finish("SDK0002", "Oops", "Retry later (SDK0002)").second.description)
        // AUT-500 lacks the SDK prefix, so the description is left as given.
        assertEquals("Retry later", finish("AUT-500", "Oops", "Retry later").second.description)
    }
}
