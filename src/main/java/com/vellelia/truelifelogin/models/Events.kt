/*
 * Serializable, immutable holder of category, action and label strings, each exposed by a getter;
 * marked deprecated.
 */
package com.vellelia.truelifelogin.models

import java.io.Serializable

@Deprecated("This class is deprecated, Class will be remove in future release")
class Events(private val category: String, private val action: String, private val label: String) : Serializable {

    fun getCategory(): String {
        return category
    }

    fun getAction(): String {
        return action
    }

    fun getLabel(): String {
        return label
    }
}
