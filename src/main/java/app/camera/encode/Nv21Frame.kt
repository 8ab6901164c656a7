package app.camera.encode

/**
 * Internal NV21 frame representation: raw buffer plus its dimensions.
 */
data class Nv21Frame(
    val data: ByteArray,
    val width: Int,
    val height: Int,
)
