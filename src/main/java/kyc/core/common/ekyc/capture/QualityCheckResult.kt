/*
 * Gson model of an image quality check: a code, a description, a reference image id and an overall
 * quality, plus a detail that holds a document type and a list of per-model results. Every field
 * is nullable with a null default, so missing JSON keys leave nulls.
 */
package kyc.core.common.ekyc.capture

data class QualityCheckResult(
    @field:com.google.gson.annotations.SerializedName("quality_detail")
    val qualityDetail: QualityDetail? = null,
    @field:com.google.gson.annotations.SerializedName("quality_code")
    val qualityCode: String? = null,
    @field:com.google.gson.annotations.SerializedName("quality_description")
    val qualityDescription: String? = null,
    @field:com.google.gson.annotations.SerializedName("ref_image_id")
    val refImageId: String? = null,
    @field:com.google.gson.annotations.SerializedName("quality")
    val quality: String? = null
) {

    /**
     * Uses Any's toString, so the output shows no field values; the nested classes do the same.
     */
    override fun toString() = super.toString()

    data class QualityDetail(
        @field:com.google.gson.annotations.SerializedName("document_type")
        val documentType: String? = null,
        @field:com.google.gson.annotations.SerializedName("qualities")
        val qualities: List<Quality>? = null
    ) {
        override fun toString() = super.toString()
    }

    data class Quality(
        @field:com.google.gson.annotations.SerializedName("result")
        val result: String? = null,
        @field:com.google.gson.annotations.SerializedName("model_name")
        val modelName: String? = null,
        @field:com.google.gson.annotations.SerializedName("type")
        val type: String? = null
    ) {
        override fun toString() = super.toString()
    }
}
