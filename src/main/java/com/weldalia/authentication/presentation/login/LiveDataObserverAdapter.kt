/*
 * Turns a lambda into a LiveData Observer that passes each value through unchanged.
 */
package com.weldalia.authentication.presentation.login

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(
    private val callback: ((T) -> Unit),
) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}
