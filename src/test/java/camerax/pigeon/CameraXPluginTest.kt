package camerax.pigeon

import androidx.camera.core.MeteringPoint
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import th.co.peltebex.app.MainActivity

/** Plays the Dart side of the CameraX pigeon channels of the started program. */
@RunWith(RobolectricTestRunner::class)
class CameraXPluginTest {
  private fun send(registrar: PigeonRegistrar, name: String, message: List<Any?>): Any? {
    var answer: Any? = "no reply"
    BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.camera_android_camerax.$name", registrar.codec)
      .send(message) { answer = it }
    return answer
  }

  @Test
  fun meteringPointsAreMadeSharedAndMeasured() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val engine = activity.flutterEngine!!
    val registrar = (engine.plugins.get(CameraXPlugin::class.java) as CameraXPlugin).registrar
    val announced = mutableListOf<Any?>()
    BasicMessageChannel(engine.dartExecutor, "dev.flutter.pigeon.camera_android_camerax.MeteringPoint.pigeon_newInstance", registrar.codec)
      .setMessageHandler { message, reply -> announced.add(message); reply.reply(listOf(null)) }
    val factory = SurfaceOrientedMeteringPointFactory(100f, 100f)
    registrar.instanceManager.addHostCreatedInstance(factory)

    val created = send(registrar, "MeteringPointFactory.createPointWithSize", listOf(factory, 50.0, 25.0, 0.3)) as List<*>
    val point = created[0] as MeteringPoint
    // The new point was announced to Dart once, by the identifier it is known under.
    assertEquals(listOf(listOf(registrar.instanceManager.getIdentifier(point))), announced)
    assertEquals(listOf(0.3f.toDouble()), send(registrar, "MeteringPoint.getSize", listOf(point)))

    send(registrar, "MeteringPointFactory.createPoint", listOf(factory, 0.0, 100.0))
    assertEquals(2, announced.size)
  }

  @Test
  fun createInstanceReportsEachReplyKind() {
    val messenger = DartExecutor()
    val registrar = PigeonRegistrar(messenger)
    val api = object : MeteringPointApi(registrar) {
      override fun getSize(instance: MeteringPoint): Double = instance.size.toDouble()
    }
    val factory = SurfaceOrientedMeteringPointFactory(1f, 1f)
    fun create(point: MeteringPoint): Throwable? {
      var outcome: Result<Unit>? = null
      api.createInstance(point) { outcome = it }
      return outcome!!.exceptionOrNull()
    }
    val newInstance = "dev.flutter.pigeon.camera_android_camerax.MeteringPoint.pigeon_newInstance"

    // Dart answers with the error it threw.
    BasicMessageChannel(messenger, newInstance, registrar.codec)
      .setMessageHandler { _, reply -> reply.reply(listOf(listOf("bad-id", "taken", "details"))) }
    val thrown = create(factory.createPoint(0f, 0f)) as PigeonError
    assertEquals(listOf("bad-id", "taken", "details"), listOf(thrown.code, thrown.message, thrown.details))

    // A reply of two elements is no valid answer.
    BasicMessageChannel(messenger, newInstance, registrar.codec).setMessageHandler { _, reply -> reply.reply(listOf(1, 2)) }
    assertEquals("channel-error", (create(factory.createPoint(0f, 0f)) as PigeonError).code)

    // A one-element answer succeeds; a known instance is not sent again.
    var sent = 0
    BasicMessageChannel(messenger, newInstance, registrar.codec).setMessageHandler { _, reply -> sent++; reply.reply(listOf(null)) }
    val point = factory.createPoint(0f, 0f)
    assertEquals(null, create(point))
    assertTrue(registrar.instanceManager.containsInstance(point))
    assertEquals(null, create(point))
    assertEquals(1, sent)

    registrar.ignoreCallsToDart = true
    val ignored = factory.createPoint(0f, 0f)
    assertEquals("ignore-calls-error", (create(ignored) as PigeonError).code)
    assertFalse(registrar.instanceManager.containsInstance(ignored))
  }
}
