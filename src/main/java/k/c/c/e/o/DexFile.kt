package k.c.c.e.o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceIds

/**
 * Creates ItemDecoration for RecyclerView that provides additional space before first item and
 * after last item with specified size and provide spacing with specified size between items
 *
 * @property edge start and end edge spacing
 * @property spacing  spacing between items
 *
 */
class DexFile(
    context: Context,
    private val edge: Int = context.resources.getDimensionPixelSize(ResourceIds.edgeSpacing),
    private val spacing: Int = context.resources.getDimensionPixelSize(ResourceIds.itemSpacing),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // When the lookup yields NO_POSITION, the offsets are left untouched.
        val viewHolderPosition = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Integer division is used, so neighbouring halves add up to spacing only when it is even.
        // For example, 9 gives 4 + 4.
        val halfSpacing = spacing / 2

        when (viewHolderPosition){
            // A single item matches this branch, so its right side gets halfSpacing, not edge.
            0 -> {
                outRect.left = edge
                outRect.right = halfSpacing
            }
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                outRect.left = halfSpacing
                outRect.right = edge
            }
            else -> {
                outRect.left = halfSpacing
                outRect.right = halfSpacing
            }
        }
    }
}
