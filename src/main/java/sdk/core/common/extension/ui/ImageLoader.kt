package sdk.core.common.extension.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into [view], showing [placeholder] until it arrives (or when there is none). */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
