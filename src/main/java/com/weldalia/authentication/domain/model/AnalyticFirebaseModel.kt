/*
 * Open, subclassable holder of four mutable string properties, each starting empty.
 */
package com.weldalia.authentication.domain.model

open class AnalyticFirebaseModel {
    var loadingUrl : String = ""
    var loadingScreen : String = ""
    var loadingEvent : String = ""
    var webViewVersion : String = ""
}
