package camerax.pigeon

import java.util.IdentityHashMap

/** Gives each object shared with Dart one identifier, and finds the object again by it. */
class InstanceManager {
  private val identifiers = IdentityHashMap<Any, Long>()
  private val instances = HashMap<Long, Any>()
  private var nextIdentifier = MIN_HOST_CREATED_IDENTIFIER

  @Synchronized
  fun containsInstance(instance: Any?): Boolean = instance != null && identifiers.containsKey(instance)

  /** The identifier of [instance], which is added as a host-created instance when it is new. */
  @Synchronized
  fun getIdentifier(instance: Any): Long {
    return identifiers[instance] ?: addHostCreatedInstance(instance)
  }

  @Synchronized
  fun addHostCreatedInstance(instance: Any): Long {
    require(!identifiers.containsKey(instance)) { "Instance of ${instance.javaClass} has already been added." }
    val identifier = nextIdentifier++
    identifiers[instance] = identifier
    instances[identifier] = instance
    return identifier
  }

  @Synchronized
  fun <T> getInstance(identifier: Long): T? {
    @Suppress("UNCHECKED_CAST")
    return instances[identifier] as T?
  }

  companion object {
    /** Identifiers below this one are left to the instances Dart creates. */
    const val MIN_HOST_CREATED_IDENTIFIER = 65536L
  }
}
