package k.c.c.e.o

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object XmlRes {

    @JvmStatic
    fun analyze(
        imageView: ImageView,
        imageUrl: String?,
        loading: Int,
    ) {
        Glide.with(imageView.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(false)
            .centerCrop()
            .placeholder(loading)
            .into(imageView)
    }
}
