/*
 * Carries a mobile number, which Gson maps from the mobile_no key.
 */
package app.register.ui.common.base

class MobileNumberData(@com.google.gson.annotations.SerializedName("mobile_no") val mobileNumber: String? = null)
