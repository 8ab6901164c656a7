package camerax.pigeon

/** The kind of value a LiveData shared with Dart holds. */
enum class LiveDataType(val raw: Int) {
  CAMERA_STATE(0),
  ZOOM_STATE(1);

  companion object {
    fun ofRaw(raw: Int): LiveDataType? = values().firstOrNull { it.raw == raw }
  }
}
