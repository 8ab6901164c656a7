package auth

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-off values: post hands a value to the observers, record keeps the last error.
 */
class ErrorCollector : MutableLiveData<Any?>() {
    var lastError: Throwable? = null
        private set

    fun post(value: Any?) {
        postValue(value)
    }

    fun record(error: Throwable) {
        lastError = error
        postValue(error)
    }
}
