/*
 * Bundles the deep-link host and the dynamic-link URI prefix strings.
 */
package com.vellelia.iservice.callerid

data class Linking (
    val deepLinkHost : String,
    val dynamicLinkUriPrefix : String
)
