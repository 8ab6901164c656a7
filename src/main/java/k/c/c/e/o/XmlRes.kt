/*
 * Starts a Glide request from the view's context, loads imageUrl with chained options that include
 * loading, and shows the result in imageView.
 */
package k.c.c.e.o

import android.widget.ImageView
import com.bumptech.glide.Glide

object XmlRes {

    @JvmStatic
    fun analyze(
        imageView: ImageView,
        imageUrl: String?,
        loading: Int,
    ) {
        Glide.with(imageView.context).load(imageUrl).l(w9.q_2.b)
            .J0(false)
            .e()
            .B0(loading)
            .into(imageView)
    }
}
