/*
 * Builds a MappedLiveData seeded with the function applied to the source's current value, then
 * attaches that source to it.
 */
package R

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function as MapFunction

object LiveDataTransformations {
    @JvmStatic
    fun <I, O> map(source: LiveData<I>, mapFunction: MapFunction<I?, O?>): LiveData<*> {
        val mapped = MappedLiveData(
            mapFunction.apply(source.value), mapFunction
        )
        mapped.setSource(source)
        return mapped
    }
}
