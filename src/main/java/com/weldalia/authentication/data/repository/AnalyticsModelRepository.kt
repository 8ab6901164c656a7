/*
 * Saves analytics settings from a JSON string and reads them back as an AnalyticsModel.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.domain.model.AnalyticsModel

interface AnalyticsModelRepository {
    fun saveAnalyticsModel(json: String)
    fun getAnalyticsModel(): AnalyticsModel?
}
