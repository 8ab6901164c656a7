package register.common.ui

import k.c.c.e.o.ClientTransactionHandler

/** Runs [validate] each time the field loses focus. */
fun ClientTransactionHandler.setOnFocusLostValidator(validate: () -> Unit) {
    setOnFocusChanged { _, hasFocus ->
        if (!hasFocus) validate()
    }
}
