package kyc.core.common.ekyc.capture

/** The capture settings of the eKYC camera: image size and JPEG compression for detection and for analysis. */
data class CaptureConfig(
    val detection: ImageParams,
    val analysis: ImageParams,
) {
    data class ImageParams(
        val imgSize: Int,
        val compression: Int,
    )
}
