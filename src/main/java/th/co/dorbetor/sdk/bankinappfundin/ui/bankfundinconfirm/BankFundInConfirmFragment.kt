/*
 * Drives the bank fund-in confirmation screen, which shows a bank list, an option list, preset
 * amount buttons and a free-text amount field, and hands every decision to a presenter.
 * onViewCreated starts the presenter with the BankFundInInfo argument, then sets up the views,
 * then the listeners, then the data. The presenter calls back through the
 * BankFundInConfirmContract.View overrides to show progress, hints, errors, dialogs and the
 * pending screen. All view access goes through the nullable binding, so each method returns early
 * once the view is gone.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doBeforeTextChanged
import androidx.datastore.preferences.protobuf.i0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.Colors
import res.Dimens
import res.Drawables
import res.Ids
import res.Layouts
import res.Strings
import rx.DisposableBag
import rxext.addTo
import rxui.UiSchedulers
import sdk.core.common.ui.base.ApiResponse
import sdk.core.common.ui.base.BankAdapter
import sdk.core.common.ui.base.BankFundInConfirmContract
import sdk.core.common.ui.base.BankFundInConfirmNavigation
import sdk.core.common.ui.base.BankFundInInfo
import sdk.core.common.ui.base.BankFundInResult
import sdk.core.common.ui.base.BindingHost
import sdk.core.common.ui.base.IndexHolder
import sdk.core.common.ui.base.IntegrityCheck
import sdk.core.common.ui.base.ListDividerDecoration
import sdk.core.common.ui.base.MessageDialog
import sdk.core.common.ui.base.OptionAdapter
import sdk.core.common.ui.base.ReportRnResourceValueHandler
import sdk.core.common.ui.base.SpacingItemDecoration
import sdk.core.common.ui.base.TextChangeObserver
import sdk.core.common.ui.base.TextInputField
import sdk.core.common.ui.base.dismissKeyboard
import sdk.core.common.ui.base.finishFlow
import sdk.core.common.ui.base.orDefault
import sdk.core.common.ui.base.orDefaultIfBlank
import sdk.core.common.ui.base.setMargins
import sdk.core.common.ui.base.setOnSafeClickListener
import sdk.core.common.ui.base.withErrorCode
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkFragmentBankFundInConfirmBinding
import th.co.dorbetor.sdk.bankinappfundin.ui.view.CustomLinearLayoutManager
import th.co.dorbetor.sdk.internal.secure.exception.SecurityException

/**
 * Implements the contract's View callbacks for the presenter and supplies its binding inflater to
 * BindingHost, so the base class can create the layout passed to its constructor.
 */
class BankFundInConfirmFragment : BankFundInConfirmContract.View, ReportRnResourceValueHandler(Layouts.th_co_tmn_sdk_fragment_bank_fund_in_confirm),
    BindingHost.Provider<ThCoTmnSdkFragmentBankFundInConfirmBinding> {

    /**
     * The presenter is built lazily with this fragment as its view. It is first used in
     * onViewCreated, so it never exists before a view does.
     */
    val taskDescription by lazy {
        BankFundInConfirmPresenter(this)
    }

    /**
     * The BankFundInInfo argument is stored under its class name. requireArguments throws if the
     * fragment has no arguments at all, while a missing entry yields null, which is passed to the
     * presenter as is.
     */
    private val bankFundInConfirmTagger by lazy {
        requireArguments().getParcelable<BankFundInInfo>(BankFundInInfo::class.java.name)
    }

    /**
     * Casts the base class's viewBinding on every read. It is null when no view exists or the type
     * differs, which is why every caller guards with an early return.
     */
    val binding: ThCoTmnSdkFragmentBankFundInConfirmBinding?
        get() = viewBinding as? ThCoTmnSdkFragmentBankFundInConfirmBinding

    /**
     * Holds the text observer subscription made in setUpViews and is cleared in onDestroy.
     */
    val disposables = DisposableBag()

    /**
     * The generated inflate function reference, used by BindingHost to build the binding.
     */
    override fun bindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> ThCoTmnSdkFragmentBankFundInConfirmBinding = ThCoTmnSdkFragmentBankFundInConfirmBinding::inflate

    /**
     * The presenter must be initialised first, because setUpViews reads its fund-in info for the
     * title and calls refresh. bindData runs last, so the text listeners from setupEvents are
     * already attached when syncInputToModel writes the amount.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskDescription.init(bankFundInConfirmTagger)
        setUpViews()
        setupEvents()
        bindData()
    }

    /**
     * Detaches the presenter so its callbacks stop reaching this fragment, then disposes the text
     * observer subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        taskDescription.detachView()
        disposables.clear()
    }

    /**
     * Runs on every resume, not only on first creation, so the supported-app check is repeated
     * each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        showNoSupportedAppErrorIfNeeded()
    }

    /**
     * Styles the two lists and the amount field, starts the text observer, asks the presenter to
     * refresh, and finally fills the preset buttons.
     */
    private fun setUpViews() {
        val binding = binding ?: return
        val toolbar = binding.toolbar
        toolbar.closeButton.visibility = View.VISIBLE
        toolbar.titleText.text = taskDescription.getFundInInfo()?.title

        val bankList = binding.bankList
        // With no item animator, rows redrawn by notifyItemChanged in selectBank update in place
        // without a change animation.
        bankList.itemAnimator = null
        // The custom layout manager's smooth scroll is set to 150 ms.
        val layoutManager = CustomLinearLayoutManager(bankList.context)
        layoutManager.smoothScrollConfig.duration = 150
        bankList.layoutManager = layoutManager
        val itemSpacing = bankList.resources.getDimensionPixelSize(Dimens.item_spacing)
        bankList.addItemDecoration(SpacingItemDecoration(bankList.context, itemSpacing))

        val optionList = binding.optionList
        optionList.itemAnimator = null
        optionList.layoutManager = LinearLayoutManager(optionList.context)
        optionList.addItemDecoration(ListDividerDecoration(optionList.context, 8, showLastDivider = false))

        val amountInput = binding.amountInput
        amountInput.findViewById<View>(Ids.input_container)
            .setMargins(bottom = amountInput.resources.getDimensionPixelSize(Dimens.amount_input_spacing))
        val label = amountInput.findViewById<TextView>(Ids.input_label)
        label.setTypeface(label.typeface, Typeface.BOLD)
        val content = amountInput.findViewById<View>(Ids.input_content)
        // Only the left padding is zeroed; the top, right and bottom padding keep their current
        // values.
        content.setPadding(0, content.paddingTop, content.paddingRight, content.paddingBottom)
        val editText = amountInput.views.value.editText
        editText.setMargins(left = amountInput.resources.getDimensionPixelSize(Dimens.item_spacing))
        val clearButton = amountInput.views.value.clearButton
        clearButton.setImageResource(Drawables.ic_clear)
        clearButton.setPadding(0, clearButton.paddingTop, clearButton.paddingRight, clearButton.paddingBottom)
        amountInput.findViewById<View>(Ids.input_end_icon).setMargins(left = 0)
        amountInput.setDrawableErrorIcon(Drawables.ic_input_error)

        // The subscription is debounced by 200 ms and delivered on the main thread. Adding it to
        // disposables ties its lifetime to onDestroy.
        TextChangeObserver().observe(editText, 10)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(UiSchedulers.mainThread())
            .subscribe()
            .addTo(disposables)
        taskDescription.refresh()
        // The preset buttons are filled after refresh, once the presenter has been asked to update
        // its state.
        setupAmountButtons()
    }

    /**
     * Wires the close button, keyboard actions, text and focus changes, the clear button, taps
     * outside the field, and system back.
     */
    private fun setupEvents() {
        val binding = binding ?: return
        // Both the close button and system back call launchBankFundInConfirm, which ends the flow
        // through finishFlow.
        binding.toolbar.closeButton.setOnSafeClickListener { launchBankFundInConfirm() }

        val amountInput = binding.amountInput
        val editText = amountInput.views.value.editText
        val onDone = { editText.clearFocus() }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after focus is cleared.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (isDoneAction(event, actionId)) {
                onDone()
            }
            false
        }
        // After each edit the preset highlight and the total text are recomputed from the raw
        // text. An empty field gives "".
        editText.doAfterTextChanged {
            val amount = it?.toString().orEmpty()
            selectAmountPackage(amount)
            setMessageText(amount)
        }
        // This runs before the edit is applied, so the clear button's visibility reflects the text
        // as it was just before the change.
        editText.doBeforeTextChanged { _, _, _, _ ->
            updateClearButtonVisibility()
        }
        // Gaining focus shows the hint and scrolls to the field. Losing focus validates without
        // showing an error.
        amountInput.setOnFocusChanged { _, hasFocus ->
            onAmountFocusChanged(amountInput, binding, hasFocus)
        }
        amountInput.views.value.clearButton.setOnClickListener {
            onClearAmountClicked(amountInput)
        }
        // Taps on the content or summary area drop the field's focus and validate with the error
        // shown. They do nothing if the field has no focus.
        binding.contentLayout.setOnSafeClickListener { clearAmountFocus(binding) }
        binding.summaryLayout.setOnSafeClickListener { clearAmountFocus(binding) }

        // Registering against viewLifecycleOwner removes the callback automatically when the view
        // is destroyed, so it cannot outlive the binding.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchBankFundInConfirm()
            }
        })
    }

    /**
     * Fills both lists from the presenter's info, then pushes the presenter's amount back into the
     * field.
     */
    private fun bindData() {
        setupBankList()
        setupOptionList()
        syncInputToModel()
    }

    /**
     * Returns before creating an adapter when the info or its bank list is null, leaving the
     * RecyclerView empty.
     */
    private fun setupBankList() {
        val banks = taskDescription.getFundInInfo()?.banks ?: return
        val bankList = binding?.bankList ?: return
        val adapter = BankAdapter()
        adapter.submitList(banks)
        // The click payload is destructured and only its first component, the row position, is
        // used.
        adapter.onItemClick = { (position, _) -> selectBank(position) }
        bankList.adapter = adapter
    }

    /**
     * Follows the same steps as setupBankList, but for options; a null option list leaves the view
     * without an adapter.
     */
    fun setupOptionList() {
        val options = taskDescription.getFundInInfo()?.options ?: return
        val optionList = binding?.optionList ?: return
        val adapter = OptionAdapter()
        adapter.submitList(options)
        adapter.onItemClick = { (position, _) -> selectOption(position) }
        optionList.adapter = adapter
    }

    /**
     * Each preset fills the slot at its own index, sets the label text, shows the button and binds
     * its click. The code expects at most four presets; slots without a preset keep their layout
     * visibility.
     */
    private fun setupAmountButtons() {
        val presets = taskDescription.getAmountPresets()
        val buttons = binding?.amountButtons ?: return
        val items = listOf(
            Pair(buttons.amountText1, buttons.amountButton1),
            Pair(buttons.amountText2, buttons.amountButton2),
            Pair(buttons.amountText3, buttons.amountButton3),
            Pair(buttons.amountText4, buttons.amountButton4),
        )
        presets.forEachIndexed { index, amount ->
            val (textView, button) = items[index]
            textView.text = amount
            button.visibility = View.VISIBLE
            button.setOnSafeClickListener { onAmountPresetClicked(amount) }
        }
    }

    /**
     * The presenter receives the preset string, then the field loses focus so the keyboard session
     * ends.
     */
    private fun onAmountPresetClicked(amount: String) {
        taskDescription.setAmount(amount)
        val binding = binding ?: return
        binding.amountInput.views.value.editText.clearFocus()
    }

    /**
     * Receives the binding explicitly for its scroll view, while the hint is reached through the
     * fragment's current binding.
     */
    private fun onAmountFocusChanged(
        amountInput: TextInputField,
        binding: ThCoTmnSdkFragmentBankFundInConfirmBinding,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            this.binding?.amountHint?.visibility = View.VISIBLE
            scrollToAmountInput(amountInput, binding.scrollView)
        } else {
            validateAmount(false)
        }
    }

    /**
     * runCatching swallows any exception here. The weak reference lets the delayed action skip
     * scrolling if the scroll view has been collected, and the 300 ms delay lets the layout settle
     * before fullScroll moves to the bottom.
     */
    private fun scrollToAmountInput(amountInput: TextInputField, scrollView: ScrollView) {
        runCatching {
            val reference = WeakReference(scrollView)
            amountInput.setErrorActive(false)
            amountInput.setEnableError(false)
            amountInput.postDelayed({ reference.get()?.fullScroll(View.FOCUS_DOWN) }, 300L)
        }
    }

    /**
     * Empties the field. If it was not focused, it also takes focus and asks for the keyboard, so
     * the user can type at once.
     */
    private fun onClearAmountClicked(amountInput: TextInputField) {
        amountInput.setText("")
        val editText = amountInput.views.value.editText
        if (!editText.isFocused) {
            editText.requestFocus()
            showKeyboard()
        }
    }

    /**
     * Only acts while the field has focus, so repeated taps outside the field do not validate
     * again.
     */
    private fun clearAmountFocus(binding: ThCoTmnSdkFragmentBankFundInConfirmBinding) {
        val editText = binding.amountInput.views.value.editText
        if (!editText.isFocused) return
        editText.clearFocus()
        validateAmount(true)
    }

    /**
     * The keyboard is hidden before validation. The clear button is refreshed only when the
     * presenter reports the amount as valid.
     */
    private fun validateAmount(showError: Boolean) {
        hideKeyboard()
        if (taskDescription.validateAmount(showError)) {
            updateClearButtonVisibility()
        }
    }

    /**
     * Whitespace counts as empty: for "  " the button is GONE, and for "100" it is VISIBLE.
     */
    private fun updateClearButtonVisibility() {
        val amountInput = binding?.amountInput ?: return
        val views = amountInput.views.value
        views.clearButton.visibility = if (views.editText.text.toString().isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * SHOW_IMPLICIT requests the keyboard without forcing it, and the edit text is null when no
     * binding exists.
     */
    private fun showKeyboard() {
        val context = activity ?: return
        val editText = binding?.amountInput?.views?.value?.editText
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The check runs in a coroutine on viewLifecycleOwner's scope, so it is cancelled when the
     * view is destroyed.
     */
    fun showNoSupportedAppErrorIfNeeded() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            taskDescription.checkSupportedApps()
        }
    }

    /**
     * Round-trips the presenter's current amount through its string form and back into setAmount,
     * so the field and model start out matching.
     */
    fun syncInputToModel() {
        taskDescription.setAmount(taskDescription.getAmount().toString())
    }

    /**
     * The total shown is whatever the presenter formats from the raw field text, including the
     * empty string.
     */
    private fun setMessageText(message: String) {
        binding?.totalText?.text = taskDescription.formatTotal(message)
    }

    fun hideKeyboard() {
        activity?.let {
            it.dismissKeyboard(binding?.amountInput, 0)
        }
    }

    /**
     * Ends the flow with a null code, title and message, tagged with this screen's name.
     */
    fun launchBankFundInConfirm() {
        activity?.let {
            it.finishFlow(null, "BANK_FUND_IN_CONFIRM", null, null)
        }
    }

    /**
     * Returns null when no view exists, and otherwise the text as typed, which may be empty.
     */
    override fun getAmountText(): String? {
        val amountInput = binding?.amountInput ?: return null
        return amountInput.views.value.editText.text.toString()
    }

    /**
     * Goes through the Int overload, which resolves both resource ids to strings.
     */
    override fun showNoInternetDialog() {
        showDefaultAlertDialog(
            title = Strings.no_internet_title,
            message = Strings.no_internet_message,
        )
    }

    /**
     * A null or blank title or message falls back to the default error strings. The confirm action
     * is a no-op, so the dialog only closes.
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val dialog = MessageDialog.newInstance(
            MessageDialog.TYPE_ALERT,
            title.orDefaultIfBlank(getString(Strings.error_default_title)),
            message.orDefaultIfBlank(getString(Strings.error_default_message)),
            "",
            getString(Strings.button_ok),
            false,
            {},
        )
        dialog.show(childFragmentManager, "Alert Error Dialog")
    }

    override fun showDefaultAlertDialog(title: Int, message: Int) {
        showDefaultAlertDialog(getString(title), getString(message))
    }

    /**
     * Confirming ends the flow with the original code, title and message, not the fallback text
     * shown in the dialog.
     */
    override fun showForceExitFlowDialog(
        code: String?,
        title: String?,
        message: String?,
    ) {
        val dialog = MessageDialog.newInstance(
            MessageDialog.TYPE_ALERT,
            title.orDefaultIfBlank(getString(Strings.error_default_title)),
            message.orDefaultIfBlank(getString(Strings.error_default_message)),
            "",
            getString(Strings.button_ok),
            false,
            { activity?.finishFlow(code, "BANK_FUND_IN_CONFIRM", title, message) },
        )
        dialog.show(childFragmentManager, "Force Exit Dialog")
    }

    /**
     * Any of the status fields may be null and then fall back to the defaults. The flow ends on
     * confirm only when exitOnClose is true.
     */
    override fun showError(response: ApiResponse<*>?, exitOnClose: Boolean) {
        val status = response?.status
        showErrorDialog(status?.title, status?.message, status?.code) { _, _ ->
            if (exitOnClose) {
                launchBankFundInConfirm()
            }
        }
    }

    /**
     * Unlike the alert dialogs, the fallback here uses orDefault. The message gets the error code
     * appended through withErrorCode, and a null result becomes "". onConfirm receives the exact
     * title and message that were displayed.
     */
    private fun showErrorDialog(
        title: String?,
        message: String?,
        code: String?,
        onConfirm: (String, String) -> Unit,
    ) {
        val dialogTitle = title.orDefault(getString(Strings.error_default_title))
        val dialogMessage = message.orDefault(getString(Strings.error_default_message)).withErrorCode(code) ?: ""
        val dialog = MessageDialog.newInstance(
            MessageDialog.TYPE_ERROR,
            dialogTitle,
            dialogMessage,
            "",
            getString(Strings.button_ok),
            true,
            { onConfirm(dialogTitle, dialogMessage) },
            Drawables.ic_dialog_error,
        )
        dialog.show(childFragmentManager, "showErrorDialog")
    }

    /**
     * Navigates to the pending screen, passing the presenter's result through
     * BankFundInConfirmNavigation.
     */
    override fun navigateToPending(result: BankFundInResult) {
        findNavController().navigate(
            BankFundInConfirmNavigation.toPending(result),
        )
    }

    override fun showProgress() {
        binding?.progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressView?.visibility = View.GONE
    }

    /**
     * The amount is inserted into the hint's format string as given, and the hint is made visible.
     */
    override fun showAmountHint(amount: String) {
        val amountHint = binding?.amountHint ?: return
        amountHint.text = getString(Strings.amount_hint, amount)
        amountHint.visibility = View.VISIBLE
    }

    /**
     * Clears any error, shows the hint, then writes the amount without its fraction, because
     * BigDecimal.toLong truncates: 150.75 becomes "150". Both the setText and the following writes
     * fire the text listeners. The preset highlight and clear button are then synced to the final
     * text.
     */
    override fun setAmount(amount: BigDecimal) {
        val binding = binding ?: return
        val amountInput = binding.amountInput
        amountInput.setErrorActive(false)
        amountInput.setEnableError(false)
        this.binding?.amountHint?.visibility = View.VISIBLE
        amountInput.setText("")
        setInputText(amountInput, amount.toLong().toString())
        val text = binding.amountInput.views.value.editText.text?.toString() ?: ""
        selectAmountPackage(text)
        updateClearButtonVisibility()
    }

    /**
     * Clearing and appending on the Editable edits the text in place instead of replacing the
     * whole text.
     */
    private fun setInputText(amountInput: TextInputField, text: String) {
        val editText = amountInput.views.value.editText
        editText.text.clear()
        editText.append(text)
    }

    /**
     * Shows the error and hides both the clear button and the hint, so only the error remains
     * under the field.
     */
    override fun showAmountError(message: String) {
        val binding = binding ?: return
        val amountInput = binding.amountInput
        showInputError(amountInput, message)
        amountInput.views.value.clearButton.visibility = View.GONE
        binding.amountHint.visibility = View.GONE
    }

    /**
     * Focus is cleared before the error is set and enabled.
     */
    private fun showInputError(amountInput: TextInputField, message: String, host: Activity? = null) {
        amountInput.views.value.editText.clearFocus()
        amountInput.setErrorMessage(message)
        amountInput.setErrorActive(true)
        amountInput.setEnableError(true)
    }

    /**
     * Highlights any preset whose label equals the text exactly: "500" matches a "500" label, but
     * "500.00" does not. All others are reset. Without a context the loop stops at its first step.
     */
    fun selectAmountPackage(action: String) {
        val buttons = binding?.amountButtons ?: return
        val items = listOf(
            buttons.amountText1 to buttons.amountButton1,
            buttons.amountText2 to buttons.amountButton2,
            buttons.amountText3 to buttons.amountButton3,
            buttons.amountText4 to buttons.amountButton4,
        )
        for ((textView, button) in items) {
            val context = context ?: return
            if (textView.text.toString() == action) {
                textView.setTextColor(ContextCompat.getColor(context, Colors.amount_text_selected))
                button.isSelected = true
            } else {
                textView.setTextColor(ContextCompat.getColor(context, Colors.amount_text_default))
                button.isSelected = false
            }
        }
    }

    /**
     * Does nothing when the tapped row is already selected. toMutableList copies the list, not the
     * elements, so the isSelected flags change on the same objects; the explicit notifyItemChanged
     * calls redraw the old and new rows. The presenter then gets the updated list and refreshes.
     */
    fun selectBank(position: Int) {
        val binding = binding ?: return
        val bankList = binding.bankList
        val adapter = bankList.adapter as? BankAdapter ?: return
        val currentList = adapter.currentList
        val selectedIndex = currentList.indexOfFirst { it?.isSelected == true }
        if (selectedIndex == position) return
        bankList.f1(position)
        val items = currentList.toMutableList()
        items.forEachIndexed { index, bank -> bank?.isSelected = index == position }
        adapter.submitList(items)
        adapter.notifyItemChanged(selectedIndex)
        adapter.notifyItemChanged(position)
        this.binding?.amountInput?.let { amountInput ->
            amountInput.views.value.editText.clearFocus()
            amountInput.setErrorActive(false)
            amountInput.setEnableError(false)
        }
        taskDescription.updateBanks(items)
        taskDescription.refresh()
    }

    /**
     * Applies the same single-selection update to the option list, clearing focus and errors, but
     * does not tell the presenter.
     */
    private fun selectOption(position: Int) {
        val binding = binding ?: return
        val adapter = binding.optionList.adapter as? OptionAdapter ?: return
        val currentList = adapter.currentList
        val selectedIndex = currentList.indexOfFirst { it.isSelected }
        if (selectedIndex == position) return
        val items = currentList.toMutableList()
        items.forEachIndexed { index, option -> option.isSelected = index == position }
        adapter.submitList(items)
        adapter.notifyItemChanged(selectedIndex)
        adapter.notifyItemChanged(position)
        val amountInput = this.binding?.amountInput ?: return
        amountInput.views.value.editText.clearFocus()
        amountInput.setErrorActive(false)
        amountInput.setEnableError(false)
    }

    companion object {
        /**
         * Read only by decode. When it is not null, decode works on a masked copy and leaves this
         * array unchanged.
         */
        private var cipherTable: CharArray? = charArrayOf()

        // Enter key or the IME "done" action both submit the amount.
        @JvmStatic
        fun isDoneAction(event: KeyEvent?, actionId: Int): Boolean {
            // Checks the key event first, because hardware Enter can arrive with an action id
            // other than IME_ACTION_DONE.
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                return true
            }
            return actionId == EditorInfo.IME_ACTION_DONE
        }

        // Rebuilds a string from the xor-masked table: slice, per-char unmasking, rotation, reversal and shift.
        private fun decode(mask: String?, spec: IntArray, reversed: Boolean, result: Array<Any?>) {
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val cursor = IndexHolder()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = cipherTable
            if (table != null) {
                val source = table
                table = CharArray(source.size) { index ->
                    (source[index].code.toLong() xor 0x55f6c024dc5de6cL).toInt().toChar()
                }
            }
            // Copies spec[1] characters starting at index spec[0] of the table.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (maskBytes != null) {
                val unmasked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Where the mask byte is not 1, each character's code is doubled and the previous
                // output character's code is subtracted, starting from code 0. Each result becomes
                // the previous value for the next step.
                while (cursor.index < length) {
                    val index = cursor.index
                    unmasked[index] = if (maskBytes[index] == 1.toByte()) {
                        i0_2.C(chars[index].code, 2, 1, previous.code).toChar()
                    } else {
                        (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = unmasked[index]
                    cursor.index = index + 1
                }
                chars = unmasked
            }
            // Rotates left by the rotation count: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reversed) {
                val reversedChars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversedChars[index] = chars[length - index - 1]
                    cursor.index = index + 1
                }
                chars = reversedChars
            }
            // Subtracts spec[2] from every character code after rotation and reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    chars[index] = (chars[index].code - spec[2]).toChar()
                    cursor.index = index + 1
                }
            }
            result[0] = String(chars)
        }

        @JvmStatic
        fun failIntegrityCheck(check: IntegrityCheck?) {
            val result = arrayOfNulls<Any>(1)
            decode("", intArrayOf(), false, result)
            val message = result[0] as String
            // If newInstance wraps the constructor's failure, the catch rethrows its cause. The
            // SecurityException thrown inside the try has no cause here, so it is rethrown as
            // itself.
            try {
                val constructor = SecurityException::class.java.getDeclaredConstructor(String::class.java)
                constructor.isAccessible = true
                throw constructor.newInstance(message)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
