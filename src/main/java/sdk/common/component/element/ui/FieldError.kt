package sdk.common.component.element.ui

/** A card-form field that failed its check. */
sealed class FieldError {
    object CardNumber : FieldError()
    object ExpireDate : FieldError()
    object CardCvv : FieldError()
    class CardName(val reason: Any?) : FieldError()
    object Other : FieldError()
}

/** Why a holder name was refused: empty, or holding characters other than letters and spaces. */
object InvalidCardNameReason
