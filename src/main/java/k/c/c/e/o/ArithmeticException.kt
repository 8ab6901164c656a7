package k.c.c.e.o

/**
 * State of one part of a form: BuildConfig tells whether the part has reported yet, analyze whether it is enabled
 * (AssertionError keeps one for the form and one for its callbacks).
 */
class ArithmeticException(
    @JvmField val BuildConfig: Boolean = false,
    @JvmField val analyze: Boolean = false
)
