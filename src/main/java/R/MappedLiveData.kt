/*
 * A MediatorLiveData that follows exactly one source, set through setSource, and exposes that
 * source's value passed through the map function. getValue recomputes the mapped value on each
 * read rather than using the stored value, and returns the constructor's initial value until a
 * source is set.
 */
package R

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.camera.core.impl.utils.Threads
import androidx.arch.core.util.Function as MapFunction

internal open class MappedLiveData<I, O>(
    private val initialValue: O?,
    private val mapFunction: MapFunction<I?, O?>
) : MediatorLiveData<O>() {
    private var source: LiveData<I>? = null

    override fun getValue(): O? {
        val s = source ?: return initialValue
        return mapFunction.apply(s.value)
    }

    // Sources are attached only through setSource.
    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    fun setSource(liveDataSource: LiveData<I>) {
        val s = source
        if (s != null) {
            super.removeSource(s)
        }
        source = liveDataSource
        // source is assigned at once, so getValue already reflects the new source before the
        // main-thread observer is attached.
        Threads.runOnMain { attachSource(liveDataSource) }
    }

    // Goes through super to bypass the throwing addSource override.
    private fun attachSource(source: LiveData<I>) {
        super.addSource(source, Observer { setValue(mapFunction.apply(it)) })
    }
}
