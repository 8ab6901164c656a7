/*
 * Supplies the two schedulers that RectEvaluator asks for: the IO pool for work and the Android
 * main thread for results. The companion object counts calls and keeps a cached int.
 */
package k.c.c.e.o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class RevealAnimator : RectEvaluator() {

    override fun BuildConfig(): Scheduler = Schedulers.io()

    override fun getImageProcessor(): Scheduler = AndroidSchedulers.mainThread()

    companion object {
        // Call counter, shared across all instances.
        @JvmField
        var analyze = 0

        // Last value fetched by analyze(); it stays 0 until the first call.
        @JvmField
        var getImageProcessor = 0

        // Refreshes the cached value on the first call and then once every 6537738 calls
        @JvmStatic
        fun analyze(): Int {
            // The counter is compared before it is incremented.
            if (analyze++ % 6537738 == 0) {
                getImageProcessor = androidx.datastore.preferences.protobuf.i0_2.a()
            }
            return getImageProcessor
        }
    }
}
