package res;

/** The styleable of the OCR screens' FocusView: its attribute array and the index of each attribute. */
public final class FocusViewStyleable {
	public static final int[] focusView = th.co.peltebex.app.R.styleable.FocusView;
	public static final int overlayColor = th.co.peltebex.app.R.styleable.FocusView_overlayColor;
	public static final int overlayTop = th.co.peltebex.app.R.styleable.FocusView_overlayTop;
	public static final int overlayBottom = th.co.peltebex.app.R.styleable.FocusView_overlayBottom;
	public static final int overlayLeft = th.co.peltebex.app.R.styleable.FocusView_overlayLeft;
	public static final int overlayRight = th.co.peltebex.app.R.styleable.FocusView_overlayRight;
	public static final int cornerRadius = th.co.peltebex.app.R.styleable.FocusView_cornerRadius;
}
