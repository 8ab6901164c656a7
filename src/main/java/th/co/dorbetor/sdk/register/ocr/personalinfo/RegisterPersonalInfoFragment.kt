/*
 * Drives the personal-info step of registration, where the user reviews the ID card number, names
 * and birth date read from an ID card and enters a laser ID. After the presenter is attached in
 * onViewCreated, it receives any OcrInfo passed under "ARGS_OCR_INFO". The fragment implements the
 * contract's view methods, so the presenter can prefill fields, choose which inputs are editable,
 * or navigate elsewhere. setupViews wires the validators and name watchers. onDestroyView clears
 * the presenter and the collected watcher disposables together.
 */
package th.co.dorbetor.sdk.register.ocr.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import app.core.common.shared.util.hideKeyboard
import app.kyc.core.feature.common.FormatUtils
import app.client.common.feature.screen.ClickGuard
import io.reactivex.disposables.CompositeDisposable
import liveness.core.common.entity.ocr.OcrInfo
import liveness.core.common.entity.ocr.RegistrationActivity
import liveness.core.common.entity.ocr.RegistrationData
import org.joda.time.chrono.ISOChronology
import register.common.ui.BaseRegisterFragment
import register.common.ui.MaskedInfoBottomSheetFragment
import register.common.ui.RegisterPersonalInfoContract
import register.common.ui.RegisterPersonalInfoPresenter
import register.common.ui.setOnFocusLostValidator
import resources.R

class RegisterPersonalInfoFragment : BaseRegisterFragment(), RegisterPersonalInfoContract.View {

    /**
     * Created once with the fragment, attached in onViewCreated and cleared in onDestroyView, so a
     * recreated view reattaches the same instance.
     */
    private val presenter = RegisterPersonalInfoPresenter()

    /**
     * Collects the disposables returned by setUpNameTextWatcher for both name inputs. It uses
     * clear rather than dispose, so the container stays reusable if the view is created again.
     */
    private val textWatcherRegistry = CompositeDisposable()

    /**
     * A host that is not a RegistrationActivity, or no host at all, yields null.
     */
    override fun getRegistrationData(): RegistrationData? {
        // The local copy lets the is-check smart-cast the activity for the property access below.
        val activity = activity
        return if (activity is RegistrationActivity) activity.registrationData else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before it receives the OcrInfo, so the view is already set
        // when setOcrInfo runs.
        presenter.attachView(this)

        // Any exception while reading or passing on the argument is swallowed, so a missing or
        // unreadable OcrInfo leaves the presenter without it instead of crashing.
        runCatching {
            arguments?.getParcelable<OcrInfo>("ARGS_OCR_INFO")
                ?.let { presenter.setOcrInfo(it) }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Hides the keyboard and parks focus on focusHolder, so no input starts focused.
        clearFocus()

        bindActionButtons()
        // Without a binding the remaining setup is skipped, though the ID card action above is
        // already bound.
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
        // Both watcher disposables go into the registry so onDestroyView can release them.
        textWatcherRegistry.addAll(
            setUpNameTextWatcher(binding.firstNameInput),
            setUpNameTextWatcher(binding.lastNameInput)
        )

        ClickGuard.setGuardedClickListener(binding.nextButton) {

        }
    }

    fun bindActionButtons() {
        // In this class the ID card number is set only by fillFields, so the user changes it by
        // rescanning through the action text.
        binding?.idCardNumberInput?.setEnabled(false)
        binding?.idCardActionText?.let {
            ClickGuard.setGuardedClickListener(it) {
                openScanFrontCardTutorial()
            }
        }
    }

    private fun setLaserIdListener() {
        binding?.let { binding ->
            binding.laserIdInput.setLabelImageOnClick {
                showLaserInfoDialog()
            }
            binding.laserIdInput.BuildConfig.value.analyze.addTextChangedListener(object : TextWatcher {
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
            binding.lastNameInput.BuildConfig.value.analyze.setOnEditorActionListener { _, _, _ ->
                binding.birthDateInput.BuildConfig.value.analyze.performClick()
                // Returning true marks the editor action as consumed, so the keyboard's default
                // action does not also run.
                true
            }
        }
    }

    private fun showLaserInfoDialog() {
        // With no fragmentManager the dialog is silently not shown.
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
        // Each step is skipped on its own when the activity or the binding is missing.
        activity?.let { it.hideKeyboard(view, 0) }
        binding?.focusHolder?.requestFocus()
    }

    /**
     * A null first or last name becomes an empty string, and the ID number is formatted by
     * FormatUtils.formatThaiId. The birth date is set with the ISO chronology only when
     * dateOfBirth is present, so a null value leaves the current date unchanged.
     */
    fun fillFields(response: OcrInfo) {
        with(binding) {
            this?.idCardNumberInput?.setText(
                FormatUtils.formatThaiId(response.idCardNumber)
            )
            this?.firstNameInput?.setText(response.firstName ?: "")

            this?.lastNameInput?.setText(response.lastName ?: "")

        }
        val birthday = response.dateOfBirth

        birthday?.let {
            setBirthDate(it, ISOChronology.getInstance())
        }

    }

    /**
     * Masked and unmasked prefill render the same way here.
     */
    override fun preFillMaskedData(response: OcrInfo) {
        fillFields(response)
    }

    override fun preFillData(response: OcrInfo) {
        fillFields(response)
    }

    override fun showContactCallCenter() {
        getNavController().navigate(R.id.action_global_to_contact_call_center)
        // Finishing the host after navigating ends the registration flow for this activity.
        activity?.finish()
    }

    override fun allowToEditAllField() {
        val binding = binding ?: return
        with(binding) {
            listOf(firstNameInput, lastNameInput).forEach {
                with(it) {
                    setEnabled(true)
                    BuildConfig.value.analyze.setFocusableInTouchMode(true)
                    setEditTextBackgroundResource(R.drawable.bg_input_enabled)
                }
            }

            with(birthDateInput) {
                setEnabled(true)
                // The birth date is enabled but not focusable, so a tap or the last-name editor
                // action's performClick reaches its click handling instead of opening a keyboard.
                BuildConfig.value.analyze.isFocusable = false
                BuildConfig.value.analyze.setFocusableInTouchMode(false)
                setEditTextBackgroundResource(R.drawable.bg_input_enabled)
            }

        }

    }

    override fun showBiometricTutorial() {
        val bundle = bundleOf("title" to "Biometric Tutorial")
        getNavController().navigate(R.id.action_global_to_languages_fragment_register, bundle)
    }

    override fun showBiometricLimit() {
        getNavController().navigate(R.id.action_global_to_biometric_limit)
    }

    override fun allowEditOnlyLaserId() {
        val binding = binding ?: return
        // The laser ID is not in this list, so it stays editable. The ID card number was already
        // disabled in bindActionButtons.
        listOf(binding.firstNameInput, binding.lastNameInput, binding.birthDateInput).apply {
            forEach { editView ->
                editView.setEnabled(false)
                editView.setEditTextBackgroundResource(R.drawable.bg_input_disabled)
                with(editView) {
                    val errorIcon = BuildConfig.value.LivenessCoordinator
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
        // The presenter and the watcher disposables are released with the view, so nothing keeps
        // referring to the destroyed binding.
        presenter.clear()
        textWatcherRegistry.clear()
    }

    companion object
}
