/*
 * Turns the loaded linked accounts into list items for the selection screen. The non-existent type
 * yields at most the primary account; the closed-loop type yields at most primary then secondary.
 * An empty result sends the screen to the instructions.
 */
package app.wallet.core.feature.account

internal class AccountListPresenter : AccountSelection.Presenter() {

    companion object {

        /**
         * An account counts only when both its number and holder name are non-blank, so a null
         * account never passes.
         */
        private fun LinkedAccounts.Account?.isComplete(): Boolean =
            this?.number()?.isNotBlank() == true && this?.holderName()?.isNotBlank() == true

        private fun LinkedAccounts.Account?.buildDecoder(): AccountItem =
            AccountItem(
                this?.code(),
                this?.number() ?: "",
                this?.title(),
                this?.holderName() ?: ""
            )
    }

    override fun onAccountsLoaded(type: String?, accounts: LinkedAccounts?) {

        val list = arrayListOf<AccountItem>()

        when (type) {
            AccountType.NON_EXIST.value -> accounts?.primary().apply {
                if (isComplete()) list.add(buildDecoder())
            }
            AccountType.CLOSED_LOOP_THAI_ID.value -> {
                accounts?.primary().apply {
                    if (isComplete()) list.add(buildDecoder())
                }
                accounts?.secondary().apply {
                    if (isComplete()) list.add(buildDecoder())
                }
            }
            else -> Unit
        }

        // Unrecognised types also end up here, since they add nothing to the list.
        if (list.isEmpty()) {
            screen?.navigateToInstruction()
        } else {
            screen?.initRecyclerView(list)
        }
    }
}
