package platform.core.common.engine.objects

/** A report of a failed runtime check, handed to the reporter the check names. */
open class OnApplyWindowInsetsListener
