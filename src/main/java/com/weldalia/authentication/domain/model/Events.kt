/*
 * Category, action and label triple, Serializable so Java serialization can write it.
 */
package com.weldalia.authentication.domain.model

import java.io.Serializable

data class Events(
    val category: String,
    val action: String,
    val label: String
) : Serializable
