/*
 * Formats NumberPicker values through a captured OnPreDrawListener, choosing year, month name or
 * plain number formatting by kind.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.widget.NumberPicker;

public final class PickerFormatter implements NumberPicker.Formatter {
    // Selects the handler that format() forwards to.
    public final int kind;
    public final OnPreDrawListener listener;

    public PickerFormatter(OnPreDrawListener onPreDrawListener, int i) {
        this.kind = i;
        this.listener = onPreDrawListener;
    }

    @Override
    public final java.lang.String format(int i) {
        // Kind 0 formats years, 1 looks up month names, and any other kind formats the number; the
        // picker value is passed through unchanged.
        switch (this.kind) {
            case 0:
                return OnPreDrawListener.formatYearText(this.listener, i);
            case 1:
                return OnPreDrawListener.getMonthName(this.listener, i);
            default:
                return OnPreDrawListener.formatNumberValue(this.listener, i);
        }
    }
}
