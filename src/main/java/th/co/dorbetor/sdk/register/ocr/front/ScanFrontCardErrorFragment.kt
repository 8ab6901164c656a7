package th.co.dorbetor.sdk.register.ocr.front

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.client.common.feature.screen.ClickGuard
import app.kyc.core.feature.common.FormatUtils
import liveness.core.common.entity.ocr.RegistrationActivity
import resources.NavigationIds
import sdk.core.common.register.ui.BaseScanErrorFragment
import sdk.core.common.register.ui.ErrorListAdapter
import sdk.core.common.register.ui.ErrorListItem
import sdk.core.common.register.ui.PreviewHolderStore
import sdk.core.common.register.ui.ScanErrorContract
import sdk.core.common.register.ui.ScanErrorPresenter

class ScanFrontCardErrorFragment : BaseScanErrorFragment(), ScanErrorContract.View {

    var presenter: ScanErrorPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter =
            ScanErrorPresenter().apply {
                attach(this@ScanFrontCardErrorFragment)
            }
    }

    override fun setupViews() {
        super.setupViews()

        val imagePreview = PreviewHolderStore.currentPreviewHolder()?.preview
        presenter?.show(getDipChipAccountStatus(), imagePreview)

        ClickGuard.setGuardedClickListener(binding.rescanButton, ::returnRetake)
    }

    override fun initRecyclerView(itemList: List<ErrorListItem>) {
        context?.let { ctx ->
            FormatUtils.setupVerticalList(
                binding.listView,
                ctx,
                ErrorListAdapter(ctx, itemList).apply {
                    itemClickListener = { startWebView(it.url.orEmpty(), it.title.orEmpty()) }
                },
            )
        }
    }

    override fun navigateToInstruction() {
        findNavController().navigate(NavigationIds.instruction_destination)
    }

    fun getDipChipAccountStatus(): String = (activity as? RegistrationActivity)?.registrationData?.accountStatus.orEmpty()
}
