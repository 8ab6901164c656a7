package th.co.dorbetor.sdk.register.ocr.personalinfo

import L2.e_2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ek.b_2
import org.joda.time.chrono.ISOChronology
import register.common.ui.BaseRegisterFragment
import register.common.ui.MaskedInfoBottomSheetFragment
import register.common.ui.OcrInfoResponse
import register.common.ui.RegisterPersonalInfoContract
import register.common.ui.RegisterPersonalInfoPresenter
import register.common.ui.RegistrationData
import register.common.ui.RegistrationDataProvider
import register.common.ui.hideKeyboard
import register.common.ui.setOnFocusLostValidator
import register.common.ui.setOnSafeClickListener
import register.common.ui.toFormattedIdCardNumber
import resources.R

class RegisterPersonalInfoFragment : BaseRegisterFragment(), RegisterPersonalInfoContract.View {

    private val presenter = RegisterPersonalInfoPresenter()

    private val textWatcherRegistry = b_2()

    override fun getRegistrationData(): RegistrationData? {
        val activity = activity
        return if (activity is RegistrationDataProvider) activity.getRegistrationData() else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        runCatching {
            arguments?.getParcelable<OcrInfoResponse>("ARGS_OCR_INFO")
                ?.let { presenter.setOcrInfo(it) }
        }
    }

    override fun setupViews() {
        super.setupViews()
        clearFocus()

        bindActionButtons()
        val binding = binding ?: return
        with(binding) {

            laserIdInput.setLabelImageOnClick {
                showLaserInfoDialog()
            }
        }

        setLaserIdListener()
        setLaserIdFocusChanged()
        this.binding?.firstNameInput?.setOnFocusLostValidator {
            isValidFirstNameTh()
        }
        setLastNameListener()
        textWatcherRegistry.d(
            setUpNameTextWatcher(binding.firstNameInput),
            setUpNameTextWatcher(binding.lastNameInput)
        )

        binding.nextButton.setOnSafeClickListener {

        }
    }

    fun bindActionButtons() {
        binding?.idCardNumberInput?.setEnabled(false)
        binding?.idCardActionText?.setOnSafeClickListener {
            openScanFrontCardTutorial()
        }
    }

    private fun setLaserIdListener() {
        binding?.let { binding ->
            binding.laserIdInput.setLabelImageOnClick {
                showLaserInfoDialog()
            }
            binding.laserIdInput.viewBinding.value.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    private fun setLastNameListener() {
        binding?.let { binding ->
            binding.lastNameInput.setOnFocusLostValidator {
                isValidLastNameTh()
            }
            // Moving on from the last name opens the birth date picker
            binding.lastNameInput.viewBinding.value.editText.setOnEditorActionListener { _, _, _ ->
                binding.birthDateInput.viewBinding.value.editText.performClick()
                true
            }
        }
    }

    private fun showLaserInfoDialog() {
        fragmentManager?.let {
            MaskedInfoBottomSheetFragment.newInstance(
                MaskedInfoBottomSheetFragment.defaultIcon,
                "",
                getString(R.string.laser_id_info_title),
                "",
                getString(R.string.laser_id_info_description),
                false,
                object : MaskedInfoBottomSheetFragment.Listener {},
                R.drawable.laser_id_info_image
            ).show(it, "PERSONAL_INFO_DIALOG")
        }
    }

    fun clearFocus() {
        hideKeyboard(activity, view)
        binding?.focusHolder?.requestFocus()
    }

    fun fillFields(response: OcrInfoResponse) {
        with(binding) {
            this?.idCardNumberInput?.setText(
                response.idCardNumber.toFormattedIdCardNumber()
            )
            this?.firstNameInput?.setText(response.firstName ?: "")

            this?.lastNameInput?.setText(response.lastName ?: "")

        }
        val birthday = response.birthDate

        birthday?.let {
            setBirthDate(it, ISOChronology.a0())
        }

    }

    override fun preFillMaskedData(response: OcrInfoResponse) {
        fillFields(response)
    }

    override fun preFillData(response: OcrInfoResponse) {
        fillFields(response)
    }

    override fun showContactCallCenter() {
        getNavController().navigate(R.id.action_global_to_contact_call_center)
        activity?.finish()
    }

    override fun allowToEditAllField() {
        val binding = binding ?: return
        with(binding) {
            listOf(firstNameInput, lastNameInput).forEach {
                with(it) {
                    setEnabled(true)
                    viewBinding.value.editText.setFocusableInTouchMode(true)
                    setEditTextBackgroundResource(R.drawable.bg_input_enabled)
                }
            }

            with(birthDateInput) {
                setEnabled(true)
                viewBinding.value.editText.isFocusable = false
                viewBinding.value.editText.setFocusableInTouchMode(false)
                setEditTextBackgroundResource(R.drawable.bg_input_enabled)
            }

        }

    }

    override fun showBiometricTutorial() {
        val bundle = e_2.b("title" to "Biometric Tutorial")
        getNavController().navigate(R.id.action_global_to_languages_fragment_register, bundle)
    }

    override fun showBiometricLimit() {
        getNavController().navigate(R.id.action_global_to_biometric_limit)
    }

    override fun allowEditOnlyLaserId() {
        val binding = binding ?: return
        listOf(binding.firstNameInput, binding.lastNameInput, binding.birthDateInput).apply {
            forEach { editView ->
                editView.setEnabled(false)
                editView.setEditTextBackgroundResource(R.drawable.bg_input_disabled)
                with(editView) {
                    val errorIcon = viewBinding.value.errorIcon
                    errorIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun openScanFrontCardTutorial() {
        getNavController().navigate(R.id.action_ocr_front_info_to_id_front_tutorial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clear()
        textWatcherRegistry.clear()
    }

    companion object
}
