package sdk.common.component.element.ui

/** The card form's state between edits. */
class CardFormModel
