package sdk.bankfundin.internal.common.core

/**
 * The texts a dialog shows (message, title) and the code it stands for, as DialogContent gives them.
 */
interface DialogTextSource {
    fun messageValue(): String?

    fun titleValue(): String?

    fun codeValue(): String?
}
