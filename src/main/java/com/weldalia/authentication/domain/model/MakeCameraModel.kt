/*
 * Groups language, a camera-skip flag and prompt text into one value.
 */
package com.weldalia.authentication.domain.model

data class MakeCameraModel(
    val language: String,
    val isIgnoreCamera: Boolean,
    val promptMessage: String
)
