package app.sdk.register.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "agreements" object of ClientConsentInfo; its callers read no fields of it.
 */
@Parcelize
class AgreementInfo : Parcelable
