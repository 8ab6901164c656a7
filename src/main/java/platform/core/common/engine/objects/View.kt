package platform.core.common.engine.objects

/** The report of a check whose computed value differs from the expected one; kind tells the check. */
class View(
    @JvmField val actual: Int,
    @JvmField val expected: Int,
    @JvmField val kind: Int,
) : OnApplyWindowInsetsListener()
