/*
 * Declares storing a configuration JSON string and reading back the current environment's model.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.domain.model.ConfigsModel

internal interface ConfigsModelRepository {
    fun saveConfigs(strJson: String)
    fun getConfigs(): ConfigsModel
}
