/*
 * Tests two list adapters by creating and binding holders directly against a themed FrameLayout
 * parent after submitList. Both adapters pass a pair of position and item to onItemClick, which
 * the tests destructure. BankListAdapter shows a disabled bank's message and drops taps on it.
 * DestinationAdapter shows the selected flag in its radio button, hides a blank title and reports
 * the tapped position.
 */
package sdk.core.common.feature.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.bankfundin.internal.common.core.DestinationAdapter
import sdk.bankfundin.internal.common.core.DestinationModels.DestinationItem

/** The bank fund-in lists: disabled banks take no tap and say why; rows report their own position. */
@RunWith(RobolectricTestRunner::class)
class BankListAdapterTest {
    /**
     * Rows are inflated under an AppCompat light theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)

    @Test
    fun disabledBanksShowTheirReasonAndIgnoreTaps() {
        val taps = mutableListOf<Pair<Int, String?>>()
        val adapter = BankListAdapter().apply { onItemClick = { (position, bank) -> taps += position to bank.name } }
        adapter.submitList(listOf(
            BankListResponse.BankItem("Bank A", null, isDisabled = false),
            BankListResponse.BankItem("Bank B", null, isDisabled = true, disabledMessage = "Closed today"),
        ))
        val rows = (0..1).map { position -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) } }

        // An enabled bank shows no secondary text.
        assertEquals(View.GONE, rows[0].binding.secondaryText.visibility)
        assertEquals(View.VISIBLE to "Closed today", rows[1].binding.secondaryText.visibility to rows[1].binding.secondaryText.text.toString())
        // The disabled row is tapped first and records nothing; only the enabled row at position 0
        // reports.
        rows[1].binding.rootView.performClick()
        rows[0].binding.rootView.performClick()
        assertEquals(listOf(0 to "Bank A"), taps)
    }

    @Test
    fun destinationRowsHideABlankTitleAndReportTheirPosition() {
        val taps = mutableListOf<Int>()
        val adapter = DestinationAdapter().apply { onItemClick = { (position, _) -> taps += position } }
        // The last argument is shown by the row's radio button: checked for this row, unchecked
        // for the next.
        adapter.submitList(listOf(
            DestinationItem("Savings", "123-4", null, th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_logo_default, true),
            DestinationItem(" ", "567-8", null, th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_logo_default, false),
        ))
        val rows = (0..1).map { position -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) } }

        assertEquals(true to false, rows[0].binding.radioButton.isChecked to rows[1].binding.radioButton.isChecked)
        assertEquals(View.VISIBLE to View.GONE, rows[0].binding.titleText.visibility to rows[1].binding.titleText.visibility)
        // Tapping row 1 reports position 1 even though that row is not the selected one.
        rows[1].binding.rootView.performClick()
        assertEquals(listOf(1), taps)
    }
}
