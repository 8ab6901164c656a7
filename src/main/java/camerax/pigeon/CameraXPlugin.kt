/*
 * Registers pigeon host APIs for LiveData, MeteringPoint and MeteringPointFactory on the engine's
 * messenger. The registrar sends newly created objects to Dart through the matching API. LiveData
 * observation needs the attached activity as its LifecycleOwner, which is tracked across activity
 * attach, config changes and detach.
 */
package camerax.pigeon

import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * Sets up the CameraX pigeon APIs (LiveData, MeteringPoint, MeteringPointFactory) on the engine's
 * messenger. LiveData is observed for the lifetime of the attached activity.
 */
class CameraXPlugin : FlutterPlugin, ActivityAware {
  /**
   * This is assigned on engine attach; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var registrar: PigeonRegistrar
  /**
   * The attached activity when it is a LifecycleOwner; otherwise null, including during config
   * changes.
   */
  private var lifecycleOwner: LifecycleOwner? = null

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val messenger = binding.binaryMessenger
    // These are declared before the registrar so its newInstance can refer to APIs that the
    // registrar itself is needed to build.
    lateinit var liveDataApi: LiveDataApi
    lateinit var meteringPointApi: MeteringPointApi
    registrar = object : PigeonRegistrar(messenger) {
      // Values of other types are ignored. The empty reply lambdas drop the outcome of
      // createInstance.
      override fun newInstance(value: Any) {
        when (value) {
          is Instance -> liveDataApi.createInstance(value) {}
          is MeteringPoint -> meteringPointApi.createInstance(value) {}
        }
      }
    }
    liveDataApi = object : LiveDataApi(registrar) {
      // The casts let an untyped observer attach to the LiveData. This throws through owner() when
      // no LifecycleOwner activity is attached.
      override fun observe(instance: Instance, observer: Observer<*>) {
        @Suppress("UNCHECKED_CAST")
        (instance.liveData as LiveData<Any?>).observe(owner(), observer as Observer<Any?>)
      }

      // This removes every observer bound to the current owner, including any not added through
      // this API.
      override fun removeObservers(instance: Instance) {
        instance.liveData.removeObservers(owner())
      }

      // Returns null both when no value has been set and when the value itself is null.
      override fun getValue(instance: Instance): Any? = instance.liveData.value

      override fun encodeInstance(instance: Instance): LiveDataType = instance.type
    }
    meteringPointApi = object : MeteringPointApi(registrar) {
      // The Float size is widened to Double for the channel.
      override fun getSize(instance: MeteringPoint): Double = instance.size.toDouble()
    }
    val meteringPointFactoryApi = object : MeteringPointFactoryApi(registrar) {
      // Doubles from the channel are narrowed to Float, so very precise coordinates are rounded.
      override fun createPoint(instance: MeteringPointFactory, x: Double, y: Double): MeteringPoint =
        instance.createPoint(x.toFloat(), y.toFloat())

      override fun createPointWithSize(instance: MeteringPointFactory, x: Double, y: Double, size: Double): MeteringPoint =
        instance.createPoint(x.toFloat(), y.toFloat(), size.toFloat())
    }
    // Handlers are registered only after all three APIs exist, so no incoming call can reach an
    // uninitialized API.
    LiveDataApi.setUp(messenger, liveDataApi)
    MeteringPointApi.setUp(messenger, meteringPointApi)
    MeteringPointFactoryApi.setUp(messenger, meteringPointFactoryApi)
  }

  /**
   * Passing null removes the handlers, so the messenger stops routing these channels to this
   * plugin.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    LiveDataApi.setUp(binding.binaryMessenger, null)
    MeteringPointApi.setUp(binding.binaryMessenger, null)
    MeteringPointFactoryApi.setUp(binding.binaryMessenger, null)
  }

  /**
   * Each observe or removeObservers call checks this, so calls between detach and reattach fail
   * with this message.
   */
  private fun owner(): LifecycleOwner =
    lifecycleOwner ?: throw IllegalStateException("LiveData needs an activity that is a LifecycleOwner")

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    // An activity that is not a LifecycleOwner leaves the owner null instead of failing here.
    lifecycleOwner = binding.activity as? LifecycleOwner
  }

  /**
   * Observation calls throw until onReattachedToActivityForConfigChanges sets the new activity.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    lifecycleOwner = null
  }

  /**
   * This reuses the normal attach path so the recreated activity becomes the owner.
   */
  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivity() {
    lifecycleOwner = null
  }
}
