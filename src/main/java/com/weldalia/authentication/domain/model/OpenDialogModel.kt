/*
 * Pairs a result string with one language's scanner texts, which may be null.
 */
package com.weldalia.authentication.domain.model

data class OpenDialogModel(
    val resultData: String,
    val scanner: ConfigsModel.ScannerGroup.Scanner?
)
