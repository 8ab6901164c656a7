/*
 * Inflates one row per ImageLabelItem and inserts it into a container. Each row gets padding, text
 * size and an optional text colour from an ItemRowStyle, and Glide loads each item's image into
 * the row.
 */
package app.kyc.core.feature.common

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import resources.LayoutIds
import resources.ResourceIds

object ItemRowBinder {

    @JvmStatic
    fun addItemViews(container: ViewGroup,
                     dates: Array<ImageLabelItem>,
                     offset: Int,
                     itemColor: Int,
                     style: ItemRowStyle) {
        val inflater = LayoutInflater.from(container.context)
        // Both paddings come from dimension resources in style and are resolved to pixels once,
        // then reused for every row.
        val paddingH = container.resources.getDimensionPixelSize(style.horizontalPaddingRes)
        val paddingV = container.resources.getDimensionPixelSize(style.bottomPaddingRes)

        dates.forEachIndexed { index, long ->
            val view = inflater.inflate(LayoutIds.item_row, container, false)
            view.updatePadding(left = paddingH, right = paddingH, bottom = paddingV)
            val tv2 = view.findViewById<TextView>(ResourceIds.label)
            val ig  = view.findViewById<ImageView>(ResourceIds.image)

            tv2.text = long.label()
            // A colour resource id of 0 leaves the layout's own text colour in place.
            if (itemColor != 0)
                tv2.setTextColor(ContextCompat.getColor(container.context, itemColor))
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
            Glide.with(container)
                .load(dates[index].imageUrl())
                .B0(style.imageRes)
                .l(w9.q_2.a)
                .n()
                .u(style.imageRes)
                .y()
                .into(ig)
            // Rows are placed from position offset onward, so with offset 2 the first item lands
            // at index 2, after two existing children; index + offset must be a valid insert
            // position in the container.
            container.addView(view, index + offset)
        }
    }
}
