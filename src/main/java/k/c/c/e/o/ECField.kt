package k.c.c.e.o

import th.co.dorbetor.sdk.internal.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import kotlinx.parcelize.Parcelize

/**
 * Only the close icon in type three dismisses the dialog itself. Positive and negative clicks just
 * notify the callback, so the callback must dismiss it if that is wanted.
 */
class ECField: DialogFragment() {

    // Callers name the companion StateListAnimator, newInstance analyze and the first two dialog
    // types attemptAnalyze/BuildConfig.
    companion object StateListAnimator {
        var cachedStart : Int = 0
        var counter : Int = 0
        /**
         * Static and shared by every ECField. Each analyze (newInstance) call replaces it, so all open
         * dialogs report to the callback set last. While it is null, button clicks do nothing.
         * The dialog it was set for releases it when that dialog is destroyed for good.
         */
        private var actionBar : ActionBar? = null

        fun attemptAnalyze(): Int {
            return 0x01
        }

        fun BuildConfig(): Int {
            return 0x02
        }

        fun dialogTypeThree(): Int {
            return 0x03
        }

        /**
         * @param optionActionBar: [ActionBar] callback to fire events
         */
        fun setActionBar(optionActionBar: ActionBar) {
            actionBar = optionActionBar
        }

        /**
         * @param permissionDialog: [ECField] current dialog
         * @param button: clicked button
         */
        @JvmStatic fun onPositiveClick(permissionDialog: ECField, button: View) {
            actionBar?.onPositive(permissionDialog)
        }

        /**
         * @param permissionDialog: [ECField] current dialog
         * @param button: clicked button
         */
        @JvmStatic fun onNegativeClick(permissionDialog: ECField, button: View) {
            actionBar?.onNegative(permissionDialog)
        }

        /**
         * @param permissionDialog: [ECField] current dialog
         * @param button: clicked button
         */
        @JvmStatic fun onCloseClick(permissionDialog: ECField, button: View) {
            actionBar?.onPositive(permissionDialog)
        }

        /**
         * @param permissionDialog: [ECField] current dialog
         * @param button: clicked button
         */
        @JvmStatic fun onDismissClick(permissionDialog: ECField, button: View) {
            permissionDialog.dismiss()
        }

        /**
         * @param permissionDialog: [ECField] current dialog
         * @param button: clicked button
         */
        @JvmStatic fun onImagePositiveClick(permissionDialog: ECField, button: View) {
            actionBar?.onPositive(permissionDialog)
        }

        /**
         * Any type other than two or three, including the default one, gets the single-button
         * layout.
         */
        fun analyze(
            type: Int = attemptAnalyze(),
            title : String,
            message: CharSequence,
            negativeLabel: String,
            positiveLabel: String,
            cancelable: Boolean,
            optionActionBar: ActionBar,
            imageResource: Int = 0,
            params: Application? = null
        ): ECField {
            // The callback is kept in the companion, not in the arguments, so it does not travel
            // with the saved Bundle.
            setActionBar(optionActionBar)
            val fragment = ECField()
            val args = Bundle()
            args.putInt("KEY_DIALOG_TYPE", type)
            args.putString("KEY_DIALOG_TITLE", title)
            args.putCharSequence("KEY_DIALOG_MESSAGE", message)
            args.putString("KEY_DIALOG_POSITIVE_LABEL", positiveLabel)
            args.putString("KEY_DIALOG_NEGATIVE_LABEL", negativeLabel)
            args.putBoolean("KEY_DIALOG_CANCELABLE_LABEL", cancelable)
            args.putInt("KEY_DIALOG_IMAGE_RESOURCE", imageResource)
            // analyze always stores false here, and the close container is made visible only
            // when this flag is true.
            args.putBoolean("KEY_DIALOG_SHOW_CLOSE_BUTTON", false)
            args.putParcelable("KEY_DIALOG_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the process start time, re-read once every 9268314 calls.
         */
        fun nextValue(): Int {
            // The first call (counter 0) reads the value. Calls 1 through 9268313 return the
            // cached value, and call 9268314 reads it again.
            if (counter % 9268314 == 0){
                // The start time in milliseconds is narrowed to Int, which keeps only its low 32
                // bits.
                cachedStart =  Process.getStartElapsedRealtime().toInt()
            }
            counter++
            return cachedStart
        }

    }

    interface ActionBar{
        /**
         * @param permissionDialog: current dialog
         */
        fun onPositive(permissionDialog: DialogFragment)
        /**
         * @param permissionDialog: current dialog
         */
        fun onNegative(permissionDialog: DialogFragment)
    }

    /**
     * Optional args to dialog
     * @param gravity set gravity to message
     * @param textSize set message text size
     */
    @Parcelize
    class Application(val gravity: Int? = null, val textSize: Float? = null): Parcelable

    /**
     * The callback set by the analyze call that created this dialog.
     */
    private val ownActionBar = actionBar

    /**
     * Releases the shared callback unless the activity is only being recreated or a later dialog
     * has replaced it, so it no longer keeps the closed screen reachable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && actionBar === ownActionBar) actionBar = null
    }

    /**
     * Creates a dialog instance.
     * @param savedInstanceState Bundle
     * @return Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialogBuilder(requireActivity(), R.style.PermissionDialog)
        activity?.let {
            // If arguments are null, dialogType is null and the else branch uses the single-button
            // layout.
            val dialogType = arguments?.getInt("KEY_DIALOG_TYPE")
            // The string defaults apply only when a key is absent. newInstance always writes these
            // keys.
            val dialogTitle = arguments?.getString("KEY_DIALOG_TITLE", getString(R.string.dialog_permission_default_title))
            val dialogMessage = arguments?.getCharSequence("KEY_DIALOG_MESSAGE", getString(R.string.dialog_permission_default_message))
            val dialogPositiveLabel = arguments?.getString("KEY_DIALOG_POSITIVE_LABEL", getString(R.string.dialog_permission_default_positive))
            val dialogNegativeLabel = arguments?.getString("KEY_DIALOG_NEGATIVE_LABEL", getString(R.string.dialog_permission_default_negative))
            val dialogImageResource = arguments?.getInt("KEY_DIALOG_IMAGE_RESOURCE")
            val dialogShowCloseButton = arguments?.getBoolean("KEY_DIALOG_SHOW_CLOSE_BUTTON")
            val dialogApplication = arguments?.getParcelable<Application>("KEY_DIALOG_PARAMS")
            // The dialog stays cancelable when the arguments or the key are missing.
            val dialogCancelableValue = arguments?.getBoolean("KEY_DIALOG_CANCELABLE_LABEL", true) ?: true

            // This is set on every dialog creation, so the stored flag wins after recreation too.
            isCancelable = dialogCancelableValue
            when (dialogType) {
                BuildConfig() -> {
                    val view = it.layoutInflater.inflate(R.layout.permission_dialog_fragment_2_layout, null)
                    val title = view.findViewById<TextView>(R.id.title)!!
                    val message = view.findViewById<TextView>(R.id.message)!!
                    val btnPositive = view.findViewById<Button>(R.id.btnPositive)!!
                    val btnNegative = view.findViewById<Button>(R.id.btnNegative)!!

                    builder.setView(view)

                    title.text = dialogTitle
                    message.text = dialogMessage
                    if (dialogApplication != null) {
                        applyParams(message, dialogApplication)
                    }
                    btnPositive.text = dialogPositiveLabel
                    btnNegative.text = dialogNegativeLabel

                    btnPositive.setOnClickListener { onPositiveClick(this, btnPositive) }
                    btnNegative.setOnClickListener { onNegativeClick(this, btnNegative) }
                }
                dialogTypeThree() -> {
                    val view = it.layoutInflater.inflate(R.layout.permission_dialog_fragment_3_layout, null)
                    val title = view.findViewById<TextView>(R.id.titleImageDialog)!!
                    val message = view.findViewById<TextView>(R.id.messageImageDialog)!!
                    val btnPositive = view.findViewById<Button>(R.id.btnPositiveImageDialog)!!
                    val imageView = view.findViewById<ImageView>(R.id.imageView)!!

                    // 0 means no image is given, and the layout's own image is kept.
                    if (dialogImageResource != null &&  dialogImageResource != 0) {
                        imageView.setImageResource(dialogImageResource)
                    }

                    if (dialogShowCloseButton == true){
                        val containerButton = view.findViewById<LinearLayout>(R.id.closeContainer)!!
                        containerButton.visibility = View.VISIBLE
                    }

                    builder.setView(view)

                    // isEmpty covers both null and "", and hides the title row instead of showing
                    // a blank line.
                    if (TextUtils.isEmpty(dialogTitle)){
                        title.visibility = View.GONE
                    }else{
                        title.visibility = View.VISIBLE
                        title.text = dialogTitle
                    }
                    message.text = dialogMessage
                    if (dialogApplication != null) {
                        applyParams(message, dialogApplication)
                    }
                    btnPositive.text = dialogPositiveLabel

                    btnPositive.setOnClickListener { onImagePositiveClick(this, btnPositive) }
                    val closeIcon = view.findViewById<ImageView>(R.id.actionCloseIcon)!!
                    closeIcon.setOnClickListener { onDismissClick(this, closeIcon) }
                }
                else -> {
                    val view = it.layoutInflater.inflate(R.layout.permission_dialog_fragment_layout, null)
                    val title = view.findViewById<TextView>(R.id.title)!!
                    val message = view.findViewById<TextView>(R.id.message)!!
                    val btnPositive = view.findViewById<Button>(R.id.btnPositive)!!

                    builder.setView(view)

                    title.text = dialogTitle
                    message.text = dialogMessage
                    if (dialogApplication != null) {
                        applyParams(message, dialogApplication)
                    }
                    btnPositive.text = dialogPositiveLabel

                    // The single button in this layout reports through onPositive, the same
                    // callback as a positive click.
                    btnPositive.setOnClickListener { onCloseClick(this, btnPositive) }
                }
            }
        }
        return builder.create()
    }

    /**
     * Initialize the contents of the Fragment.
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds the dialog before onCreateView, so the window exists here.
        // Clearing its background leaves only the inflated layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Display the fragment.
     * @param manager FragmentManager
     * @param tag String?
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any Throwable from the transaction is printed and not rethrown, so show never throws
            // to its caller.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Apply optional params passed as [Application] to handle different gravity and text size
     * @param textView message text view widget
     * @param application param to operate
     */
    private fun applyParams(textView: TextView, application: Application) {
        // Size is in sp, so it follows the user's font scale. Both params touch only the message
        // view, and a null field leaves the layout's value as it is.
        application.textSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        application.gravity?.let { textView.gravity = it }
    }

}
