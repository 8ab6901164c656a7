/*
 * Bundles two configuration strings, a key and an iv.
 */
package com.vellelia.iservice.callerid

data class Config(
    val key: String,
    val iv: String
)
