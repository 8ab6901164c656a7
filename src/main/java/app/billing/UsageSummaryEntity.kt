package app.billing

import com.google.gson.annotations.SerializedName

/**
 * quota and remaining stay as received strings. The type and unit fields stay raw and are
 * converted only when read.
 */
data class UsageSummaryEntity(
    /**
     * Raw group type value as it appears in the payload. Prefer
     * [groupTypeEnum] for type-safe access.
     */
    @SerializedName("groupType")
    val groupTypeRaw: String?,
    /**
     * Raw quota type identifier as it appears in the payload.
     * Prefer [quotaTypeEnum].
     */
    @SerializedName("quotaType")
    val quotaTypeRaw: String?,
    @SerializedName("quota")
    val quota: String?,
    @SerializedName("remaining")
    val remaining: String?,
    /**
     * Raw unit identifier as it appears in the payload. Prefer [unitEnum].
     */
    @SerializedName("unit")
    val unitRaw: String?,
    @SerializedName("urlLink")
    val getAddOnLink: UrlLinkEntity?
) {
    /**
     * Recomputed on every read and not cached, so the raw field remains the only stored value.
     */
    val groupTypeEnum: NetworkType
        get() = NetworkType.fromJsonValue(groupTypeRaw)

    val quotaTypeEnum: ServiceUsageType
        get() = ServiceUsageType.parse(quotaTypeRaw)

    /**
     * A null or unrecognised unit reads as OTHER rather than failing.
     */
    val unitEnum: UsageUnit
        get() = UsageUnit.fromJsonValue(unitRaw)
}
