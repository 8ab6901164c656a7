/*
 * Collects view ids for a month/year picker and an input field, copying each from the app's
 * generated R.id class so other code can reach those views through one holder with short names; it
 * holds only constants.
 */
package res;

/** View ids of the month/year picker. */
public final class ViewIds {
    /**
     * Each value comes from R.id, so renaming or removing an id in a layout stops this line
     * compiling until it is updated.
     */
    public static final int npMonth = th.co.peltebex.app.R.id.npMonth;
    public static final int npYear = th.co.peltebex.app.R.id.npYear;
    public static final int btnOk = th.co.peltebex.app.R.id.btnOk;
    public static final int tvTitle = th.co.peltebex.app.R.id.tvTitle;
    // Views of the input field (k.c.c.e.o.ClientTransactionHandler's layout).
    public static final int input_label_row = th.co.peltebex.app.R.id.input_label_row;
    public static final int input_label = th.co.peltebex.app.R.id.input_label;
    public static final int input_label_image = th.co.peltebex.app.R.id.input_label_image;
    public static final int input_box = th.co.peltebex.app.R.id.input_box;
    public static final int input_field = th.co.peltebex.app.R.id.input_field;
    public static final int input_clear = th.co.peltebex.app.R.id.input_clear;
    /**
     * The toggle and its show and hide views each need their own declared id for these lines to
     * compile.
     */
    public static final int input_password_toggle = th.co.peltebex.app.R.id.input_password_toggle;
    public static final int input_password_show = th.co.peltebex.app.R.id.input_password_show;
    public static final int input_password_hide = th.co.peltebex.app.R.id.input_password_hide;
    public static final int input_right_icon = th.co.peltebex.app.R.id.input_right_icon;
    public static final int input_error_row = th.co.peltebex.app.R.id.input_error_row;
    public static final int input_error = th.co.peltebex.app.R.id.input_error;
}
