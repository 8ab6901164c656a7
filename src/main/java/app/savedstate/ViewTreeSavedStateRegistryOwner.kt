@file:JvmName("ViewTreeSavedStateRegistryOwner")

package app.savedstate

import android.view.View

import androidx.savedstate.SavedStateRegistryOwner

import androidx.savedstate.R

/**
 * Get the nearest [SavedStateRegistryOwner] tagged on the [View] or one of its ancestors.
 * May be `null` if no [SavedStateRegistryOwner] is found.
 */
val View.get: SavedStateRegistryOwner?
    @JvmName("get")
    get() {
        // Walks upward from this view; the nearest tagged owner wins, shadowing any set on
        // ancestors.
        var view: View? = this
        while (view != null) {
            val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
            if (owner != null) {
                return owner
            }
            val parent = view.parent
            // A parent that is not a View ends the walk, giving null.
            view = if (parent is View) parent else null
        }
        return null
    }

/**
 * Set the [SavedStateRegistryOwner] on the [View], which is returned by [View.get]
 * for this view and its descendants.
 */
@JvmName("set")
fun View.set(owner: SavedStateRegistryOwner?) {
    // Passing null clears the tag, so lookups fall through to ancestors.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
