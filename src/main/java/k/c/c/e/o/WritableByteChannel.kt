/*
 * RecyclerView adapter over Charset items that shows each item's title and marks the selected
 * ones. onCreateViewHolder inflates the common list item and wraps its root in
 * AlgorithmParameterSpec, and attemptAnalyze fills that view for a position.
 */
package k.c.c.e.o

import kotlin.collections.List

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkHolderCommonListItemBinding

class WritableByteChannel private constructor(
    context: Context,
    list: List<Charset>? = null
) : DSAParameterSpec<Charset>(
    context,
    list
) {
    override fun attemptAnalyze(
        view: View,
        value: Any?,
        position: Int
    ) {
        // A non-null value of any other type throws ClassCastException here, while null shows an
        // empty title and no indicator.
        val item = value as Charset?
        ThCoTmnSdkHolderCommonListItemBinding.bind(view).run {
            titleText.text = item?.analyze ?: ""
            // The indicator shows only when BuildConfig is exactly true, so a null item hides it.
            selectedIndicator.visibility = if (item?.BuildConfig == true) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ThCoTmnSdkHolderCommonListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        ).run {
            AlgorithmParameterSpec(rootLayout)
        }
    }
}
