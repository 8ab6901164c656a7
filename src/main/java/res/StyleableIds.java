package res;

/** The styleable of the input field (k.c.c.e.o.ClientTransactionHandler): its attribute array and the index of each attribute. */
public final class StyleableIds {
    public static final int[] InputField = th.co.peltebex.app.R.styleable.InputField;
    public static final int InputField_rightIcon = th.co.peltebex.app.R.styleable.InputField_rightIcon;
    public static final int InputField_labelText = th.co.peltebex.app.R.styleable.InputField_labelText;
    public static final int InputField_labelTextColor = th.co.peltebex.app.R.styleable.InputField_labelTextColor;
    public static final int InputField_hintTextColor = th.co.peltebex.app.R.styleable.InputField_hintTextColor;
    public static final int InputField_labelTextSize = th.co.peltebex.app.R.styleable.InputField_labelTextSize;
    public static final int InputField_text = th.co.peltebex.app.R.styleable.InputField_android_text;
    public static final int InputField_textSize = th.co.peltebex.app.R.styleable.InputField_android_textSize;
    public static final int InputField_digits = th.co.peltebex.app.R.styleable.InputField_android_digits;
    public static final int InputField_hint = th.co.peltebex.app.R.styleable.InputField_android_hint;
    public static final int InputField_inputType = th.co.peltebex.app.R.styleable.InputField_android_inputType;
    public static final int InputField_maxLength = th.co.peltebex.app.R.styleable.InputField_android_maxLength;
    public static final int InputField_borderColor = th.co.peltebex.app.R.styleable.InputField_borderColor;
    public static final int InputField_focusedBorderColor = th.co.peltebex.app.R.styleable.InputField_focusedBorderColor;
    public static final int InputField_imeOptions = th.co.peltebex.app.R.styleable.InputField_android_imeOptions;
    public static final int InputField_passwordToggle = th.co.peltebex.app.R.styleable.InputField_passwordToggle;
    public static final int InputField_errorText = th.co.peltebex.app.R.styleable.InputField_errorText;
    public static final int InputField_errorTextColor = th.co.peltebex.app.R.styleable.InputField_errorTextColor;
    public static final int InputField_errorMarginTop = th.co.peltebex.app.R.styleable.InputField_errorMarginTop;
    public static final int InputField_enableError = th.co.peltebex.app.R.styleable.InputField_enableError;
    public static final int InputField_cursorDrawable = th.co.peltebex.app.R.styleable.InputField_cursorDrawable;
    public static final int InputField_labelImageTint = th.co.peltebex.app.R.styleable.InputField_labelImageTint;
    public static final int InputField_labelImage = th.co.peltebex.app.R.styleable.InputField_labelImage;
    public static final int InputField_textColor = th.co.peltebex.app.R.styleable.InputField_android_textColor;
    public static final int InputField_rightIconTint = th.co.peltebex.app.R.styleable.InputField_rightIconTint;
    public static final int InputField_rightIconPadding = th.co.peltebex.app.R.styleable.InputField_rightIconPadding;
    public static final int InputField_background = th.co.peltebex.app.R.styleable.InputField_android_background;
    public static final int InputField_labelVisible = th.co.peltebex.app.R.styleable.InputField_labelVisible;
}
