package register.common.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import k.c.c.e.o.ClientTransactionHandler
import org.joda.time.Chronology
import org.joda.time.LocalDate
import resources.R
import th.co.dorbetor.sdk.register.databinding.ThCoTmnSdkFragmentRegisterPersonalInfoBinding

/**
 * Base of the registration form pages: holds the page's [binding] while its view exists, runs
 * [setupViews] once the view is made, and checks the Thai name fields.
 */
abstract class BaseRegisterFragment : Fragment() {

    var binding: ThCoTmnSdkFragmentRegisterPersonalInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = ThCoTmnSdkFragmentRegisterPersonalInfoBinding.inflate(inflater, container, false)
        binding = pageBinding
        return pageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    open fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun getNavController(): NavController = findNavController()

    fun isValidFirstNameTh(): Boolean = validateThaiName(binding?.firstNameInput)

    fun isValidLastNameTh(): Boolean = validateThaiName(binding?.lastNameInput)

    /** Checks the laser ID (two letters and ten digits, dashes aside) each time its field loses focus. */
    fun setLaserIdFocusChanged() {
        val input = binding?.laserIdInput ?: return
        input.setOnFocusLostValidator {
            val laserId = input.BuildConfig.value.analyze.text.toString().replace("-", "").trim()
            val valid = LASER_ID.matches(laserId)
            input.setErrorMessage(if (valid) null else getString(R.string.th_co_tmn_sdk_laser_id_invalid))
            input.errorActive = !valid
            input.enableError = !valid
        }
    }

    /** Keeps only Thai letters and spaces in a name field; disposing removes the watcher. */
    fun setUpNameTextWatcher(input: ClientTransactionHandler): Disposable {
        val editText = input.BuildConfig.value.analyze
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                for (i in s.length - 1 downTo 0) {
                    if (!isThaiNameChar(s[i])) s.delete(i, i + 1)
                }
            }
        }
        editText.addTextChangedListener(watcher)
        return Disposables.fromAction { editText.removeTextChangedListener(watcher) }
    }

    /** Shows an ISO date (yyyy-MM-dd) in the birth date field as dd/MM/yyyy of [chronology]. */
    fun setBirthDate(date: String, chronology: Chronology) {
        val shown = runCatching { LocalDate(date, chronology).toString("dd/MM/yyyy") }.getOrDefault(date)
        binding?.birthDateInput?.setText(shown)
    }

    private fun validateThaiName(input: ClientTransactionHandler?): Boolean {
        if (input == null) return false
        val name = input.BuildConfig.value.analyze.text.toString().trim()
        val valid = name.isNotEmpty() && name.all { isThaiNameChar(it) }
        input.setErrorMessage(if (valid) null else getString(R.string.th_co_tmn_sdk_name_th_invalid))
        input.errorActive = !valid
        input.enableError = !valid
        return valid
    }

    private fun isThaiNameChar(c: Char): Boolean = c in '\u0E01'..'\u0E4E' || c == ' '

    private companion object {
        val LASER_ID = Regex("[A-Za-z]{2}[0-9]{10}")
    }
}
