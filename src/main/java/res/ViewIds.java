package res;

/** View ids of the month/year picker. */
public final class ViewIds {
    public static final int npMonth = th.co.peltebex.app.R.id.npMonth;
    public static final int npYear = th.co.peltebex.app.R.id.npYear;
    public static final int btnOk = th.co.peltebex.app.R.id.btnOk;
    public static final int tvTitle = th.co.peltebex.app.R.id.tvTitle;
}
