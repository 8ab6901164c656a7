/*
 * Routes many unrelated callback interfaces through one class: each method casts `target` to the
 * type that its interface or `kind` expects and forwards the call to it. `onMessage` reads
 * positional arguments from a channel message list. It replies with a one-element list on success,
 * or with whatever `Kd.K_2.a` builds from a thrown error. `y` hands a completer to a capture step
 * and returns a label string, and `reply` turns a channel reply into a `Result` for the callback.
 * Callers must pair the target's type with `kind`, since a mismatch fails at the cast.
 */
package app.core

import A.C0_2
import A.E0_2
import A.K1_2
import A.M1_2
import A.Y1_2
import A.b2_2
import A.c2_2
import A.d0_2
import A.f0_2
import A.k0_2
import A.l0_2
import A.n0_2
import A.s0_2
import A.u0_2
import Bj.B1_2
import Bj.B2_2
import Bj.D0_2
import Bj.F_2
import Bj.G0_2
import Bj.P1_2
import Bj.S_2
import Bj.T0_2
import Bj.X0_2
import Bj.a1_2
import Bj.d2_2
import Bj.g1_2
import Bj.q_2
import Bj.s_2
import Bj.u1_2
import Bj.x1_2
import Bj.y1_2
import H.O0_2
import O.W1_2
import O.z0_2
import P2.i_2
import android.app.SharedElementCallback
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.MeteringPoint
import com.google.android.gms.tasks.Task
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ExecutionException
import org.json.JSONException

/**
 * Shared callback implementation: [kind] selects which behaviour each callback method runs on [target].
 */
class PigeonCallbackHandler(
  val target: Any?,
  val kind: Int,
) : E.b_2,
  l2.k_2,
  t.a_2,
  E.h_2,
  A2.E0_2,
  ce.c_2,
  Bj.t_2,
  BasicMessageChannel.Reply<Any?>,
  BasicMessageChannel.MessageHandler<Any?>,
  Jl.U_2,
  Jl.w_2,
  Jl.W_2 {
  /**
   * Stores `builder` as the target with kind 3, so `y` takes the still-capture branch for this
   * instance.
   */
  constructor(
    pipeline: l0_2,
    builder: z0_2,
  ) :
    this(builder, 3)

  /**
   * Kind 8 handles completion of the session start. Any other kind casts input and target and
   * yields the target.
   */
  override fun apply(input: Any?): Any? =
    when (this.kind) {
      8 -> {
        input as Void?
        val session = this.target as M1_2
        val details = session.e
        // All work happens only in `SESSION_INITIALIZED`; in any other state the callback just
        // returns null.
        if (session.j == K1_2.SESSION_INITIALIZED) {
          val surfaces = session.i.p()
          val processorSurfaces = ArrayList<W1_2>()
          surfaces.forEach {
            // Each surface is checked by `i_2.b` before the cast on the next line.
            i_2.b(
              it is W1_2,
              "Surface must be SessionProcessorSurface",
            )
            processorSurfaces.add(it as W1_2)
          }
          // `h` is built from `details` and every collected surface, then handed to `session.a.p`
          // before the state advances.
          session.h = E0_2(details, processorSurfaces)
          O0_2.a(
            "ProcessingCaptureSession",
            "== onCaptureSessinStarted (id = ${session.o})",
          )
          session.a.p(session.h)
          // The state moves to started only after `p` has received `h`, so the pending steps below
          // run in the new state.
          session.j = K1_2.ON_CAPTURE_SESSION_STARTED
          val useCaseConfig = session.g
          // A stored `g` is applied now if one was set earlier.
          if (useCaseConfig != null) {
            session.j(useCaseConfig)
          }
          // `k` is passed on and then cleared, so the same value is applied at most once.
          if (session.k != null) {
            session.k(session.k)
            session.k = null
          }
        }
        null
      }

      else -> {
        input as Ll.k_2
        Bl.G_2.a
        this.target as Ll.m_2
      }
    }

  override fun b(listener: s_2) {
    (this.target as ActivityPluginBinding).addRequestPermissionsResultListener(listener)
  }

  @Throws(IOException::class)
  override fun g(
    buffer: Any?,
    offset: Any?,
    length: Any?,
  ): Any? {
    // Arguments arrive boxed and are unboxed before calling `InputStream.read`. The result is the
    // count read, or -1 at end of stream.
    val bytes = buffer as ByteArray
    val start = offset as Int
    val count = length as Int
    return (this.target as InputStream).read(bytes, start, count)
  }

  /**
   * Each call opens a new stream, and the caller must close it.
   */
  @Throws(IOException::class)
  override fun get(): Any? = (this.target as URL).openStream()

  override fun k(key: CameraCharacteristics.Key<*>): Any? =
    (this.target as B.r_2).a(key)

  /**
   * `current.f` is checked first, so a null `f` throws before the repository sets are changed.
   */
  override fun l(session: Y1_2) {
    val current: b2_2 = this.target as c2_2
    Objects.requireNonNull(current.f)
    val repository = current.b
    // `current` is moved from `e` into `c` under the lock of `repository.b`, so both sets change
    // together.
    synchronized(repository.b) {
      (repository.c as LinkedHashSet<Any?>).add(current)
      (repository.e as LinkedHashSet<Any?>).remove(current)
    }
    // Sessions registered before this one are finished first.
    for (other in repository.t() as ArrayList<Y1_2>) {
      // Only sessions ordered before `current` in `t()` get `g()`. If `current` is absent, every
      // session in the list does.
      if (other === current) {
        break
      }
      (other as c2_2).g()
    }
    current.f.A(session)
  }

  override fun n() {
    (this.target as SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
  }

  /**
   * Kind 11 runs the target and returns `ce.m_2.g(null)` without looking at the task. Otherwise a
   * successful task feeds its result to `then`, a failed one passes its exception to `f`, and any
   * other case yields `e()`.
   */
  @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
  override fun o(task: Task<Any?>): Any? =
    if (this.kind == 11) {
      (this.target as Runnable).run()
      ce.m_2.g(null)
    } else if (task.u()) {
      val result = task.q()
      (this.target as ce.j_2).then(result)
    } else if (task.p() != null) {
      ce.m_2.f(task.p())
    } else {
      ce.m_2.e()
    }

  /**
   * Arguments are cast before each `try`, so only failures of the api call itself become an error
   * reply.
   */
  override fun onMessage(
    message: Any?,
    reply: BasicMessageChannel.Reply<Any?>,
  ) = when (this.kind) {
    21 -> {
      val api = this.target as u1_2
      val list = message as List<Any?>
      val firstValue = list[0] as Long
      val secondValue = list[1] as Long
      val planes = list[2] as List<Any?>
      val result: List<Any?> =
        try {
          // For example, the message [3L, 7L, planes] calls `api.a(3, 7, planes)` and replies with
          // a list holding that single result.
          listOf(api.a(firstValue, secondValue, planes))
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    15 -> {
      val api = this.target as D0_2
      val identifier = (message as List<Any?>)[0] as Long
      val result: List<Any?> =
        try {
          // The object built by the api is registered in `api.b().d()` under the identifier from
          // index 0. The reply is then `listOf(null)`, which signals success with no value.
          api.b().d().a(api.c(), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    19 -> {
      val api = this.target as a1_2
      val identifier = (message as List<Any?>)[0] as Long
      val result: List<Any?> =
        try {
          // Same flow as kind 15: build, register under index 0, reply `listOf(null)`.
          api.b().d().a(api.a(), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    22 -> {
      val api = this.target as y1_2
      // The `MeteringPoint` comes straight from index 0, and the reply wraps the api result.
      val point = (message as List<Any?>)[0] as MeteringPoint
      val result: List<Any?> =
        try {
          listOf(api.b(point))
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    18 -> {
      val api = this.target as X0_2
      val list = message as List<Any?>
      val identifier = list[0] as Long
      val firstValue = list[1] as Long
      val secondValue = list[2] as Long
      val result: List<Any?> =
        try {
          // Indices 1 and 2 feed `api.c`, and index 0 is the identifier for registering the new
          // object.
          api.a().d().a(api.c(firstValue, secondValue), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    17 -> {
      val api = this.target as T0_2
      val list = message as List<Any?>
      val identifier = list[0] as Long
      val firstValue = list[1] as Long
      val secondValue = list[2] as Long
      val result: List<Any?> =
        try {
          // Same argument layout as kind 18, but it is read through `T0_2`.
          api.a().d().a(api.c(firstValue, secondValue), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    24 -> {
      val api = this.target as P1_2
      val list = message as List<Any?>
      val identifier = list[0] as Long
      val size = list[1] as Size
      val result: List<Any?> =
        try {
          // The `Size` at index 1 is passed to `api.a`, and index 0 is the identifier.
          api.b().d().a(api.a(size), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    23 -> {
      val api = this.target as B1_2
      val identifier = (message as List<Any?>)[0] as Long
      val result: List<Any?> =
        try {
          // Only an identifier is read; the object comes from `api.c()` with no arguments.
          api.a().d().a(api.c(), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    16 -> {
      val api = this.target as G0_2
      val camera = (message as List<Any?>)[0] as Camera
      val result: List<Any?> =
        try {
          // The reply wraps the api result for the given `Camera`.
          listOf(api.b(camera))
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    20 -> {
      val api = this.target as g1_2
      val list = message as List<Any?>
      val identifier = list[0] as Long
      val cameraInfo = list[1] as CameraInfo
      val firstValue = list[2] as Double
      val secondValue = list[3] as Double
      val result: List<Any?> =
        try {
          // `cameraInfo` comes from index 1 and the two doubles from indices 2 and 3, while index
          // 0 stays the identifier.
          api.a().d().a(
            api.b(
              cameraInfo,
              firstValue,
              secondValue,
            ),
            identifier,
          )
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }

    else -> {
      // Every kind not listed above lands here and is handled as a `d2_2`.
      val api = this.target as d2_2
      val identifier = (message as List<Any?>)[0] as Long
      val result: List<Any?> =
        try {
          api.a().d().a(api.c(), identifier)
          listOf(null)
        } catch (throwable: Throwable) {
          Kd.K_2.a(throwable)
        }
      reply.reply(result)
    }
  }

  /**
   * Each branch either completes `completer` itself or passes it on, then returns a label naming
   * the step.
   */
  override fun y(completer: l2.j_2): Any? = when (kind) {
    1 -> {
      val aePreCapture = this.target as d0_2
      val controller = aePreCapture.a.p()
      // The completer is handed to the controller before `runnable.b()` runs, so it is in place
      // when that work starts.
      controller.f(completer)
      val runnable = aePreCapture.b
      runnable.b()
      "AePreCapture"
    }

    2 -> {
      val postCapture = this.target as f0_2
      postCapture.b.i.c()
      // The completer finishes with null right after `c()` returns.
      completer.b(null)
      "invokePostCaptureFuture"
    }

    3 -> {
      // The completer is wrapped in a `k0_2` and submitted through the builder.
      val captureCallback = k0_2(completer)
      (this.target as z0_2).c(captureCallback)
      "submitStillCapture"
    }

    4 -> {
      val resultListener = this.target as n0_2
      // The completer is only stored here; the listener completes it later.
      resultListener.a = completer
      "waitFor3AResult"
    }

    5 -> {
      val flashTask = this.target as s0_2
      // When `e.a()` is false the completer finishes at once and the torch is left alone. Both
      // paths complete with null.
      if (!flashTask.e.a()) {
        completer.b(null)
      } else {
        O0_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
        flashTask.a.m(2)
        completer.b(null)
      }
      "EnableTorchInternal"
    }

    6 -> {
      val torchTask = this.target as u0_2
      // The value 2 and the completer are passed together to `L().a`, which owns completing it.
      torchTask.a.L().a(2, completer)
      "TorchOn"
    }

    else -> {
      val availability = this.target as C0_2
      // The fetch runs on `availability.g`, and the completer travels with the task built there.
      val fetchTask = A.r_2(5, availability, completer)
      availability.g.execute(fetchTask)
      "FetchData for CameraAvailability"
    }
  }

  fun setListener(listener: q_2?) {
    // A null listener calls `a(true, null)`; otherwise it calls `a(false, listener)`.
    val host = this.target as B2_2
    (host as x1_2).a(listener == null, listener)
  }

  override fun reply(
    reply: Any?
  ) {
    val callback = this.target as S_2
    // A list longer than one holds error fields: entries 0 and 1 as strings and entry 2 as a
    // nullable string, e.g. ["e", "m", null]. A list of size zero or one counts as success.
    if (reply is List<*>) {
      if (reply.size > 1) {
        callback.invoke(
          Result.failure<Unit>(
            F_2(
              reply[0] as String,
              reply[1] as String,
              reply[2] as String?,
            )
          )
        )
      } else {
        callback.invoke(Result.success(Unit))
      }
    } else {
      // A non-list reply, such as null, is reported as a channel error built by `Bj.K_2.v`.
      callback.invoke(
        Bj.K_2.v(
          "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference",
          "channelName",
          "channel-error",
          "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
          "",
        ),
      )
    }
  }
}
