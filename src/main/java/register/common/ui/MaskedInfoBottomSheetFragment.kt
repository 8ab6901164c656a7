package register.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.R

/**
 * Bottom sheet that explains a field of the form: an icon, a title and subtitle, a description and a
 * picture; its button closes it and tells [Listener.onConfirm].
 */
class MaskedInfoBottomSheetFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onConfirm() {}
    }

    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.th_co_tmn_sdk_fragment_masked_info_bottom_sheet, container, false)
        val args = requireArguments()
        ViewCompat.requireViewById<ImageView>(view, R.id.masked_info_icon).setImageResource(args.getInt(ARG_ICON))
        ViewCompat.requireViewById<TextView>(view, R.id.masked_info_title).text = args.getString(ARG_TITLE)
        ViewCompat.requireViewById<TextView>(view, R.id.masked_info_subtitle).text = args.getString(ARG_SUBTITLE)
        ViewCompat.requireViewById<TextView>(view, R.id.masked_info_description).text = args.getString(ARG_DESCRIPTION)
        ViewCompat.requireViewById<ImageView>(view, R.id.masked_info_image).setImageResource(args.getInt(ARG_IMAGE))
        ViewCompat.requireViewById<TextView>(view, R.id.masked_info_value).text = args.getString(ARG_VALUE)
        ViewCompat.requireViewById<View>(view, R.id.masked_info_button).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        isCancelable = args.getBoolean(ARG_CANCELABLE)
        return view
    }

    companion object {
        private const val ARG_ICON = "icon"
        private const val ARG_VALUE = "value"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_IMAGE = "image"

        val defaultIcon: Int get() = R.drawable.th_co_tmn_sdk_masked_info_icon

        @JvmStatic
        fun newInstance(
            icon: Int,
            value: String,
            title: String,
            subtitle: String,
            description: String,
            cancelable: Boolean,
            listener: Listener,
            image: Int,
        ): MaskedInfoBottomSheetFragment = MaskedInfoBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ICON, icon)
                putString(ARG_VALUE, value)
                putString(ARG_TITLE, title)
                putString(ARG_SUBTITLE, subtitle)
                putString(ARG_DESCRIPTION, description)
                putBoolean(ARG_CANCELABLE, cancelable)
                putInt(ARG_IMAGE, image)
            }
            this.listener = listener
        }
    }
}
