/*
 * Groups a person's current, work and registered addresses with their occupation, company and
 * sector, mapped by Gson; every field is nullable and defaults to null.
 */
package app.core.data.model.common

import com.google.gson.annotations.SerializedName as JsonKey
import sdk.core.common.extras.ui.Address

/**
 * The property registerAddress is bound to the JSON key registered_address, so the Kotlin name and
 * the key differ.
 */
class EmploymentInfo(

    @JsonKey(
        "current_address"
    ) val currentAddress: Address? = null,

    @JsonKey(
        "occupation"
    ) val occupation: String? = null,

    @JsonKey(
        "work_address"
    ) val workAddress: Address? = null,

    @JsonKey(
        "company_name"
    ) val companyName: String? = null,

    @JsonKey(
        "registered_address"
    ) val registerAddress: Address? = null,

    @JsonKey(
        "business_sector"
    ) val businessSector: String? = null

)
