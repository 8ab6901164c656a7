package common

import app.savedstate.LambdaDispatch
import serializers.FallbackSerializer
import serializers.SerializerFactory
import serializers.SerializerLookup
import serializerbuiltins.SerializerWrapper
import app.serialization.SerializationSupport
import serializersupport.TypeHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Busca el serializador de un [KType]: primero el ya conocido para la clase,
 * después el de la clase, el contextual del módulo o el de respaldo.
 */
object SerializerResolver {
  /**
   * Devuelve null si no encuentra serializador. [nullSafe] se pasa al resolver
   * los serializadores de los argumentos de tipo.
   */
  fun serializerFor(module: SerializersModule, type: KType, nullSafe: Boolean): KSerializer<Any?>? {
    val kc = TypeHelper.classOf(type)
    val nullable = type.isMarkedNullable
    /* Argumentos de tipo de [type]. */
    val arguments = type.arguments.map { TypeHelper.projectionOf(it) }
    /* Camino A: serializador directo para la clase (con o sin argumentos). */
    val best = if (arguments.isEmpty()) {
      // A supported class that also has a contextual serializer skips the direct path and is
      // resolved in path B.
      if (SerializationSupport.hasSerializer(kc) && module.getContextual(kc) != null) {
        null
      } else {
        SerializerFactory.create(kc, nullable)
      }
    } else if (!module.e()) {
      // A failed generic creation becomes null and falls through to path B.
      SerializerFactory.createGeneric(kc, arguments, nullable).getOrNull()
    } else {
      null
    }
    // The direct result already received nullable, so it is returned unwrapped.
    if (best != null) return best
    /* Camino B: búsqueda por clase, contextual del módulo y respaldo;
      con argumentos, primero se resuelven sus serializadores. */
    val ser: KSerializer<Any?> = if (arguments.isEmpty()) {
      // Order matters: the cached serializer first, then the module's contextual one, then the
      // fallback.
      SerializerLookup.findCached(kc) ?: module.getContextual(kc) ?: fallbackFor(kc) ?: return null
    } else {
      // One unresolvable type argument makes the whole lookup return null.
      val resolvedArgs = SerializerLookup.resolveArguments(module, arguments, nullSafe) ?: return null
      SerializerLookup.findGeneric(kc, resolvedArgs, LambdaDispatch(arguments, 12))
        ?: module.getContextual(kc, resolvedArgs)
        ?: fallbackFor(kc)
        ?: return null
    }
    // Only path B results are wrapped here for a nullable type.
    return if (nullable) SerializerWrapper.nullable(ser) else ser
  }

  /** Serializador de respaldo para las clases que acepta [SerializationSupport.hasSerializer]. */
  private fun fallbackFor(kc: KClass<Any>): KSerializer<Any?>? = if (SerializationSupport.hasSerializer(kc)) {
    FallbackSerializer(kc)
  } else {
    null
  }
}
