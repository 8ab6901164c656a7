package app.camera.encode

/** How CameraEncoderPlugin encodes one frame: JPEG quality, rotation, mirror and cover crop. */
data class JpegOptions(
    val quality: Int,
    val rotationDegrees: Int,
    val unmirror: Boolean,
    val applyCoverCrop: Boolean,
    val parentW: Double,
    val parentH: Double,
)
