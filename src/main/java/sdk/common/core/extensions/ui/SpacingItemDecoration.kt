/*
 * Adds bottom and right spacing to RecyclerView items, converting the dp sizes given at
 * construction into pixels once using the context's display metrics.
 */
package sdk.common.core.extensions.ui

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration @JvmOverloads constructor(
    context: Context,
    spacingBottom: Int = 0,
    spacingRight: Int = 0,
    private val includeLast: Boolean = true,
) : RecyclerView.ItemDecoration()
{
    private val bottomSpacing: Int
    private val rightSpacing: Int

    init {
        val metrics = context.resources.displayMetrics
        // toInt truncates the result. For example, 8 dp at density 1.5 gives 12 px, and 5 dp at
        // density 1.5 gives 7 px.
        this.bottomSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingBottom.toFloat(), metrics).toInt()
        this.rightSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingRight.toFloat(), metrics).toInt()
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep their offsets untouched.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val isLastItem = itemCount > 0 && position == itemCount - 1
        // When includeLast is false, the final item (index itemCount - 1) gets no spacing.
        if (!isLastItem || includeLast) {
            outRect.bottom = bottomSpacing
            outRect.right = rightSpacing
        }
    }
}
