package app.sdk.core.ui.common

object Initializer {
    @JvmStatic
    fun initialize() {
        // Referencing the object forces its initialization.
        InitTarget
    }

}
