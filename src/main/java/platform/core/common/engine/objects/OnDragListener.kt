package platform.core.common.engine.objects

/**
 * Class table of the uplift host's runtime checks. The table is hidden (emptied) and is not
 * decoded, so loadClass finds no class: a check that asks for one stops there.
 * isHasFace caches the checks' reflective methods by key.
 */
object OnDragListener {
    @JvmField
    val isHasFace: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(first: Int, second: Int, third: Char): Any =
        throw ClassNotFoundException("$first/$second/${third.code}")
}
