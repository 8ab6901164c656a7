/*
 * Collects three choices for a fund-in income form (income, source of income and purpose of
 * transaction) and submits them. Each category's option list is fetched through the executor and
 * cached in a field. Lists are fetched either all together by loadOptions or one at a time when a
 * selector is first opened, and later opens reuse the cache. The view's selector dialog reports a
 * choice back through onOptionSelected with a type tag, which stores the item in the matching
 * field. submit validates all three fields, builds a request from fixed positions in each stored
 * item and sends it, and every callback hides progress before signalling success or showing an
 * error.
 */
package app.features.bank.fundin.ui

import com.google.gson.m_2

/**
 * Every constructor argument has a default, so the presenter can be built with no arguments or
 * with its repository, resources and executor passed in.
 */
internal class IncomeDetailsPresenter constructor(
    private val service: IncomeDetailsRepository = IncomeDetailsRepository(),
    private val resources: ResourceProvider = ResourceProvider(),
    private val executor: UseCaseExecutor = DefaultUseCaseExecutor()
) : IncomeDetailsContract.Presenter() {

    /**
     * Currently chosen items, null until the user picks one; submit treats null as a missing
     * field.
     */
    private var purposeOfTransaction: OptionItem? = null
    private var income: OptionItem? = null
    private var sourceOfIncome: OptionItem? = null

    /**
     * Cached option lists; an empty list counts as not loaded, so a category whose fetch returned
     * no options is fetched again on every open.
     */
    private var incomeOptions: List<OptionItem> = emptyList()
    private var sourceOfIncomeOptions: List<OptionItem> = emptyList()
    private var purposeOptions: List<OptionItem> = emptyList()

    override fun detachView() {
        super.detachView()
        executor.dispose()
    }

    /**
     * Fills all three caches in one request but opens no selector, so a later first open of any
     * selector is served from memory.
     */
    fun loadOptions() {
        view?.showProgress()
        // Both failure callbacks show the same generic alert.
        executor.execute(
                service.getAllOptions(),
                { onOptionsLoaded(it) },
                { onLoadError() },
                { onLoadError() }
        )
    }

    /**
     * Uses the cached list when present; otherwise fetches by the code in the current config,
     * which is null when no config is stored, and opens the selector once loaded.
     */
    override fun loadSources() {
        if (sourceOfIncomeOptions.isNotEmpty()) {
            showSourceSelector()
            return
        }

        view?.showProgress()
        executor.execute(
                service.getOptions(ConfigStore.getConfig()?.sourceOfIncomeCode),
                { onSourceOptionsLoaded(it) },
                { onLoadError() },
                { onLoadError() }
        )
    }

    override fun loadIncomes() {
        if (incomeOptions.isNotEmpty()) {
            showIncomeSelector()
            return
        }

        view?.showProgress()
        executor.execute(
            service.getOptions(ConfigStore.getConfig()?.incomeCode),
            { onIncomeOptionsLoaded(it) },
            { onLoadError() },
            { onLoadError() }
        )
    }

    override fun loadPurposes() {
        if (purposeOptions.isNotEmpty()) {
            showPurposeSelector()
            return
        }

        view?.showProgress()
        executor.execute(
            service.getOptions(ConfigStore.getConfig()?.purposeOfTransactionCode),
            { onPurposeOptionsLoaded(it) },
            { onLoadError() },
            { onLoadError() }
        )
    }

    override fun onOptionSelected(data: OptionItem?, type: String?) {
        // Index 1 of an item is the label shown in the view; an item with no label or a blank one
        // is ignored.
        val value = data?.getOrNull(1) ?: return
        if (value.isBlank() || type == null) return

        // The tags match those passed to showSelectorDialog; an unknown tag stores nothing.
        when(type) {
            "purpose_of_transaction" -> {
                purposeOfTransaction = data
                view?.updateSelectedPurposeOfTransaction(value)
            }
            "income" -> {
                income = data
                view?.updateSelectedIncome(value)
            }
            "source_of_income" -> {
                sourceOfIncome = data
                view?.updateSelectedSourceOfIncome(value)
            }
        }
    }

    override fun submit() {
        view?.hideErrors()

        // All three checks run before the combined test, so every missing field shows its error at
        // once rather than only the first.
        val isIncomeOk = income != null
        if (!isIncomeOk) view?.showIncomeError(resources.getString(R.string.income_error))

        val isSourceOfIncomeOk = sourceOfIncome != null
        if (!isSourceOfIncomeOk) view?.showSourceOfIncomeError(resources.getString(R.string.source_of_income_error))

        val isTopUpPredefinedAmountOk = purposeOfTransaction != null
        if (!isTopUpPredefinedAmountOk) view?.showPurposeOfTransactionError(resources.getString(R.string.purpose_of_transaction_error))

        if (isIncomeOk && isSourceOfIncomeOk && isTopUpPredefinedAmountOk) {
            view?.showProgress()

            // With no stored account an empty currency id is sent instead of stopping the submit.
            val currencyId = AccountStore.getAccount()?.currencyId ?: ""
            // Index 0 is parsed as a number, so an item starting with "2500" sends 2500.0, while a
            // non-numeric first element sends null.
            val income = this.income?.getOrNull(0)?.toDoubleOrNull()
            val sourcOfFundId = sourceOfIncome?.getOrNull(0)
            // The title prefers index 2 and falls back to the index-1 label when the item has no
            // third element.
            val sourceOfFundTitle = sourceOfIncome?.getOrNull(2) ?: sourceOfIncome?.getOrNull(1)
            // The purpose is sent as an integer taken from index 0, or null if that element is not
            // an integer.
            val purposeOfTransaction = this.purposeOfTransaction?.getOrNull(0)?.toIntOrNull()

            val data = IncomeDetailsRequest(currencyId, income, sourceOfFundTitle, sourcOfFundId, purposeOfTransaction)

            // The two failure callbacks resolve to different onLoadErrorWithDialog overloads by
            // their argument types.
            executor.execute(
                    service.submitDetails(data),
                    { onResultGroup(it) },
                    { onLoadErrorWithDialog(it) },
                    { onLoadErrorWithDialog(it) }
            )
        }
    }

    private fun onPurposeOptionsLoaded(options: List<OptionItem>) {
        purposeOptions = options

        showPurposeSelector()
        view?.hideProgress()
    }

    private fun onIncomeOptionsLoaded(options: List<OptionItem>) {
        incomeOptions = options

        showIncomeSelector()
        view?.hideProgress()
    }

    private fun onSourceOptionsLoaded(options: List<OptionItem>) {
        sourceOfIncomeOptions = options

        showSourceSelector()
        view?.hideProgress()
    }

    /**
     * The Triple's order is income, then source, then purpose.
     */
    private fun onOptionsLoaded(result: Triple<List<OptionItem>, List<OptionItem>, List<OptionItem>>) {
        incomeOptions = result.first
        sourceOfIncomeOptions = result.second
        purposeOptions = result.third

        view?.hideProgress()
    }

    private fun onResultGroup(data: SubmitResult) {
        view?.hideProgress()

        // Success is signalled only when the response casts to SubmitResponse with success true;
        // any other result just leaves progress hidden.
        if (view != null && (data.response() as? SubmitResponse)?.success == true) {
            view?.onResultSuccess()
        }
    }

    private fun onLoadErrorWithDialog(data: m_2) {
        view?.let {
            it.hideProgress()
            ApiErrorHandler.showError(data, it)
        }
    }

    private fun onLoadErrorWithDialog(data: Throwable) {
        view?.let {
            it.hideProgress()
            ThrowableErrorHandler.showError(data, it)
        }
    }

    private fun onLoadError() {
        view?.let {
            it.hideProgress()
            // Null title and message are passed to the default alert.
            it.showDefaultAlertDialog(null, null)
        }
    }

    /**
     * The tag passed here is what onOptionSelected matches to store the chosen item.
     */
    private fun showPurposeSelector() {
        val title = resources.getString(R.string.purpose_of_transaction_title)
        val message = resources.getString(R.string.purpose_of_transaction_message)

        view?.showSelectorDialog(title, message, purposeOptions, "purpose_of_transaction")
    }

    private fun showIncomeSelector() {
        val title = resources.getString(R.string.income_title)
        val message = resources.getString(R.string.income_message)

        view?.showSelectorDialog(title, message, incomeOptions, "income")
    }

    private fun showSourceSelector() {
        val title = resources.getString(R.string.source_of_income_title)
        val message = resources.getString(R.string.source_of_income_message)

        view?.showSelectorDialog(title, message, sourceOfIncomeOptions, "source_of_income")
    }
}
