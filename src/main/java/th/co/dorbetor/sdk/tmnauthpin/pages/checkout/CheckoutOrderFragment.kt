/*
 * Shows a checkout screen for an order passed in the fragment arguments, and finishes the host
 * activity with either a success or a cancel result. onViewCreated reads the order, attaches the
 * fragment to the presenter, fills the toolbar, shop header, item lists and amount, then calls
 * presenter.loadCheckout. The CheckoutContract.View overrides let the presenter set the
 * funding-source list and show or hide the details. Tapping a funding-source row builds a JSON
 * result and ends the flow with success, while back or the toolbar icon asks for confirmation
 * first. The note label text doubles as the expanded/collapsed state that several methods compare
 * against the show-more string.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import res.Drawables
import app.resources3.LayoutIds2
import app.core.partner.auth.login.PartnerEventTracker
import res.Strings
import kit.core.common.entity.ops.FlowResultHandler
import sdk.checkout.core.entry.sof.SofItemAdapter
import sdk.checkout.core.entry.sof.SofItemClickListener
import sdk.common.component.element.ui.EventTracker
import sdk.common.core.extensions.ui.ResultKeys
import sdk.common.core.extensions.ui.StringDefaults as Texts
import sdk.core.common.base.ui.BaseFragment
import sdk.core.common.base.ui.ViewBindingOwner
import sdk.core.common.ui.base.DefaultAlertDialog
import sdk.core.common.feature.shared.BasePresenter
import sdk.core.common.extension.ui.CheckoutContract
import sdk.core.common.extension.ui.CheckoutOrderData
import sdk.core.common.extension.ui.DecodeState
import sdk.core.common.extension.ui.FirstOrderItemAdapter
import sdk.core.common.extension.ui.ImageLoader
import sdk.core.common.extension.ui.OrderItemsAdapter
import sdk.core.common.extension.ui.SofList
import sdk.core.common.extension.ui.ViewHelper
import app.client.common.feature.screen.ClickGuard
import sdk.common.core.extensions.ui.finishWithError
import sdk.core.common.extension.ui.CheckoutSelection
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkFragmentCheckoutBinding

/**
 * The binding comes from the inflater property below and is read back through the binding getter,
 * which can be null, so every UI step here guards on it.
 */
class CheckoutOrderFragment :
    BaseFragment(LayoutIds2.fragmentCheckout),
    ViewBindingOwner.Inflatable<ThCoTmnSdkFragmentCheckoutBinding>,
    CheckoutContract.View {

    /**
     * Created on first access; initPresenter sets its view and onDestroyView clears it.
     */
    val presenter: CheckoutContract.Presenter by lazy {
        CheckoutContract.Presenter()
    }
    /**
     * Set by the first showOrderDetails(true), so only that first call runs the expand animation
     * and later calls just resync the first item's collapsed flag.
     */
    private var hasExpandedDetails = false
    /**
     * Lazy, so it uses the context present when setUpView first attaches it to the funding-source
     * list.
     */
    private val sofLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    /**
     * Replaced on every setupSofListUI call; it stays null if no context was available at that
     * moment.
     */
    private var sofListAdapter: SofItemAdapter? = null
    /**
     * Filled by initPresenter and read later by analytics and completeCheckout; it stays null when
     * the arguments held no order.
     */
    private var checkOutOrderData: CheckoutOrderData? = null
    val tracker: PartnerEventTracker by lazy {
        PartnerEventTracker()
    }

    /**
     * The as? cast gives null whenever viewBinding isn't this binding type, so callers must handle
     * null.
     */
    val binding: ThCoTmnSdkFragmentCheckoutBinding?
        get() = viewBinding as? ThCoTmnSdkFragmentCheckoutBinding

    companion object {

        /**
         * Shared by newInstance, which writes the order, and getCheckOutOrderData, which reads it
         * back.
         */
        private const val KEY_CHECKOUT_ORDER_DATA = "check_out_order_data"

        // Seeds of the decoder for the obfuscated string keys.
        private var decodeIndexKey = 1144039234
        private var decodeLengthKey = 1299774421
        private var decodeCharKey = -1304027420
        private var decodeData: ByteArray? = byteArrayOf()
        /**
         * Each key above is XORed with this 64-bit mask and truncated to Int before use, so only
         * the low 32 bits of key xor mask matter.
         */
        private val DECODE_MASK = 0xff4f262e4d78fb94UL.toLong()

        fun newInstance(
            checkOutOrderData: CheckoutOrderData
        ): CheckoutOrderFragment {
            // The order travels as a Parcelable, so it survives fragment recreation along with the
            // arguments.
            val args = Bundle().apply {
                putParcelable(KEY_CHECKOUT_ORDER_DATA, checkOutOrderData)
            }
            return CheckoutOrderFragment().apply {
                arguments = args
            }
        }

        // Rebuilds an obfuscated string from the masked data and writes it to out[0].
        private fun decode(
            lengthSeed: Int,
            indexSeed: Int,
            salt: Short,
            charSeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            // The requested length is lengthSeed plus the unmasked length key; the value -1 means
            // the real length must be read from the data instead.
            var length = lengthSeed + (decodeLengthKey.toLong() xor DECODE_MASK).toInt()
            // Kept as 1 or 0 so it can be added to the start index below as an offset of one when
            // the length came from the data.
            val lengthFromData = if (length == -1) 1 else 0
            if (lengthFromData != 0) {
                var data = decodeData
                if (data != null) {
                    val unmasked = ByteArray(data.size)
                    for (index in data.indices) {
                        unmasked[index] = (data[index].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    data = unmasked
                }
                data!!
                // Reads one unmasked byte at the unmasked index key plus indexSeed, adds the
                // length key, and truncates to a byte, so a data-derived length is at most 127.
                length = ((decodeData!![(decodeIndexKey.toLong() xor DECODE_MASK).toInt() + indexSeed].toLong()
                        xor DECODE_MASK).toInt().toByte() + (decodeLengthKey.toLong() xor DECODE_MASK).toInt())
                    .toByte().toInt()
            }
            // A length of zero or less skips the loop, and out[0] then receives an empty string.
            if (length > 0) {
                // Start position in decodeData; later characters are read walking backwards from
                // here, one byte each.
                state.index = indexSeed + length - 2 + (decodeIndexKey.toLong() xor DECODE_MASK).toInt() +
                        lengthFromData
                // The first character comes only from charSeed and the character key, without
                // touching the data.
                state.current = ((decodeCharKey.toLong() xor DECODE_MASK).toInt() + charSeed).toChar()
                builder.append(state.current)
                state.previous = state.current
                var data = decodeData
                if (data != null) {
                    val unmasked = ByteArray(data.size)
                    for (index in data.indices) {
                        unmasked[index] = (data[index].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    data = unmasked
                }
                val hasData = data != null
                state.count = 1
                while (state.count < length) {
                    // With no data array, the first character that needs a byte raises
                    // NullPointerException instead of producing partial output.
                    if (!hasData) {
                        state.index--
                        throw NullPointerException()
                    }
                    val value = (decodeData!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                    // Each character is the previous character's code plus ((byte + salt)
                    // truncated to a byte) XOR mask, so the data holds differences between
                    // neighbouring characters rather than characters.
                    state.current = (state.previous.code + ((value + salt).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is passed back through the first slot of the caller's array instead of a
            // return value.
            out[0] = builder.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val basePresenter: BasePresenter<CheckoutContract.View> = presenter
        // Detaches the fragment from the presenter as the view goes away; initPresenter reattaches
        // it on the next onViewCreated.
        basePresenter.dispose()
        basePresenter.view = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an order there is nothing to show, so the default force-exit dialog appears and
        // the presenter never gets a view.
        val checkOutOrderData = getCheckOutOrderData() ?: run {
            showForceExitFlowDialog(null, null, null)
            return
        }

        initPresenter(checkOutOrderData)
        setUpView(checkOutOrderData)
    }

    override fun showOrderDetails(isVisible: Boolean) {
        // Visibility of bankContainer is what toggleDetails later checks before it expands or
        // collapses anything.
        val details = binding?.checkoutDetailsLayout ?: return
        details.bankContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            if (!hasExpandedDetails) {
                expandDetails(details.summaryContainer)
                hasExpandedDetails = true
                return
            }
            // On later calls the first item's collapsed flag follows the label, which stays true
            // while the section reads as collapsed.
            updateFirstItemCollapsed(isShowMoreLabelShown())
        }
    }

    override fun hideOrderDetails() {
        binding?.checkoutDetailsLayout?.let {
            // Hides both the bank section and the item section, which setUpView had made visible
            // when the order had items.
            it.bankContainer.visibility = View.GONE
            it.feeContainer.visibility = View.GONE
        }
    }

    override fun showDefaultAlertDialog(code: String?, message: String?) {
    }

    override fun showForceExitFlowDialog(
        code: String?,
        title: String?,
        message: String?
    ) {
        // With no activity there is nothing to finish, so no dialog is shown.
        activity ?: return

        // The negative text is empty and the dialog is built non-cancelable, so the positive
        // button is the only way out.
        val forceExitDialog = DefaultAlertDialog.newInstance(
            DefaultAlertDialog.defaultImage(),
            Texts.orDefault(title, getString(Strings.forceExitTitle)),
            Texts.orDefault(message, getString(Strings.forceExitMessage)),
            "",
            getString(Strings.forceExitOk),
            false,
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity?.let {
                    // Passes the original code, title and message, which may be null, not the
                    // default texts shown in the dialog.
                    it.finishWithError(code, null, title, message)
                }
            }
        }
        forceExitDialog.show(childFragmentManager, "Force Exit Dialog")
    }

    override fun showNoInternetDialog() {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ThCoTmnSdkFragmentCheckoutBinding
        get() = ThCoTmnSdkFragmentCheckoutBinding::inflate

    override fun setupSofListUI(sofList: SofList, position: Int) {
        // A new adapter for the list's group is built each time the presenter sends a list.
        context?.let { sofListAdapter = SofItemAdapter(it, sofList.group) }
        // The listener ignores the clicked row arguments and asks sofList for its current
        // selection; when nothing is selected, the click does nothing.
        sofListAdapter?.listener = SofItemClickListener { _, _ -> sofList.getSelected()?.let { completeCheckout(it) } }
        binding?.checkoutSofLayout?.sofList?.let {
            it.adapter = sofListAdapter
            // Scrolling is requested only after the adapter is attached, so the target position
            // exists in the list.
            scrollSofListTo(position)
        }
    }

    fun isShowMoreLabelShown(): Boolean {
        // The label text is the collapsed/expanded state: showing "show more" means the summary is
        // collapsed.
        return binding?.checkoutDetailsLayout?.noteText?.text == getString(Strings.showMoreLabel)
    }

    fun updateFirstItemCollapsed(isCollapsed: Boolean) {
        val views = binding ?: return
        // Only a FirstOrderItemAdapter has the isCollapsed flag; any other adapter or none is left
        // untouched.
        val adapter = views.checkoutDetailsLayout.methodList.adapter as? FirstOrderItemAdapter
        adapter?.let {
            adapter.isCollapsed = isCollapsed
            adapter.notifyDataSetChanged()
        }
    }

    fun toggleDetails() {
        val views = binding ?: return
        // The details can only be toggled while the bank section is visible.
        if (views.checkoutDetailsLayout.bankContainer.visibility == View.VISIBLE) {
            val content = views.checkoutDetailsLayout.summaryContainer
            // If the label is not "show more", the section is expanded, so this branch collapses
            // it.
            if (!isShowMoreLabelShown()) {
                views.checkoutDetailsLayout.noteText.text = getString(Strings.showMoreLabel)
                views.checkoutDetailsLayout.closeIcon.rotation = 180.0f
                // Hiding happens on the next frame; the label is already "show more" by then, so
                // the adapter gets isCollapsed = true.
                content.post {
                    content.visibility = View.GONE
                    updateFirstItemCollapsed(isShowMoreLabelShown())
                }
                return
            }
            expandDetails(content)
        }
    }

    private fun expandDetails(layout: LinearLayout) {
        val views = binding ?: return
        // The label switches to "show less" before the animation, so the completion callback sets
        // isCollapsed to false.
        views.checkoutDetailsLayout.noteText.text = getString(Strings.showLessLabel)
        views.checkoutDetailsLayout.closeIcon.rotation = 0.0f
        ViewHelper.expand(layout) { updateFirstItemCollapsed(isShowMoreLabelShown()) }
    }

    private fun setupItemList(list: RecyclerView) {
        list.setHasFixedSize(true)
        // Nested scrolling is off so these lists move with the surrounding page instead of
        // scrolling on their own.
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(list.context)
    }

    private fun initPresenter(checkOutOrderData: CheckoutOrderData) {
        presenter.view = this
        this.checkOutOrderData = checkOutOrderData
    }

    private fun setUpView(checkOutOrderData: CheckoutOrderData) {
        // Reads this.checkOutOrderData, so it depends on initPresenter having run first in
        // onViewCreated.
        tracker.trackCheckoutPage(
            this.checkOutOrderData?.getShopName(),
            normalizeAmount(this.checkOutOrderData?.getOrder()?.getAmount()),
            this.checkOutOrderData?.let { buildDescription(it) }
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on recreation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmToExit()
            }
        })

        binding?.let { views ->
            val toolbar = views.toolbarLayout
            ViewHelper.setTitle(toolbar.titleText, getString(Strings.checkoutTitle))
            val backButton = toolbar.leftIcon
            backButton.visibility = View.VISIBLE
            ClickGuard.setGuardedClickListener(backButton) { confirmToExit() }

            views.checkoutDetailsLayout.titleText.text = checkOutOrderData.getShopName()
            ImageLoader.load(
                views.checkoutDetailsLayout.logoImage,
                checkOutOrderData.getShopLogoUrl(),
                Drawables.shopLogoPlaceholder
            )
            setupItemList(views.checkoutDetailsLayout.methodList)
            setupItemList(views.checkoutDetailsLayout.detailList)
            ClickGuard.setGuardedClickListener(views.checkoutDetailsLayout.bankContainer) { toggleDetails() }

            val itemsSection = views.checkoutDetailsLayout.feeContainer
            var itemsVisibility = View.GONE
            // An order whose item list is null or empty is treated as having no items, and the
            // item section stays GONE.
            val order = checkOutOrderData.getOrder()?.takeIf { !it.getItems().isNullOrEmpty() }
            if (order != null) {
                binding?.let { itemViews ->
                    val hasImage = order.getItems()?.any { !it?.getImageUrl().isNullOrBlank() } ?: false

                    // Splits the items: with three items, methodList shows item 0 and detailList
                    // shows items 1 and 2; with one item, detailList is empty and hidden.
                    val firstItem = order.getItems()?.firstOrNull()?.let { listOf(it) }
                    val firstItemAdapter: OrderItemsAdapter = FirstOrderItemAdapter(firstItem)
                    firstItemAdapter.showImage = hasImage
                    itemViews.checkoutDetailsLayout.methodList.adapter = firstItemAdapter

                    val moreItems = order.getItems()?.toMutableList()
                    if (!moreItems.isNullOrEmpty()) {
                        moreItems.removeAt(0)
                    }
                    val moreItemsAdapter: OrderItemsAdapter = OrderItemsAdapter(moreItems)
                    moreItemsAdapter.showImage = hasImage
                    itemViews.checkoutDetailsLayout.detailList.adapter = moreItemsAdapter

                    val hasFirstItemDetails =
                        order.getItems()?.firstOrNull()?.getDetails()?.isNotEmpty() == true
                    val hasMoreItems = !moreItems.isNullOrEmpty()
                    itemViews.checkoutDetailsLayout.detailList.visibility =
                        if (hasMoreItems) View.VISIBLE else View.GONE
                    presenter.onItemsLoaded(hasFirstItemDetails, hasMoreItems)
                }
                itemsVisibility = View.VISIBLE
            }
            itemsSection.visibility = itemsVisibility

            // The total is filled only when the layout has no text yet, and an order without an
            // amount gives an empty string.
            val amountText = views.checkoutDetailsLayout.totalText.text
            if (amountText.isNullOrEmpty()) {
                val amountView = binding?.checkoutDetailsLayout?.totalText
                amountView?.text = checkOutOrderData.getOrder()?.getAmount() ?: ""
            }

            views.checkoutSofLayout.sofList.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = sofLayoutManager
            }
            // Called last, after both item lists and the funding-source list have their layout
            // managers.
            presenter.loadCheckout(checkOutOrderData)
        }

        val views = binding ?: return
        // The checkout button only logs an event; completing the checkout happens through a
        // funding-source row click.
        ClickGuard.setGuardedClickListener(views.checkoutButton) { trackCheckoutSelection() }
    }

    private fun trackCheckoutSelection() {
        // The current selection comes from the presenter, so the logged name matches what the
        // presenter holds, or is null.
        val selection = presenter.getSelectionState().getSelected()
        // Makes sure the tracker is created.
        tracker
        val shopName = checkOutOrderData?.getShopName()
        val selectionName = selection?.name
        val amount = normalizeAmount(checkOutOrderData?.getOrder()?.getAmount())
        val description = checkOutOrderData?.let { buildDescription(it) }
        // Any failure while building or sending the event is swallowed and leaves the screen
        // unaffected.
        runCatching {
            val properties = JSONObject()
            properties.put("Shop name", shopName)
            properties.put("", selectionName)
            properties.put("Amount", amount)
            properties.put("Description", description)
            EventTracker.track("SDKPayment - Checkout Selection", properties)
        }
    }

    fun scrollSofListTo(position: Int) {
        // The scroll is posted so it runs after the list has laid out the new adapter.
        runCatching {
            binding?.checkoutSofLayout?.sofList?.also { recyclerView ->
                recyclerView.post { recyclerView.smoothScrollToPosition(position) }
            }
        }
    }

    private fun confirmToExit() {
        activity?.let { activity ->
            val exitDialog = DefaultAlertDialog.newInstance(
                DefaultAlertDialog.defaultImage(),
                getString(Strings.exitConfirmTitle),
                getString(Strings.exitConfirmMessage),
                getString(Strings.exitConfirmCancel),
                getString(Strings.exitConfirmOk),
                false,
            ) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The cancel event is logged before the activity finishes, while the order and
                    // selection are still at hand.
                    sendCancelAnalytics()
                    cancelAndClose()
                }
            }
            // Shown on the activity's fragment manager, unlike the force-exit dialog, which uses
            // childFragmentManager.
            exitDialog.show(activity.supportFragmentManager, "Exit Dialog")
        }
    }

    private fun cancelAndClose() {
        activity?.run {
            // The cancel result carries a TMNAuthResult with every field null under the CANCEL
            // key.
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(
                    ResultKeys.CANCEL.key,
                    TMNAuthResult(null, null, null, null)
                )
            )
            finish()
        }
    }

    private fun sendCancelAnalytics() {
        val selection = presenter.getSelectionState().getSelected()
        // Makes sure the tracker is created.
        tracker
        val shopName = checkOutOrderData?.getShopName()
        val selectionName = selection?.name
        val amount = normalizeAmount(checkOutOrderData?.getOrder()?.getAmount())
        val description = checkOutOrderData?.let { buildDescription(it) }
        runCatching {
            val properties = JSONObject()
            properties.put("Shop name", shopName)
            properties.put("", selectionName)
            properties.put("Amount", amount)
            properties.put("Description", description)
            EventTracker.track("SDKPayment - Cancel Order", properties)
        }
    }

    private fun completeCheckout(selection: CheckoutSelection) {
        val activity = activity ?: return
        val referenceId = checkOutOrderData?.getReferenceId()
        // Any failure in building the payload gives a null result, but the success finish below
        // still happens.
        val result = runCatching {
            val json = JSONObject()
            // The decode arguments come from runtime values; comparisons reduce AudioTrack and
            // timeout values to -1, 0 or 1 before the offsets are added.
            val mask = (72 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
            val salt = View.MeasureSpec.makeMeasureSpec(0, 0).toShort()
            val lengthSeed = (ViewConfiguration.getLongPressTimeout() shr 16) - 58
            val maxVolume = AudioTrack.getMaxVolume()
            val indexSeed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 155737303
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val charSeed = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 12655349
            val decoded = arrayOfNulls<Any>(1)
            decode(lengthSeed, indexSeed, salt, charSeed, mask, decoded)
            // The decoded string is the key for the constant "checkout", interned before use.
            json.put((decoded[0] as String).intern(), "checkout")
            json.put("", selection.id.toString())
            json.put("", selection.type.toString())
            json.put("", selection.name.toString())
            // The JSON text becomes the result payload passed to the success TMNAuthResult.
            json.toString()
        }.getOrNull()
        val message = context?.getString(Strings.checkoutSuccessMessage)
        // Ends the flow with code "0", the localized success message and the order's reference id.
        FlowResultHandler.finish(activity, ResultKeys.SUCCESS, TMNAuthResult("0", "success", message, null, null, referenceId, null, result))
    }

    private fun getCheckOutOrderData(): CheckoutOrderData? {
        val args = arguments ?: return null
        // API 33 and later use the typed getParcelable overload; older levels use the untyped one.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(KEY_CHECKOUT_ORDER_DATA, CheckoutOrderData::class.java) as Parcelable?
        } else {
            args.getParcelable(KEY_CHECKOUT_ORDER_DATA)
        }
        // A missing key gives null, which onViewCreated turns into the force-exit dialog.
        return parcelable as CheckoutOrderData?
    }

    /**
     * Null stays null; any other value is returned without surrounding whitespace.
     */
    private fun normalizeAmount(amount: String?): String? =
        amount?.replace("", "")?.trim()

    /**
     * Example: one detail with name "A", no description and price " 10 " gives parts A, empty, 10,
     * joined as "A  10"; missing fields keep their slots as empty strings.
     */
    private fun buildDescription(checkOutOrderData: CheckoutOrderData?): String {
        val parts = ArrayList<String>()
        checkOutOrderData?.getOrder()?.getItems()?.forEach { item ->
            item?.getDetails()?.forEach { detail ->
                parts.add(detail?.getName() ?: "")
                parts.add(detail?.getDescription() ?: "")
                parts.add(detail?.getPrice()?.let { normalizeAmount(it) } ?: "")
            }
        }
        // Only the ends are trimmed, so the double spaces from empty fields inside the text
        // remain.
        return parts.joinToString(" ").trim()
    }
}
