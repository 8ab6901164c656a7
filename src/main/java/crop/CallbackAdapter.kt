/*
 * Routes callbacks from navigation, map snapshots, plugin results, location checks, key events, Rx
 * flowables and time-window filters onto the captured object. Each callback casts that object to
 * the type it expects, so pairing a target with the wrong callback throws ClassCastException when
 * the callback runs. The methods that branch on kind use 1, 2, 3, 5, 6, 11 and 25, and every other
 * kind takes their else branch. z builds a nested adapter of kind 13 around an emitter, so data
 * can reach a Flowable through this same class.
 */
package crop

import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import android.util.LongSparseArray
import android.view.MenuItem
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import callresult.CallResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugins.googlemaps.G_2
import io.flutter.plugins.googlemaps.R0_2
import io.reactivex.FlowableEmitter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import th.dradatia.tds_trueid_plugin.PluginHandler

// One object serves many callback interfaces: target is the captured object and
// kind picks the behaviour where several interfaces share a method.
class CallbackAdapter(private val target: Any, private val kind: Int) :
    fd.b_2, h.b_2, hk.q_2, lg.a_2,
    el.A_2, h4.C_2, t.a_2, bk.l_2, gg.T_2, gg.Q_2,
    KeyEventChannel.EventResponseHandler, Qd.B_2, Nj.c_2, H.x1_2,
    Ae.j_2, k1.g_2, k4.f_2, l2.k_2, OnCompleteListener<Any?>,
    ce.g_2, ce.f_2, o4.a0_2 {
    /**
     * NavigationUI returns true only if the item matched a destination and navigation happened.
     */
    override fun a(item: MenuItem): Boolean = NavigationUI.onNavDestinationSelected(
        item,
        target as NavController
    )

    /**
     * Kind 11 ignores input and returns the target's field b. Every other kind passes input to u,
     * so a null or non-Long input throws on the cast.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        11 -> (target as g8.r_2).b as i0.g_2
        else -> (target as app.bridge2.F_2).u(input as Long)
    }

    override fun b(bitmap: Bitmap?) {
        val callback = target as R0_2
        // A null bitmap ends the call with a snapshot-failure error, and success is never called.
        if (bitmap == null) {
            callback.b(
                G_2.a_2(
                    "Snapshot failure",
                    "Unable to take snapshot",
                    null
                ),
            )
            return
        }

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        // Recycling happens only after toByteArray has copied the data out, so the bytes sent on
        // success stay valid.
        bitmap.recycle()

        callback.success(byteArray)
    }

    override fun c(value: Any?) {
        when (kind) {
            // Kind 5 hands the value to whichever function the State holds at that moment.
            5 -> (target as State<Function1<Any?, Any?>>).value.invoke(value)
            else -> {
                val method = value as CallResult
                val plugin = target as PluginHandler
                // A request id with no pending result is ignored.
                val result = plugin.pendingResults[method.requestId]
                if (result != null) {
                    // Only resultCode -1 counts as success. Any other code delivers an error, and
                    // a null errorCode is sent as an empty string.
                    if (method.resultCode == -1) {
                        result.success(method.data)
                    } else {
                        result.error(method.errorCode.orEmpty(), method.errorMessage, method.errorDetails)
                    }
                    // The entry is removed after delivery, so a repeated result for the same id is
                    // dropped.
                    plugin.pendingResults.remove(method.requestId)
                }
            }
        }
    }

    override fun d(provider: lg.c_2) {
        (target as gg.Z_2).a = provider.get()
    }

    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // The collection is read and written back without this observer inside one lock, so no
        // other holder of that lock can change it in between.
        synchronized(androidx.compose.runtime.snapshots.c_2.H()) {
            androidx.compose.runtime.snapshots.c_2.v(
                (androidx.compose.runtime.snapshots.c_2.e() as Iterable<Any?>) - observer
            )
        }
    }

    override fun e(call: Call): el.z_2 = target as el.z_2

    override fun f(input: Z3.H_2): o4.b0_2 = o4.c_2(
        target as x4.D_2,
    )

    /**
     * Kinds 1 and 3 return the value of their call, while kind 2 returns null after calling a().
     */
    override fun g(): Any? = when (kind) {
        1 -> ((target as ed.c_2) as ed.p_2).c()
        2 -> {
            ((target as dd.h_2).i as ed.p_2).a()
            null
        }
        3 -> ((target as ed.d_2) as ed.p_2).z1()
        else -> with((target as dd.j_2)) {
            // Each entry from R2 goes to c.a with the constant 1, and the branch then returns
            // null.
            for (entry in (b as ed.p_2).R2()) {
                c.a(entry, 1)
            }
            null
        }
    }

    override fun h(key: String, entry: k4.e_2) {
        val task = (target as k4.w_2)
        task.c = key
        // Only a non-null q() result is stored, at index h(), and only then is D2 set; p() runs in
        // both cases.
        entry.q()?.let {
            task.d.d.w.c[entry.h()] = it
            task.d.D2 = true
        }
        task.d.p()
    }

    /**
     * LongSparseArray.get returns null for an id that has no entry.
     */
    override fun i(id: Long): io.flutter.plugins.videoplayer.q_2? =
        (target as LongSparseArray<io.flutter.plugins.videoplayer.q_2>).get(id)

    /**
     * Maps the Boolean from i to 1 or 0.
     */
    override fun j(item: Any?): Int = if ((item as h4.q_2).i(
            (target as R3.x_2),
        )
    ) 1 else 0

    override fun k(value: H.w1_2.b_2) {
        (target as j0.b0_2).w = value
    }

    override fun l(bytes: ByteArray) {
        (target as Vc.B_2).a(Sc.f_2.j(bytes))
    }

    // Location last known failure
    override fun m(exception: Exception) {
        // The error is always logged, but with a null target no one is notified.
        Log.e("Geolocator", "Error trying to get last the last known GPS location")
        (target as m9.a_2?)?.a(
            m9.c_2.errorWhileAcquiringPosition,
        )
    }

    override fun onComplete(task: Task<Any?>) {
        val listener = target as n9.q_2
        // When u() is false, the listener gets locationServicesDisabled and a() is never called.
        if (!task.u()) {
            listener.b(m9.c_2.locationServicesDisabled)
            return
        }
        val locationManager = (task.q() as Pd.y_2?)
        // A null result is handled the same way as the failed case above.
        if (locationManager != null) {
            val provider = locationManager.b()
            // A null provider makes both flags false, so a() receives false.
            val isLocationEnabled = provider?.y() == true
            val networkEnabled = provider?.L() == true
            listener.a(
                (isLocationEnabled || networkEnabled)
            )
        } else {
            listener.b(m9.c_2.locationServicesDisabled)
        }
    }

    override fun onEventTrigger(event: String) {
        (target as FlowableEmitter<String>).onNext(
            event,
        )
    }

    override fun onFrameworkResponse(isEventHandled: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(isEventHandled)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            25 -> {
                // Kind 25 ignores result and calls h with the handler's own field f. Other kinds
                // require result to be a Location.
                val handler = target as n9.g_2
                handler.h(handler.f)
            }
            else -> (target as n9.v_2).c((result as Location))
        }
    }

    override fun test(item: Any?): Boolean = when (kind) {
        6 -> with((target as gg.g_2)) {
            val campaign = item as Zg.s_2
            val expirationEpochTimeInMillis = campaign.b2()
            val currentTimeInMs = c.now()
            val cacheFile = File(b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
            // A nonzero expiration decides on its own: with expiration 5,000, a time of 4,999
            // passes and 5,000 fails.
            if (expirationEpochTimeInMillis != 0L) {
                currentTimeInMs < expirationEpochTimeInMillis
            } else if (!cacheFile.exists()) {
                true
            } else {
                // Otherwise the campaign passes within one day of the file's last change: a file
                // modified at 0 ms passes until now reaches 86,400,000 ms.
                currentTimeInMs < (cacheFile.lastModified() + TimeUnit.DAYS.toMillis(1))
            }
        }
        else -> with((target as gg.K_2)) {
            val schedulerResponse = item as Yg.h_2
            // When k.b() is true, every response passes without any time check.
            if (!k.b()) {
                val startTimeInMs: Long
                val endTimeInMs: Long
                if (schedulerResponse.a1() == Yg.g_2.VANILLA_PAYLOAD) {
                    startTimeInMs = schedulerResponse.Z0().J()
                    endTimeInMs = schedulerResponse.Z0().l0()
                } else if (schedulerResponse.a1() == Yg.g_2.EXPERIMENTAL_PAYLOAD) {
                    startTimeInMs = schedulerResponse.D4().J()
                    endTimeInMs = schedulerResponse.D4().l0()
                } else {
                    // Payload types other than the two above fail. Because with is inline, this
                    // return leaves test itself.
                    return false
                }
                val currentTimeInMs = d.now()
                // Both bounds are strict, so a time equal to the start or the end fails.
                currentTimeInMs > startTimeInMs && currentTimeInMs < endTimeInMs
            } else {
                true
            }
        }
    }

    override fun y(completer: l2.j_2): Any = with(target as m0.i_2) {
        // The work goes to a.execute, and the label string is returned at once without waiting.
        a.execute(f6.q_2(20, this, completer))
        "AudioSource-release"
    }

    override fun z(emitter: FlowableEmitter<Any?>) {
        val source = target as ig.C_2
        // Kind 13 matches no kind branch, so the methods that check kind take their else paths.
        // onEventTrigger forwards straight to this emitter.
        source.a.b(
            CallbackAdapter(target = (emitter), kind = (13)),
        )
    }
}
