package app.sdk.core.ui.common

/**
 * Object whose first reference (Initializer.initialize) runs its initialization.
 */
object InitTarget
