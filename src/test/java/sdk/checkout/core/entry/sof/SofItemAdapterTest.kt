package sdk.checkout.core.entry.sof

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout's source-of-funds rows: which clicks change the selection, and what an unselectable row shows. */
@RunWith(RobolectricTestRunner::class)
class SofItemAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val group = SofGroup().apply {
        items = listOf(
            SofItem("BALANCE", SofItemData(code = "w", name = "Wallet", firstLabel = "100.00", secondLabel = "Wallet", highlighted = true)),
            SofItem("BANK", SofItemData(code = "b", name = "Bank", firstLabel = "50.00", secondLabel = "Bank", primaryText = "", highlighted = true)),
            SofItem("CARD", SofItemData(code = "c", name = "Card", secondLabel = "Card", primaryText = "Not enough", highlighted = false)),
        )
    }
    private val clicks = mutableListOf<String>()
    private val adapter = SofItemAdapter(context, group).apply {
        listener = SofItemClickListener { position, item -> clicks += "$position ${item.code}" }
    }

    private fun bind(position: Int): RecyclerView.ViewHolder {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private fun text(holder: RecyclerView.ViewHolder, id: Int): TextView = holder.itemView.findViewById<TextView>(id)!!

    @Test
    fun onlyAnUnselectedHighlightedItemTakesTheSelection() {
        val bank = bind(1)
        assertEquals("50.00", text(bank, th.co.peltebex.app.R.id.sof_item_amount).text.toString())
        bank.itemView.performClick()
        val card = bind(2)
        // A row that cannot be picked shows its primary text where the others show the amount.
        assertEquals("Not enough", text(card, th.co.peltebex.app.R.id.sof_item_amount).text.toString())
        card.itemView.performClick()
        bind(0).itemView.performClick()
        bind(0).itemView.performClick()
        assertEquals(listOf("1 b", "0 w"), clicks)
        assertEquals(listOf(true, false, false), group.items.map { it.selected })
        assertEquals("w", group.selectedItem()?.code)
    }
}
