package app.kyc.core.ui.idcard

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import org.joda.time.DateTime
import res.LayoutIds
import res.StringIds
import res.StyleIds
import res.ViewIds

/**
 * Dialog for picking a month (1 to 12) and a year from now.year through now.year + 20, reported
 * through the listener given to newInstance.
 */
class MonthYearPickerDialog : DialogFragment() {

    private val now = DateTime()

    private var month = 0
    private var year = 0

    /**
     * Held by this dialog only, so a closed dialog or a destroyed caller is not kept alive. A
     * dialog the system restores after a rotation or a process restart has none.
     */
    private var listener: OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the app title when no title was supplied, including the null that
        // newInstance may store.
        val title = requireArguments().getString(KEY_TITLE, resources.getString(StringIds.app_title))
        month = requireArguments().getInt(KEY_MONTH)
        year = requireArguments().getInt(KEY_YEAR)

        val dialogBuilder = AlertDialogBuilder(requireActivity(), StyleIds.bottomSheetDialogAnim)
        val root = requireActivity().layoutInflater.inflate(LayoutIds.layout_month_picker, null)

        val npMonth = root.findViewById<NumberPicker>(ViewIds.npMonth)!!
        val npYear = root.findViewById<NumberPicker>(ViewIds.npYear)!!
        val btnOk = root.findViewById<Button>(ViewIds.btnOk)!!
        val tvTitle = root.findViewById<TextView>(ViewIds.tvTitle)!!

        dialogBuilder.setView(root)
        tvTitle.text = title

        btnOk.setOnClickListener {
            // Without a listener (none passed to newInstance, or a restored dialog) OK just closes
            // the dialog.
            listener?.onDateSet(this, month, year) ?: dismiss()
        }

        npMonth.setOnValueChangedListener { _, oldValue, newValue ->
            month = npMonth.value
        }
        npYear.setOnValueChangedListener { _, oldValue, newValue ->
            year = npYear.value
        }

        npMonth.apply {
            minValue = 1
            maxValue = 12
        }
        npYear.apply {
            minValue = now.year
            maxValue = now.year + 20
        }

        // Set after min and max so each value is checked against the final range. Setting a value
        // here does not fire the change listeners, so month and year are read back from the
        // pickers, which clamp them to the range.
        npMonth.value = month
        npYear.value = year
        month = npMonth.value
        year = npYear.value

        // The label count must equal maxValue - minValue + 1, so this runs after the ranges are
        // set. For months: 12 labels, "1" to "12".
        npMonth.displayedValues = npMonth.displayedValues()
        npYear.displayedValues = npYear.displayedValues()

        this.isCancelable = true

        return dialogBuilder.create()
    }

    // One label per value from minValue to maxValue.
    private fun NumberPicker.displayedValues() = arrayOfNulls<String>(maxValue - minValue + 1).apply {
        for (i in minValue..maxValue) {
            set(i - minValue, i.toString())
        }
    }

    interface OnDateSetListener {
        fun onDateSet(picker: DialogFragment?, month: Int, year: Int)
    }

    companion object {
        private const val KEY_MONTH = "month"
        private const val KEY_TITLE = "title"
        private const val KEY_YEAR = "year"

        fun newInstance(title: String?, month: Int, year: Int, listener: OnDateSetListener?): MonthYearPickerDialog {
            val picker = MonthYearPickerDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putInt(KEY_MONTH, month)
            bundle.putInt(KEY_YEAR, year)
            picker.arguments = bundle
            picker.listener = listener
            return picker
        }
    }
}
