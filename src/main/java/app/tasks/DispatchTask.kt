/*
 * Runs one of many unrelated small actions chosen by taskId. Cases 0 to 28 each cast target,
 * argument and payload to the types that case expects and then call into them, and any other id,
 * negative ones included, takes the final branch. The object holds nothing but these four values,
 * so running the same instance again repeats the same action. A slot of the wrong type, or a null
 * in a slot that is cast, makes its cast throw inside run, and that exception reaches whatever
 * runs the task. Only cases 12, 14, 18 and 25 catch exceptions themselves.
 */
package app.tasks

import H.O0_2
import H.w1_2
import Hd.B4_2
import O.L1_2
import O.i2_2
import O.r1_2
import R.E_2
import R3.E0_2
import R3.J0_2
import R3.x_2
import U3.U_2
import Y3.J_2
import a4.s_2
import a4.t_2
import androidx.fragment.app.K0_2
import androidx.fragment.app.R0_2
import androidx.fragment.app.p_2
import androidx.work.WorkerParameters
import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.ui.liveness.camera.OpenGLRenderer
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1ySDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.common.collect.I1_2
import com.google.common.util.concurrent.ListenableFuture
import app.tasks2.W_2
import app.tasks2.j0_2
import app.tasks2.r_2
import app.tasks2.w_2
import i3.u_2
import app.wrapper.C0_2
import app.wrapper.Z_2
import app.wrapper.b0_2
import app.wrapper.p0_2
import app.wrapper.r0_2
import app.wrapper.s0_2
import app.wrapper.y_2
import o4.H_2
import o4.Q_2
import o4.S_2
import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.external.ExternalParser
import p0.n_2
import app.bridge2.F_2
import app.bridge2.G_2
import app.bridge2.I_2
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.`WebFragment$loadWithPostCustomHeader$1`
import v4.A_2
import v4.z_2
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import java.io.InputStream
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several small actions, chosen by [taskId], on the stored objects.
 */
class DispatchTask(
    val target: Any?,
    val argument: Any?,
    val payload: Any?,
    val taskId: Int
) : Runnable {

    /**
     * The second and third parameters are swapped relative to the primary constructor: the
     * Runnable passed third is stored in argument and the second value in payload. For example,
     * case 0 reached through this constructor runs the Runnable passed third when f is true.
     */
    constructor(target: Any?, payload: Any?, argument: Runnable, taskId: Int) :
        this(target, argument as Any?, payload, taskId)
    
    override fun run() {
        when (taskId) {
            0 -> {
                // When the target's f is true the argument Runnable runs, otherwise the payload
                // one, so exactly one of the two runs each time.
                if ((target as BroadcastAnalyticScreenUseCase).f) (argument as Runnable).run()
                else (payload as Runnable).run()
            }
            // Follows the same shape as the final branch but goes through s_2 and t_2 and calls l
            // instead of p.
            1 -> ((U_2.j((target as s_2).b) as t_2) as J_2).l(argument as x_2, payload as Y3.i_2)
            // The view transition on argument is ended first, and only then is the chained call
            // made on payload, with payload itself passed as the last argument.
            2 -> {
                (target as ViewGroup).endViewTransition(argument as View)
                (payload as androidx.fragment.app.e_2).h().a().e(payload)
            }
            3 -> p_2.h((target as R0_2.c_2), (argument as R0_2.c_2), payload as p_2)
            // Only view and rect feed the static call, but the target's cast must still succeed,
            // so a target that is not a K0_2 fails the task before K0_2.j runs.
            4 -> {
                val synchronousTask = target as K0_2
                val rect = payload as Rect
                val view = argument as View
                synchronousTask.javaClass
                K0_2.j(view, rect)
            }
            // Cases 5 to 9 only forward the three slots to a static method of the target's class
            // in that method's parameter order; case 9 passes the payload before the argument.
            5 -> AWSHubPlugin.b((target as AWSHubPlugin), (argument as HubChannel), (payload as HubEvent))
            6 -> OpenGLRenderer.d(target as OpenGLRenderer, argument as Executor, payload as P2.a_2)
            7 -> AFa1ySDK.h((target as AFa1ySDK), argument as Context, (payload as Intent))
            8 -> AFd1ySDK.c((target as AFd1ySDK), argument as Throwable, payload as String)
            9 -> AFj1sSDK.d((target as AFj1sSDK), (payload as AFi1cSDK), argument as Runnable)
            10 -> {
                val service = target as com.google.firebase.messaging.k_2
                val intent = argument as Intent
                val taskCompletionSource = payload as ce.k_2
                val handler = com.google.firebase.messaging.k_2.a
                service.javaClass
                // The finally block completes the payload with null even when handleIntent throws,
                // so completion happens on both paths, while the exception itself still propagates
                // out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.c(null)
                }
            }
            // Reads a and b from the target and passes them, with the payload as an Exception, to
            // F on the argument; case 21 has the same shape with other types.
            11 -> {
                val dispatcher = target as d4.s_2
                val index = dispatcher.a
                val key = dispatcher.b
                (argument as d4.t_2).F(index, key, payload as Exception)
            }
            12 -> {
                val processor = target as r_2
                val listenableFuture = argument as ListenableFuture<*>
                val runnable = payload as j0_2
                val tag = r_2.l
                // Starts true so that an interrupted wait or a failed future leaves reschedule
                // true. Only a future that completes sets the value, e.g. a future returning false
                // sends false to every listener.
                var reschedule = true
                try {
                    reschedule = listenableFuture.get() as Boolean
                } catch (e: InterruptedException) {
                    // keeps reschedule = true
                } catch (e: ExecutionException) {
                    // keeps reschedule = true
                }
                // The lookup, the conditional call and the listener loop all run while holding
                // processor.k, so they form one step with respect to other code that synchronizes
                // on it.
                synchronized(processor.k) {
                    val workId = runnable.i()
                    val workSpecId = workId.f()
                    // processor.c runs only when processor.e returns this very runnable by
                    // identity (===), not merely an equal one; with any other result, null
                    // included, it is skipped and the listeners are still told.
                    if (processor.e(workSpecId) === runnable) {
                        processor.c(workSpecId)
                    }
                    e6.C_2.e().a(tag, processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Every listener in processor.j receives the same workId and reschedule value,
                    // in list order.
                    for (listener in processor.j as ArrayList<f6.e_2>) {
                        listener.d(workId, reschedule)
                    }
                }
            }
            13 -> ((target as W_2).a).l(argument as w_2, payload as WorkerParameters.a_2)
            14 -> {
                val callback = argument as i3.p_2
                val threadPoolExecutor = payload as ThreadPoolExecutor
                val loader = target as B4_2
                try {
                    val provider = i3.f_2.a(loader.a)
                    // A null provider is turned into an exception inside the try, so it takes the
                    // same catch path as any other failure: the callback gets the Throwable and
                    // the executor is shut down.
                    if (provider == null) throw RuntimeException("EmojiCompat font provider not available on this device.")
                    provider.l(threadPoolExecutor)
                    provider.a.a(u_2(callback, threadPoolExecutor))
                } catch (th: Throwable) {
                    callback.a(th)
                    threadPoolExecutor.shutdown()
                }
            }
            15 -> {
                val recorder = target as Z_2
                recorder.javaClass
                val request = argument as w1_2
                // ignored starts as request.k(); when that is already true the state check is
                // skipped and the request goes straight to the log at the end.
                var ignored = request.k()
                val controller = recorder.g
                if (!ignored) {
                    val current = controller.g0
                    // By ordinal of current.i: 0, 2 and 4 keep ignored false; 1 and 3 set it only
                    // when current.f is this same request and controller.A() is false; any other
                    // ordinal throws IllegalStateException.
                    when (current.i.ordinal) {
                        0, 2, 4 -> {}
                        1, 3 -> ignored = current.f === request && !controller.A()
                        else -> throw IllegalStateException("State " + current.i + " is not handled")
                    }
                }
                if (!ignored) {
                    // A new session is built from controller.f, the executor and controller.d, and
                    // the encoder config derived from the request's option, size and range plus
                    // the payload is stored in controller.h0 before configuration starts.
                    val executor = controller.e
                    val session = s0_2(controller.f, executor, controller.d)
                    val spec = b0_2.q(controller.G) as y_2
                    val option = request.e()
                    val profile = n_2.d(spec, option, controller.x)
                    val videoSpec: C0_2 = (spec as j0.j_2).d
                    val size = request.g()
                    val range = request.f()
                    val encoderConfig = n_2.f(n_2.c(profile, payload as i2_2, videoSpec, size, option, range), controller.o0_3)
                    controller.h0 = encoderConfig
                    val future: ListenableFuture<*>
                    // A session whose state ordinal is not 0 gets a failed future instead of being
                    // configured; otherwise it moves to INITIALIZING, keeps the request, assigns
                    // j, l and setup through l2.n_2.a, and returns a future derived from setup.
                    if (session.i.ordinal != 0) {
                        future = T.k_2.e(IllegalStateException("configure() shouldn't be called in " + session.i))
                    } else {
                        session.i = r0_2.INITIALIZING
                        session.f = request
                        O0_2.a("VideoEncoderSession", "Create VideoEncoderSession: " + session)
                        session.j = l2.n_2.a(p0_2(session, 0))
                        session.l = l2.n_2.a(p0_2(session, 1))
                        val setup = l2.n_2.a(Af.a_2(session, request, encoderConfig, 18))
                        T.k_2.a(setup, j0.O_2(session, 2), session.b)
                        future = T.k_2.j(setup)
                    }
                    // controller.g0 takes the new session in both outcomes and before d5.J_2 is
                    // attached, so g0 already holds it when that callback is registered on the
                    // executor.
                    controller.g0 = session
                    T.k_2.a(future, d5.J_2(recorder, session, false, 5), executor)
                    // Returning here limits the log below to requests that were ignored.
                    return
                }
                O0_2.n("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.k() + " VideoEncoderSession: " + controller.g0 + " has been configured with a persistent in-progress recording.")
            }
            16 -> {
                // The check runs before anything else, and the flag is set to true before u is
                // called on the argument with the payload.
                P2.i_2.o(E_2.d(), "Surface update cancellation should only occur on main thread.")
                (target as AtomicBoolean).set(true)
                (argument as L1_2).u(payload as j0.j0_2)
            }
            17 -> (target as k4.g_2).c.h(argument as String, payload as k4.e_2)
            18 -> {
                val writer = target as k4.J_2
                val bytes = argument as ByteArray
                val batch = payload as I1_2
                writer.javaClass
                try {
                    writer.a.write(bytes)
                } catch (e: Exception) {
                    // A failed write is never rethrown; it is passed with the batch to W only
                    // while writer.d.f is false, and dropped otherwise.
                    if (!writer.d.f) writer.d.a.W(batch, e)
                }
            }
            19 -> {
                val source = target as m0.i_2
                // Ordinal 0 stores the executor and callback; 1 and 2 throw AssertionError; any
                // higher ordinal leaves both fields unchanged.
                when (source.g.ordinal) {
                    0 -> {
                        source.j = argument as Executor
                        source.k = payload as m0.g_2
                    }
                    1, 2 -> throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                }
            }
            20 -> (target as m0.w_2).g.a(argument as m0.k_2, payload as Executor)
            21 -> {
                val dispatcher = target as Q_2
                val index = dispatcher.a
                val key = dispatcher.b
                (argument as S_2).u(index, key, payload as H_2)
            }
            22 -> ExternalParser.c((target as ExternalParser), (argument as InputStream), (payload as Metadata))
            23 -> {
                val encoder = target as F_2
                // Skipped when the encoder is in ERROR, but the argument Runnable and the state
                // handling after it still run either way.
                if (encoder.x != F_2.a_2.ERROR) {
                    if (!(payload as ArrayList<*>).isEmpty()) O0_2.a(encoder.b, "encoded data and input buffers are returned")
                    // The codec is flushed (or stopped when u is true) and E set only when h is a
                    // q0.J_2, F is false and o0.a_2.a returns null for the quirk class; in every
                    // other case the codec is just stopped and E keeps its value.
                    if (((encoder.h is q0.J_2)) && !encoder.F && o0.a_2.a(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null) {
                        if (encoder.u) {
                            O0_2.a(encoder.b, "mMediaCodec.stop()")
                            encoder.g.stop()
                        } else {
                            O0_2.a(encoder.b, "mMediaCodec.flush()")
                            encoder.g.flush()
                        }
                        encoder.E = true
                    } else {
                        O0_2.a(encoder.b, "mMediaCodec.stop()")
                        encoder.g.stop()
                    }
                }
                (argument as Runnable).run()
                // The state is read after the argument Runnable has run, so a change it makes to x
                // picks the path: PENDING_RELEASE calls m(); anything else calls o() unless E is
                // set, moves to CONFIGURED, starts again for PENDING_START, and also pauses for
                // PENDING_START_PAUSED.
                val state = encoder.x
                if (state == F_2.a_2.PENDING_RELEASE) {
                    encoder.m()
                } else {
                    if (!encoder.E) encoder.o()
                    encoder.q(F_2.a_2.CONFIGURED)
                    if (state == F_2.a_2.PENDING_START || state == F_2.a_2.PENDING_START_PAUSED) {
                        encoder.start()
                        if (state == F_2.a_2.PENDING_START_PAUSED) encoder.pause()
                    }
                }
            }
            24 -> {
                val registry = target as q0.E_2
                val callbacks = registry.a
                val callback = argument as r1_2
                val executor = payload as Executor
                // The pair is stored in the map before the first post to the executor, so the
                // entry already exists when q0.x_2 runs.
                callbacks.put(P2.i_2.l(callback), P2.i_2.l(executor) as Executor)
                executor.execute(q0.x_2(5, callback, registry.b))
            }
            25 -> {
                val wrapper = target as I_2
                val executor = argument as Executor
                val callback = payload as q0.t_2
                val encoder = wrapper.l
                // Nothing is posted while the encoder is in ERROR, and a
                // RejectedExecutionException from the executor is logged rather than thrown out of
                // run.
                if (encoder.x != F_2.a_2.ERROR) {
                    try {
                        Objects.requireNonNull(callback)
                        executor.execute(G_2(callback, 0))
                    } catch (e: RejectedExecutionException) {
                        O0_2.d(encoder.b, "Unable to post to the supplied executor.", e)
                    }
                }
            }
            26 -> `WebFragment$loadWithPostCustomHeader$1`.a((target as WebView), argument as String, payload as String)
            27 -> {
                val source = target as v4.f_2
                source.javaClass
                (argument as v4.B_2).l(source, payload as J0_2)
            }
            28 -> {
                val source = target as v4.f_2
                source.javaClass
                // source.f is converted first, and the result is wrapped with the payload in a
                // v4.C_2 that is handed to L on the argument.
                val converted = U3.a_2.k(source.f)
                val item = payload as E0_2
                (argument as v4.B_2).L(source, v4.C_2(item, converted))
            }
            else -> ((U_2.j((target as z_2).b) as A_2) as J_2).p(argument as x_2, payload as Y3.i_2)
        }
    }
}
