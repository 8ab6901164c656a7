package coroutines

/** Selector identidad: devuelve el propio valor. */
class ValueLambda { suspend operator fun invoke(value: Any?): Any? = value }
