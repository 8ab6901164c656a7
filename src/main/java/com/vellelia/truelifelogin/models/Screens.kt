/*
 * Wraps one screen name string in a deprecated serializable class.
 */
package com.vellelia.truelifelogin.models

import java.io.Serializable

@Deprecated(
    message = "This class is deprecated, Class will be remove in future release"
)
class Screens(val screenName: String) : Serializable
