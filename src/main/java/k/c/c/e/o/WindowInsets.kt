package k.c.c.e.o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that keeps its item view in the private property analyze.
 */
class WindowInsets(private val analyze: View):RecyclerView.ViewHolder(analyze)
