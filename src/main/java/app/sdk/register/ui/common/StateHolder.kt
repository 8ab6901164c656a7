/*
 * Wraps one HolderState, which is a new default instance unless the caller passes one.
 */
package app.sdk.register.ui.common

internal open class StateHolder(
    @JvmField val keySpec: HolderState = HolderState(),
)
