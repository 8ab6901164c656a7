package kyc.core.common.ekyc.capture

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class QualityCheckResult(
    @field:Ug.c_2("quality_detail")
    val qualityDetail: QualityDetail? = null,
    @field:Ug.c_2("quality_code")
    val qualityCode: String? = null,
    @field:Ug.c_2("quality_description")
    val qualityDescription: String? = null,
    @field:Ug.c_2("ref_image_id")
    val refImageId: String? = null,
    @field:Ug.c_2("quality")
    val quality: String? = null
) {

    /**
     * Uses Any's toString, so result contents stay out of string output.
     */
    override fun toString() = super.toString()

    data class QualityDetail(
        @field:Ug.c_2("document_type")
        val documentType: String? = null,
        @field:Ug.c_2("qualities")
        val qualities: List<Quality>? = null
    ) {
        override fun toString() = super.toString()
    }

    data class Quality(
        @field:Ug.c_2("result")
        val result: String? = null,
        @field:Ug.c_2("model_name")
        val modelName: String? = null,
        @field:Ug.c_2("type")
        val type: String? = null
    ) {
        override fun toString() = super.toString()
    }
}
