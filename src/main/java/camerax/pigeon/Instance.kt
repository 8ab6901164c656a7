package camerax.pigeon

import androidx.lifecycle.LiveData

/** A LiveData shared with Dart, with the kind of value it holds. */
class Instance(val liveData: LiveData<*>, val type: LiveDataType)
