/*
 * Builds a labelled text-input widget that wraps an inflated binding. The widget adds a label,
 * right icon, clear button, password toggle, error text and a border that is recoloured for focus,
 * error and success. Each constructor first runs a companion-object step that reads and renews a
 * ticket array held in a reflected static field, and the ticket's seed then decides whether
 * defStyleAttr is applied when the attributes are read. After `init` applies the attributes, the
 * state setters (`enableError`, `errorActive`, `successActive`) and the focus and text handlers
 * all repaint the border and toggle views through `setBorderColor`. The inflated views are reached
 * only through the lazy binding, so the first use of `binding` inflates them.
 */
package k.c.c.e.o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.i0_2
import app.sdk.common.ui.base.AcceptedCharsKeyListener
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import res.DrawableIds
import app.resources3.ResourceIds
import res.StyleableIds
import app.resources3.ValueIds
import res.ViewIds

/**
 * Only the three public constructors reach this private one, and each of them passes a ticket
 * whose slot 0 holds an IntArray seed and slot 1 a LongArray stamp. The init block reads the seed
 * from that ticket.
 */
open class ClientTransactionHandler private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    ticket: Array<Any?>,
) : LinearLayout(context, attrs, defStyleAttr) {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Runs `refreshTicket` before the superclass constructor so that the renewed ticket reaches
     * `init`. Any exception that the reflective step throws escapes from this constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        this(context, attrs, defStyleAttr, refreshTicket(defStyleAttr))

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The two-argument form, which is the one layout inflation uses, first passes the context
     * through `verifyContext`. It then delegates here with defStyleAttr 0, so both companion steps
     * run in that order.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(verifyContext(context), attrs, 0)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    constructor(context: Context) : this(context, null, 0)

    // Still read by BindCreditCardActivity; every other caller reads BuildConfig (below), so this
    // can go private once that file reads BuildConfig too.
    val fieldBinding = lazy {
        // Inflation is deferred until the first read of `binding`, `fieldBinding` or
        // `BuildConfig`. All three share this one Lazy, so the views are created only once.
        ApplicationPackageManager.attemptAnalyze(LayoutInflater.from(context), this)
    }
    /**
     * Property initialisers and `init` run in textual order, so this delegate and the listeners
     * below must stay above the `init` block that uses them.
     */
    private val binding by fieldBinding

    // The same lazy binding under the name the register, forgot-PIN and fund-in callers read.
    @JvmField
    val BuildConfig: Lazy<ApplicationPackageManager> = fieldBinding

    /**
     * These are colour resource ids, not colour values. They are resolved with
     * `resources.getColor` each time they are used.
     */
    private val frameAnalyzerColor = ValueIds.input_neutral
    private val attemptAnalyzeColor = ValueIds.input_error
    private val imageProcessorColor = ValueIds.input_success

    private val contextColor = ValueIds.input_border
    private val onChallengeFailedColor = ValueIds.input_label

    /**
     * When set, this holds the drawable id from `setDrawableErrorIcon`. A non-null value makes
     * `BuildConfig()` and the focus handler manage the right icon's visibility.
     */
    private var startLivenessSession: Int? = null
    /**
     * This is the default border colour, set by the borderColor attribute or
     * `setDefaultBorderColor`. When it is null, the `contextColor` resource is used.
     */
    private var analyze: Int? = null
    /**
     * This is the focused border colour from the focusedBorderColor attribute. While it is null,
     * `setBorderColor` ignores it and the border stays as it was on focus.
     */
    private var getLivenessState: Int? = null
    /**
     * This is the error colour from the errorTextColor attribute, which takes priority over the
     * resource default in `errorColor`.
     */
    private var livenessCoordinator: Int? = null

    // The error colour: the one set through the attribute, else the default one.
    private val errorColor: Int
        get() = livenessCoordinator ?: resources.getColor(attemptAnalyzeColor, null)

    /**
     * When this is true, setting `enableError` repaints the border even while the field has focus.
     */
    private var realTimeValidation = false

    /**
     * These are the scroll containers that `setMaxLinesVisible` registers.
     * `disallowParentInterceptTouch` asks them to stop intercepting touches.
     */
    private var scrollParent: ScrollView? = null
    private var nestedScrollParent: NestedScrollView? = null
    private var sentTypingEvent = false
    /**
     * This is true while the text exceeds the line limit and the parent scroll containers are told
     * not to intercept touches. It returns to false on the next touch once the text fits again.
     */
    private var processColorDisplayed = false

    /**
     * Besides storing the flag, this setter shows or hides the error text and its container and
     * repaints the border.
     */
    var enableError = false
        set(value) {
            field = value

            binding.apply {
                if (value) {
                    attemptAnalyze.visibility = View.VISIBLE
                    getPreviewTextureView.visibility = View.VISIBLE

                    // The border picks error colour, then success colour, then the neutral colour.
                    // For example, with errorActive false and successActive true, an unfocused
                    // field gets `imageProcessorColor`. A focused field keeps its border unless
                    // real-time validation is on.
                    if (realTimeValidation || !analyze.hasFocus()) {
                        setBorderColor(
                            if (errorActive) errorColor else {
                                if (successActive) resources.getColor(
                                    imageProcessorColor, null
                                ) else resources.getColor(
                                    frameAnalyzerColor, null
                                )
                            }
                        )
                    }
                } else {
                    attemptAnalyze.visibility = View.GONE
                    getPreviewTextureView.visibility = View.GONE

                    // If real-time validation is on, there is no active error and the field is
                    // focused, the border returns to the focused colour. Otherwise an unfocused
                    // field gets the default border, and a focused field without real-time
                    // validation is left unchanged.
                    if (realTimeValidation && !errorActive && binding.analyze.hasFocus()) {
                        setBorderColor(this@ClientTransactionHandler.getLivenessState)
                    } else if (!analyze.hasFocus()) {
                        setBorderColor(
                            this@ClientTransactionHandler.analyze ?: resources.getColor(contextColor, null)
                        )
                    }
                }
            }
        }

    /**
     * This setter changes only the error text colour and the right icon's visibility. The border
     * waits for the next `enableError` set, `refreshError` or focus change.
     */
    var errorActive = false
        set(value) {
            field = value

            binding.attemptAnalyze.apply {
                if (value) setTextColor(errorColor)
                else setTextColor(resources.getColor(frameAnalyzerColor, null))
            }

            // This hides or shows the error icon to match the new flag. It only has an effect
            // after `setDrawableErrorIcon` has run.
            BuildConfig()
        }

    /**
     * This setter changes only the error text colour. The border is updated by the next
     * `enableError` change.
     */
    var successActive = false
        set(value) {
            field = value

            binding.attemptAnalyze.apply {
                if (value) setTextColor(resources.getColor(imageProcessorColor, null))
                else setTextColor(resources.getColor(frameAnalyzerColor, null))
            }
        }

    /**
     * This runs after every text change through the watcher that `FrameAnalyzer()` installs. It
     * keeps the clear button in step with the text.
     */
    private val processFinalEventsSent: (text: String) -> Unit = {
        binding.apply {
            // The clear button appears only when it is enabled, the field is focused and the text
            // is not blank. For example, typing a space into an empty focused field leaves it
            // hidden.
            if (getImageProcessor.isEnabled && analyze.isFocused) {
                getImageProcessor.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
            } else {
                getImageProcessor.visibility = View.GONE
            }
        }
    }

    /**
     * This is the built-in focus handler. `setOnFocusChanged` and the focusedBorderColor attribute
     * install it, and it runs before any caller-supplied handler.
     */
    private val processLivenessCheckComplete: (View, Boolean) -> Unit = { _, focus ->
        binding.apply {
            if (focus) {
                setBorderColor(this@ClientTransactionHandler.getLivenessState)

                // If an error icon is configured, it is hidden while the user edits the field.
                // `BuildConfig()` shows it again when an error is active.
                if (this@ClientTransactionHandler.startLivenessSession != null) {
                    LivenessCoordinator.visibility = View.GONE
                }

                if (getImageProcessor.isEnabled) {
                    getImageProcessor.visibility =
                        if (analyze.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            } else {
                // Leaving the field resets `sentTypingEvent`, restores the default border and
                // hides the clear button.
                sentTypingEvent = false
                setBorderColor(
                    this@ClientTransactionHandler.analyze ?: resources.getColor(
                        contextColor, null
                    )
                )

                getImageProcessor.visibility = View.GONE
            }

            // On both gain and loss of focus, the error container follows `enableError`.
            getPreviewTextureView.visibility = if (enableError) View.VISIBLE else View.GONE
        }
    }

    /**
     * The binding is set up before any attribute is read: a clear-button handler and a base text
     * watcher are added, and view state saving is turned off.
     */
    init {
        // `FrameAnalyzer` is open, so a subclass override replaces this setup.
        FrameAnalyzer()

        // The ticket seed decides whether the given default style is applied.
        val seed = (ticket[0] as IntArray)[0]
        // These lines mix the seed with wrapping Int arithmetic. Forms such as `(a xor b) + ((a
        // and b) shl 1)` equal `a + b`, and `((a or b) shl 1) - (a xor b)` also equals `a + b`.
        val square = seed * seed
        val first = -(162617866 * seed)
        val sum = (square xor first) + ((square and first) shl 1)
        val second = -(seed * 2129390346)
        val merged = ((sum or second) shl 1) - (second xor sum)
        val shifted = (merged xor 0xc34af264.toInt()) + ((0xc34af264.toInt() and merged) shl 1)
        val high = shifted shr 21
        val masked = i0_2.z(high xor 0xfffff001.toInt(), (high and 0xffe.inv()) shl 1, 2048, -1)
        val top = shifted shr 23
        val bucket = ((top and 0x3fe.inv()) + (top or 0xfffffc01.toInt())) / 512
        val folded = -(((bucket xor 1) + ((bucket and 1) shl 1)) xor ((shifted and masked) + (masked or shifted))) + 6
        val upper = folded shr 16
        val part = (((upper or 0xfffe0001.toInt()) shl 1) - (upper xor 0xfffe0001.toInt())) / 65536
        // Only bit 1 of the final quotient matters. When it is set, the resolved style is 0 and
        // the default style attribute is ignored; when it is clear, defStyleAttr is passed to
        // `obtainStyledAttributes`.
        val resolvedStyle =
            if (((7152 / ((folded and -((part xor 1) + ((part and 1) shl 1) - -1)) * 298)) and 2) != 0) 0
            else defStyleAttr

        val value = binding
        // The attributes are read from the InputField styleable using the resolved default style
        // and no default style resource.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.InputField, resolvedStyle, 0)
        var digits: String? = null
        var inputType: Int? = null
        // The loop visits only attributes that are actually present in the set, in the array's
        // order. That order is why `digits` and `inputType` are collected here and applied after
        // the loop.
        for (position in 0 until array.indexCount) {
            val index = array.getIndex(position)
            when (index) {
                // The icon is shown only when the attribute resolves to a drawable. A null
                // drawable hides it.
                StyleableIds.InputField_rightIcon -> {
                    val drawable = array.getDrawable(index)
                    value.LivenessCoordinator.setImageDrawable(array.getDrawable(index))
                    value.LivenessCoordinator.visibility = if (drawable != null) View.VISIBLE else View.GONE
                }

                StyleableIds.InputField_labelText -> value.FrameAnalyzer.text = array.getText(index)

                StyleableIds.InputField_labelTextColor -> value.FrameAnalyzer.setTextColor(
                    array.getColor(index, resources.getColor(onChallengeFailedColor, null))
                )

                StyleableIds.InputField_hintTextColor -> value.analyze.setHintTextColor(
                    array.getColor(index, resources.getColor(onChallengeFailedColor, null))
                )

                StyleableIds.InputField_labelTextSize ->
                    value.FrameAnalyzer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                // Clearing and then appending replaces any earlier text with the attribute value.
                StyleableIds.InputField_text -> {
                    value.analyze.setText("")
                    value.analyze.append(array.getText(index))
                }

                // This size is in raw pixels, falling back to 13 px if the dimension cannot be
                // read.
                StyleableIds.InputField_textSize -> value.analyze.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    array.getDimensionPixelSize(index, 13).toFloat()
                )

                StyleableIds.InputField_digits -> digits = array.getString(index)

                StyleableIds.InputField_hint -> value.analyze.hint = array.getText(index)

                StyleableIds.InputField_inputType -> inputType = array.getInt(index, 0)

                // This replaces every existing input filter with a single length filter. The limit
                // defaults to 99 if the value cannot be read.
                StyleableIds.InputField_maxLength -> {
                    val maxLength = array.getInt(index, 99)
                    value.analyze.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                }

                // The colour is stored as the default border, so later blur and error-clear paths
                // return to it, and the border is painted at once.
                StyleableIds.InputField_borderColor -> {
                    analyze = array.getColor(index, resources.getColor(contextColor, null))
                    setBorderColor(analyze)
                }

                // The focus handler is installed only when this attribute is present. Without it,
                // focus changes do not repaint the border until `setOnFocusChanged` is called.
                StyleableIds.InputField_focusedBorderColor -> {
                    getLivenessState = array.getColor(index, resources.getColor(contextColor, null))
                    value.analyze.setOnFocusChangeListener { view, hasFocus ->
                        processLivenessCheckComplete(view, hasFocus)
                    }
                }

                StyleableIds.InputField_imeOptions ->
                    value.analyze.imeOptions = array.getInt(index, value.analyze.imeOptions)

                // The toggle starts in the masked state. The show button swaps to plain text and
                // the hide button calls `analyze()` to mask it again, and both keep the cursor
                // where it was.
                StyleableIds.InputField_passwordToggle -> {
                    if (array.getBoolean(index, false)) {
                        value.getContext.visibility = View.VISIBLE
                        analyze()
                        value.getLivenessState.setOnClickListener {
                            val selectionStart = value.analyze.selectionStart
                            value.analyze.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            value.getLivenessState.visibility = View.GONE
                            value.startLivenessSession.visibility = View.VISIBLE
                            value.analyze.setSelection(selectionStart)
                        }
                        value.startLivenessSession.setOnClickListener { analyze() }
                    }
                }

                StyleableIds.InputField_errorText -> value.attemptAnalyze.text = array.getString(index)

                // The stored colour feeds `errorColor` for the border, while the text colour is
                // set directly, falling back to black.
                StyleableIds.InputField_errorTextColor -> {
                    livenessCoordinator = array.getColor(index, resources.getColor(attemptAnalyzeColor, null))
                    value.attemptAnalyze.setTextColor(array.getColor(index, Color.BLACK))
                }

                // The cast requires the error container's layout params to be
                // `LinearLayout.LayoutParams`. Reassigning them makes the view take the new top
                // margin.
                StyleableIds.InputField_errorMarginTop -> {
                    val params = value.getPreviewTextureView.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = array.getDimension(index, 0f).toInt()
                    value.getPreviewTextureView.layoutParams = params
                }

                // This block mirrors the `enableError` setter on the views but does not set the
                // property itself, which stays false after inflation.
                StyleableIds.InputField_enableError -> {
                    if (array.getBoolean(index, false)) {
                        value.attemptAnalyze.visibility = View.VISIBLE
                        value.getPreviewTextureView.visibility = View.VISIBLE

                        if (!value.analyze.hasFocus()) {
                            setBorderColor(
                                if (errorActive) errorColor else {
                                    if (successActive) resources.getColor(
                                        imageProcessorColor, null
                                    ) else resources.getColor(
                                        frameAnalyzerColor, null
                                    )
                                }
                            )
                        }
                    } else {
                        value.attemptAnalyze.visibility = View.GONE
                        value.getPreviewTextureView.visibility = View.GONE

                        if (!value.analyze.hasFocus()) {
                            setBorderColor(analyze ?: resources.getColor(contextColor, null))
                        }
                    }
                }

                // On API 29 and newer, the public setter is used with the resolved drawable id,
                // which defaults to `DrawableIds.input_cursor`.
                StyleableIds.InputField_cursorDrawable -> {
                    val editText: EditText = binding.analyze
                    val resourceId = array.getResourceId(index, DrawableIds.input_cursor)
                    if (Build.VERSION.SDK_INT >= 29) {
                        editText.setTextCursorDrawable(resourceId)
                    } else {
                        // Older platforms only expose the cursor drawable through this private field.
                        val declaredField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        declaredField.isAccessible = true
                        declaredField.set(editText, resourceId)
                    }
                }

                StyleableIds.InputField_labelImageTint ->
                    value.BuildConfig.imageTintList = array.getColorStateList(index)

                StyleableIds.InputField_labelImage -> {
                    value.BuildConfig.setImageDrawable(array.getDrawable(index))
                    value.BuildConfig.visibility = View.VISIBLE
                }

                StyleableIds.InputField_textColor -> value.analyze.setTextColor(array.getColorStateList(index))

                StyleableIds.InputField_rightIconTint ->
                    value.LivenessCoordinator.imageTintList = array.getColorStateList(index)

                StyleableIds.InputField_rightIconPadding -> {
                    val padding = array.getDimension(index, 0f).toInt()
                    value.LivenessCoordinator.setPadding(padding, padding, padding, padding)
                }

                StyleableIds.InputField_background -> value.getOnChallengeFailed.setBackgroundResource(
                    array.getResourceId(index, DrawableIds.input_background)
                )

                // The label container is visible unless the attribute is explicitly false.
                StyleableIds.InputField_labelVisible -> value.unbindCamera.visibility =
                    if (array.getBoolean(index, true)) View.VISIBLE else View.GONE
            }
        }

        // An inputType of 0 is treated as not set, so the EditText keeps its inflated input type.
        if (inputType != null && inputType != 0) {
            value.analyze.inputType = inputType
        }

        // The key listener is built with the final input type (which may be null), so attribute
        // order does not matter. It replaces the listener that the inputType assignment above
        // would install.
        if (digits != null) {
            value.analyze.keyListener = AcceptedCharsKeyListener.create(digits, inputType)
        }

        // The typed array is returned to the pool only after every value has been copied out of
        // it.
        array.recycle()
    }

    @JvmOverloads
    fun setDefaultFocusChangeListener(
        focus: ((hasFocus: Boolean) -> Unit)? = null
    ) {
        // This replaces any earlier focus listener on the EditText with the built-in handler plus
        // this wrapper.
        setOnFocusChanged { _, hasFocus ->
            if (hasFocus) {
                // `errorActive` is cleared before `enableError` so that the `enableError` setter
                // sees no error. With real-time validation on, it then restores the focused border
                // instead of keeping the error colour.
                errorActive = false
                enableError = false
            }

            focus?.invoke(hasFocus)
        }
    }

    /**
     * This caps the visible lines. When a scroll parent is given, it also lets the EditText scroll
     * its own content once the text is longer than `maxLines`.
     */
    @JvmOverloads
    fun setMaxLinesVisible(
        maxLines: Int,
        scrollParent: ScrollView? = null,
        nestedScrollParent: NestedScrollView? = null,
    ) {
        binding.apply {
            this@ClientTransactionHandler.scrollParent = scrollParent
            this@ClientTransactionHandler.nestedScrollParent = nestedScrollParent

            analyze.maxLines = maxLines

            // With no scroll parent, only the line cap is applied and no watcher is added.
            if (scrollParent == null && nestedScrollParent == null) return@apply

            analyze.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        // Mode switches happen only at the crossing points. For example, with
                        // `maxLines` 3, going from 3 to 4 lines disallows parent interception
                        // once, and dropping back to 2 lines installs the listener that re-allows
                        // it on the next touch.
                        if (analyze.lineCount <= maxLines && processColorDisplayed) {
                            allowParentInterceptTouch(analyze)
                        } else if (analyze.lineCount > maxLines && !processColorDisplayed) {
                            disallowParentInterceptTouch(analyze)
                        }
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
        }
    }

    /**
     * The installed listener does not consume touches. It only clears the flag on the next touch,
     * which lets the parents intercept again.
     */
    private fun allowParentInterceptTouch(editText: EditText) {
        editText.setOnTouchListener { _, _ ->
            processColorDisplayed = false
            false
        }
    }

    /**
     * The flag is set before the early return, so the mode counts as switched even when no parent
     * is registered.
     */
    private fun disallowParentInterceptTouch(editText: EditText) {
        processColorDisplayed = true

        // An input type of 0 is replaced with multi-line text so that the extra lines can be
        // scrolled inside the field.
        if (editText.inputType == 0) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        if (scrollParent == null && nestedScrollParent == null) return

        // Touches on the input field ask both parents to stop intercepting until ACTION_UP, which
        // hands the gesture back to them. Returning false leaves the event to the EditText itself.
        editText.setOnTouchListener { view, event ->
            if (view != null && view.id == ViewIds.input_field) {
                scrollParent?.requestDisallowInterceptTouchEvent(true)
                nestedScrollParent?.requestDisallowInterceptTouchEvent(true)

                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    scrollParent?.requestDisallowInterceptTouchEvent(false)
                    nestedScrollParent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            false
        }
    }

    /**
     * Each call adds another watcher rather than replacing one. `FrameAnalyzer()` already adds one
     * with the default no-op callbacks.
     */
    @JvmOverloads
    fun setOnTextChanged(
        onBuild: (text: String) -> Unit = {},
        onImage: (text: String, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
        onFrame: (text: String, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    ) = binding.analyze.addTextChangedListener(
        object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = onImage(s.toString(), start, count, after)

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                onFrame(s.toString(), start, before, count)

            // The clear-button update runs before the caller's callback, so the callback sees the
            // button already adjusted.
            override fun afterTextChanged(s: Editable?) {
                processFinalEventsSent(s.toString())
                onBuild(s.toString())
            }
        }
    )

    /**
     * A null colour leaves the border as it is. This is what the focus paths rely on when no
     * focused colour was set.
     */
    open fun setBorderColor(color: Int?) {
        color?.let {
            // `mutate()` gives this view its own drawable state, so other views sharing the
            // background resource keep their stroke. Backgrounds that are not a GradientDrawable
            // are left unchanged.
            val shape = binding.getOnChallengeFailed.background.mutate() as? GradientDrawable
            // The stroke width is 2 pixels.
            shape?.setStroke(2, it)
        }
    }

    /**
     * Disabling the clear button also keeps it hidden, because both the text and focus handlers
     * check `isEnabled`.
     */
    fun setClearEnabled(isEnabled: Boolean) {
        binding.getImageProcessor.isEnabled = isEnabled
    }

    fun setCustomBackgroundResource(bgResource: Int) {
        binding.getOnChallengeFailed.background = ContextCompat.getDrawable(context, bgResource)
    }

    /**
     * The colour becomes the fallback that the blur, `enableError` and `refreshError` paths return
     * to, and it is applied at once.
     */
    fun setDefaultBorderColor(color: Int?) {
        analyze = color
        setBorderColor(color)
    }

    /**
     * Storing the id turns on error-icon handling in `BuildConfig()` and in the focus handler.
     */
    fun setDrawableErrorIcon(drawableId: Int) {
        startLivenessSession = drawableId

        binding.LivenessCoordinator.apply {
            setImageDrawable(ContextCompat.getDrawable(context, drawableId))

            // Only the width changes. It is set to the `error_icon_width` dimension in pixels, and
            // reassigning the params applies it.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = resources.getDimensionPixelOffset(ResourceIds.error_icon_width)
            }
        }
    }

    fun setEditTextBackgroundResource(id: Int?) {
        id?.let { binding.getOnChallengeFailed.setBackgroundResource(it) }
    }

    /**
     * This enables or disables only the background container and the EditText, and makes the
     * EditText focusable or not to match.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            getOnChallengeFailed.isEnabled = enabled
            analyze.isFocusable = enabled
            analyze.isEnabled = enabled
        }
    }

    /**
     * A null message clears the error text.
     */
    fun setErrorMessage(errorMessage: String?) {
        binding.attemptAnalyze.text = errorMessage ?: ""
    }

    fun setErrorTextColor(color: Int) {
        binding.attemptAnalyze.setTextColor(color)
    }

    /**
     * This takes effect on later `enableError` sets and does not repaint the border now.
     */
    fun setIsRealTimeValidation(isRealTimeValidation: Boolean) {
        realTimeValidation = isRealTimeValidation
    }

    fun setLabelImage(drawable: Drawable) {
        binding.BuildConfig.setImageDrawable(drawable)
    }

    fun setLabelImageOnClick(onClick: () -> Unit) {
        ViewUtils.setOnClickAction(binding.BuildConfig) { onClick() }
    }

    fun setLabelText(text: CharSequence) {
        binding.FrameAnalyzer.text = text
    }

    /**
     * The keyboard action is forced to Next. The raw input type becomes single-line text without
     * suggestions, and the key listener is left unchanged.
     */
    fun setOnEditorActionListenerWithIMEActionNext(
        onKeyBoardClickNext: () -> Unit,
        onEditorActionListener: ((TextView, Int, KeyEvent) -> Boolean)? = null
    ) {
        binding.analyze.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)

            // This replaces any earlier editor action listener on the EditText.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The callback runs 200 ms later on the view's handler. `runCatching` guards
                    // only the posting, not the callback.
                    runCatching { postDelayed({ onKeyBoardClickNext() }, 200) }
                    return@setOnEditorActionListener true
                }

                // Other actions go to the optional listener, and without one they are not
                // consumed.
                onEditorActionListener?.invoke(v, actionId, event) ?: false
            }
        }
    }

    /**
     * This replaces the current focus listener. The built-in handler always runs before
     * `onFocusChanged`.
     */
    fun setOnFocusChanged(onFocusChanged: (View, Boolean) -> Unit = { _, _ -> }) {
        binding.analyze.setOnFocusChangeListener { view, hasFocus ->
            processLivenessCheckComplete(view, hasFocus)
            onFocusChanged(view, hasFocus)
        }
    }

    fun setRightImageOnClick(onClick: () -> Unit) {
        binding.LivenessCoordinator.setOnClickListener { onClick.invoke() }
    }

    /**
     * This changes only the text. Error state is left as it is, unlike `updateText`.
     */
    fun setText(text: String?) {
        binding.analyze.setText(text)
    }

    /**
     * The text is set first, and the text watchers run before the error flags are cleared.
     */
    fun updateText(text: String) {
        binding.analyze.setText(text)
        errorActive = false
        enableError = false
    }

    /**
     * This masks the text and shows the show-password button. Changing the transformation method
     * can move the cursor, so the selection start is saved first and restored afterwards.
     */
    private fun analyze() = binding.apply {
        val selectionStart = analyze.selectionStart
        analyze.transformationMethod = PasswordTransformationMethod.getInstance()
        getLivenessState.visibility = View.VISIBLE
        startLivenessSession.visibility = View.GONE
        analyze.setSelection(selectionStart)
    }

    /**
     * The right icon follows `errorActive`, but only once an error icon id is stored. Otherwise
     * the icon's visibility is not touched.
     */
    fun BuildConfig() {
        startLivenessSession?.let {
            binding.LivenessCoordinator.visibility =
                if (errorActive) View.VISIBLE else View.GONE
        }
    }

    // Redraws the border and the error icon from the current error state.
    fun refreshError() {
        // The error colour wins only when both flags are set. For example, with errorActive true
        // and enableError false on a focused field, the focused colour is used.
        setBorderColor(
            if (errorActive && enableError) errorColor
            else if (binding.analyze.hasFocus()) getLivenessState
            else analyze ?: resources.getColor(contextColor, null)
        )
        BuildConfig()
    }

    // Shows the error text with the error border at once, also while the field has focus.
    fun showError() {
        // The setter shows the error views but may skip the border while the field is focused. The
        // next line then applies the error colour regardless of focus.
        enableError = true
        setBorderColor(errorColor)
    }

    /**
     * This adds the clear-button click handler and the base text watcher, and turns off state
     * saving for the EditText.
     */
    open fun FrameAnalyzer() {
        binding.apply {
            // The handler receives the binding itself, so the click clears the EditText and puts
            // focus back on it.
            getImageProcessor.setOnClickListener { view -> onClearClick(this, view) }

            setOnTextChanged()

            // With saving turned off, the EditText does not restore its own text after a
            // configuration change.
            analyze.isSaveEnabled = false
        }
    }

    /**
     * The companion object holds the ticket steps that the constructors run and the byte table
     * that `decodeString` reads.
     */
    companion object {
        /**
         * Only `decodeString` reads this table, one byte per step, with positions set by its
         * arguments.
         */
        private val stringTable: ByteArray? = byteArrayOf()
        private const val TABLE_CONSTANT = 75

        /**
         * Setting empty text triggers the text watchers, which hide the clear button only if the
         * field does not have focus afterwards.
         */
        private fun onClearClick(it: ApplicationPackageManager, view: View) {
            it.analyze.setText("")
            it.analyze.requestFocus()
        }

        // Reads the shared ticket from the reflected static field. While its stored deadline lies
        // ahead, the seed is derived locally; otherwise the ticket is fetched through reflection.
        @Suppress("UNCHECKED_CAST")
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * The resulting ticket is both written back to the shared static field and returned to the
         * private constructor.
         */
        private fun refreshTicket(defStyleAttr: Int): Array<Any?> {
            // The Field is looked up by key. If that finds nothing, a second lookup builds it from
            // values that mostly come from calls which return fixed results.
            var holder = PackageManager.FrameAnalyzer(377163735)
            if (holder == null) {
                val count = 33 - Color.green(0)
                val marker = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val code = Color.green(0) + 2921
                val table = stringTable!!
                val start = table[37]
                val offset = table[2]
                holder = PackageManager.analyze(
                    count,
                    marker,
                    code,
                    -836971303,
                    false,
                    decodeString(start, offset.toShort(), (offset.toInt() and 0x1cb).toByte().toInt()),
                    null
                )
            }
            // A null current ticket skips the renewal branch and goes straight to the reflective
            // fetch below.
            val current = (holder as Field).get(null) as Array<Any?>?
            var ticket: Array<Any?>? = null
            var issuedAt = 0L
            if (current != null) {
                // Slot 1 of the stored ticket holds the stamp, read here as a deadline.
                val expiry = (current[1] as LongArray)[0]
                // This invokes a reflected static method with no arguments. Its Long result is
                // compared with the deadline and later becomes the base for the new stamp.
                issuedAt = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                // While the deadline is still ahead, a new two-slot array is built locally. Its
                // stamp starts as a copy of the old deadline and is overwritten below.
                if (expiry > issuedAt) {
                    val seed = IntArray(1)
                    val stamp = LongArray(1)
                    ticket = arrayOf(seed, stamp)
                    stamp[0] = (current[1] as LongArray)[0]
                    val inverted = defStyleAttr.inv()
                    val mixed = i0_2.C(
                        (0xce5fbfed.toInt() or inverted).inv() or (0xbda4933 or defStyleAttr).inv() or
                            (defStyleAttr or 0x31a04012).inv(),
                        959,
                        ((0xbda4933 or inverted).inv() or (0xce5fbfed.toInt() or defStyleAttr).inv() or
                            (inverted or 0x31a04012).inv()) * 959 - 572130659,
                        -1034051630
                    )
                    // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed
                    // value into the seed.
                    val spread = mixed xor (mixed shl 13)
                    val folded = spread xor (spread ushr 17)
                    seed[0] = folded xor (folded shl 5)
                }
            }
            // This path is taken when there was no stored ticket or its deadline had passed. A
            // reflected static method taking one int is then called to produce a new ticket.
            if (ticket == null) {
                ticket = try {
                    val arguments = arrayOf<Any?>(-1034051630)
                    val table = stringTable!!
                    val classStart = table[34]
                    val classLength = (table[45] - 1).toByte()
                    val owner = Class.forName(decodeString(classStart, 113.toShort(), classLength.toInt()))
                    val methodStart = table[37]
                    val methodOffset = table[2]
                    owner.getMethod(
                        decodeString(methodStart, methodOffset.toShort(), (methodOffset.toInt() and 0x1cb).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    ).invoke(null, *arguments) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException, so its
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // On this path the base is the fetched ticket's own stamp instead of the reflected
                // clock reading, so the fixed addition below is relative to that.
                issuedAt = (ticket[1] as LongArray)[0]
            }
            (ticket[1] as LongArray)[0] = issuedAt + 4956L
            // The Field is looked up again in the same way, then written with the new ticket so
            // the next constructor call reads it.
            var slot = PackageManager.FrameAnalyzer(377163735)
            if (slot == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val count = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32
                val marker = Gravity.getAbsoluteGravity(0, 0).toChar()
                val code = View.MeasureSpec.getMode(0) + 2921
                val table = stringTable!!
                val start = table[37]
                val offset = table[2]
                slot = PackageManager.analyze(
                    count,
                    marker,
                    code,
                    -836971303,
                    false,
                    decodeString(start, offset.toShort(), (offset.toInt() and 0x1cb).toByte().toInt()),
                    null
                )
            }
            (slot as Field).set(null, ticket)
            return ticket
        }

        // Renews the shared ticket the same way as above before the two-argument constructor delegates.
        @Suppress("UNCHECKED_CAST")
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * This works like `refreshTicket`, but with its own constants and stamp increment. After
         * storing the ticket, it mixes the seed and passes the result to a call together with the
         * context, then returns the context unchanged.
         */
        private fun verifyContext(context: Context): Context {
            var holder = PackageManager.FrameAnalyzer(377163735)
            if (holder == null) {
                val count = 33 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val marker = TextUtils.indexOf("", "", 0, 0).toChar()
                val code = 2920 - TextUtils.lastIndexOf("", '0', 0, 0)
                val table = stringTable!!
                val start = table[37]
                val offset = table[2]
                holder = PackageManager.analyze(
                    count,
                    marker,
                    code,
                    -836971303,
                    false,
                    decodeString(start, offset.toShort(), (offset.toInt() and 0x1cb).toByte().toInt()),
                    null
                )
            }
            // A null stored ticket leads straight to the reflective fetch, just as in
            // `refreshTicket`.
            val current = (holder as Field).get(null) as Array<Any?>?
            var ticket: Array<Any?>? = null
            var issuedAt = 0L
            if (current != null) {
                val expiry = (current[1] as LongArray)[0]
                issuedAt = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > issuedAt) {
                    val seed = IntArray(1)
                    val stamp = LongArray(1)
                    ticket = arrayOf(seed, stamp)
                    stamp[0] = (current[1] as LongArray)[0]
                    val base = i0_2.b(1967558316)
                    val mixed = i0_2.C(
                        (base or 0x3fdfaf77).inv() or 0x205a614,
                        130,
                        (base.inv() or 0x3fdfaf77).inv() * 130 - 1904297050,
                        -428242615
                    )
                    val spread = mixed xor (mixed shl 13)
                    val folded = spread xor (spread ushr 17)
                    seed[0] = folded xor (folded shl 5)
                }
            }
            if (ticket == null) {
                ticket = try {
                    val arguments = arrayOf<Any?>(-428242615)
                    val table = stringTable!!
                    val classStart = table[27]
                    val owner = Class.forName(
                        decodeString(classStart, (classStart.toInt() or 0x55).toByte().toShort(), classStart.toInt())
                    )
                    val methodStart = (-table[25]).toByte()
                    val methodOffset = table[27]
                    owner.getMethod(
                        decodeString(methodStart, methodOffset.toShort(), (methodOffset.toInt() or 0x48).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    ).invoke(null, *arguments) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                issuedAt = (ticket[1] as LongArray)[0]
            }
            (ticket[1] as LongArray)[0] = issuedAt + 4875L
            var slot = PackageManager.FrameAnalyzer(377163735)
            if (slot == null) {
                val count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33
                val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                val code = ExpandableListView.getPackedPositionType(0L) + 2921
                val table = stringTable!!
                val start = table[37]
                val offset = table[2]
                slot = PackageManager.analyze(
                    count,
                    marker,
                    code,
                    -836971303,
                    false,
                    decodeString(start, offset.toShort(), (offset.toInt() and 0x1cb).toByte().toInt()),
                    null
                )
            }
            (slot as Field).set(null, ticket)
            // This mixing reads the seed of the ticket that was just stored, whichever path
            // produced it.
            val seed = (ticket[0] as IntArray)[0]
            val square = seed * seed
            val first = -(1018548115 * seed)
            val sum = (square xor first) + ((square and first) shl 1)
            val second = -(seed * -1174674591)
            val merged = ((sum or second) shl 1) - (second xor sum)
            val shifted = ((merged or 0x78a00e24) shl 1) - (0x78a00e24 xor merged)
            val high = shifted shr 28
            val highPart = ((high xor 0xffffffe1.toInt()) + ((high and 0x1e.inv()) shl 1)) / 16
            val middle = shifted shr 26
            val middlePart = ((middle xor 0xffffff81.toInt()) + ((middle and 0x7e.inv()) shl 1)) / 64
            val folded = -(
                ((shifted - (((highPart or 1) shl 1) - (highPart xor 1)).inv()) - 1) xor
                    (((middlePart or 1) shl 1) - (middlePart xor 1))
                ) + 3
            val part = i0_2.B(folded shr 26, 127, 64, -1)
            // This call receives the mixed value and the context. Its return value is ignored.
            i0_2.s(folded and -((part and 1) + (part or 1)), 840, 7560, "28\\context", context)
            // The same context is returned so that the two-argument constructor can pass it on
            // unchanged.
            return context
        }

        // Decodes a name from the string table.
        private fun decodeString(start: Byte, offset: Short, length: Int): String {
            // The output length is 86 minus `length`. For example, a length of 80 gives 6 bytes,
            // where the first byte is `116 - start` and each later byte subtracts the next table
            // entry.
            var index = 129 - offset
            var value = 116 - start
            val table = stringTable
            val size = 86 - length
            val out = ByteArray(size)
            var position = 0
            // A null table moves the start one entry forward and lowers the first byte by the
            // output size.
            if (table == null) {
                index++
                value += -size
            }
            // The loop writes each byte before checking the count, so at least one byte is
            // produced. The bytes are read as ISO-8859-1, one character per byte.
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each entry is subtracted with Int arithmetic and truncated to a byte only when
                // it is written out.
                val step = table!![index]
                index++
                value += -step
            }
        }
    }
}
