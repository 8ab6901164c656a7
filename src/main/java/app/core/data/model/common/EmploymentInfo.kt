/*
 * Carries occupation, company name, business sector and current, work and registered addresses as
 * a model that Gson maps from snake_case keys.
 */
package app.core.data.model.common

import com.google.gson.annotations.SerializedName
import sdk.core.common.extras.ui.Address

/**
 * Every field is nullable and defaults to null, so a missing key or omitted argument leaves it
 * null, and registerAddress reads the registered_address key.
 */
class EmploymentInfo(

    @SerializedName(
        "current_address"
    ) val currentAddress: Address? = null,

    @SerializedName(
        "occupation"
    ) val occupation: String? = null,

    @SerializedName(
        "work_address"
    ) val workAddress: Address? = null,

    @SerializedName(
        "company_name"
    ) val companyName: String? = null,

    @SerializedName(
        "registered_address"
    ) val registerAddress: Address? = null,

    @SerializedName(
        "business_sector"
    ) val businessSector: String? = null

)
