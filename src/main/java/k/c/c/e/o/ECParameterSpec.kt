/*
 * RecyclerView adapter that shows each key/value pair of a set in a two-text row.
 * onCreateViewHolder inflates the row layout with the stored context, and onBindViewHolder writes
 * the entry at the position into the key and value text views.
 */
package k.c.c.e.o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import resources.Layouts
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutHorizontal2TextBscancBinding

class ECParameterSpec(
	private val attemptAnalyze: Context,
	set: Set<Map.Entry<String, String>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * The row count and row order follow the set's iteration order; elementAt walks from the start
	 * on each bind.
	 */
	private val BuildConfig: Set<Map.Entry<String, String>> = set

	override fun getItemCount(): Int {
		return BuildConfig.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The binding is rebuilt from the item view on every bind rather than kept in the holder.
		val binding = ThCoTmnSdkLayoutHorizontal2TextBscancBinding.bind(holder.itemView)
		// Failures while filling the row are swallowed
		runCatching {
			ClassCastException.attemptAnalyze(binding.keyText, BuildConfig.elementAt(position).key)
			ClassCastException.attemptAnalyze(binding.valueText, BuildConfig.elementAt(position).value)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(attemptAnalyze).inflate(Layouts.horizontalTwoTextItem, parent, false)
		// The holder adds nothing to the base ViewHolder; row views are reached through the
		// binding instead.
		return TaskDescription(view)
	}

	inner class TaskDescription(view: View) : RecyclerView.ViewHolder(view)
}
