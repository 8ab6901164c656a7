package auth

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-off values: post hands a value to the observers, record posts an error.
 */
class ErrorCollector : MutableLiveData<Any?>() {
    fun post(value: Any?) {
        postValue(value)
    }

    fun record(error: Throwable) {
        postValue(error)
    }
}
