/*
 * Wraps a SavedStateRegistryImpl and exposes it as a SavedStateRegistry, forwarding attach,
 * restore and save calls to the implementation unchanged. create builds the implementation from
 * the owner and a kind-0 LambdaDispatch, which registers a lifecycle observer on that owner when
 * invoked.
 */
package app.savedstate

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

import app.savedstate.internal.SavedStateRegistryImpl

class SavedStateController private constructor(private val impl: SavedStateRegistryImpl) {

    /** The [SavedStateRegistry] backed by this controller's implementation. */
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry(impl)

    fun performAttach() {
        impl.performAttach()
    }

    fun performRestore(savedState: Bundle?) {
        impl.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        impl.performSave(outBundle)
    }

    companion object {
        /** Instantiate an instance of [SavedStateController] */
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateController {
            return SavedStateController(SavedStateRegistryImpl(owner, LambdaDispatch(owner, 0)))
        }
    }
}
