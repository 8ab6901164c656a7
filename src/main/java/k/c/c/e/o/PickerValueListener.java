/*
 * Relays NumberPicker value changes to the year, month or day handler of a captured
 * OnPreDrawListener, passing the picker and both old and new values.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    // Selects the handler that onValueChange() forwards to.
    public final int kind;
    public final OnPreDrawListener listener;

    public PickerValueListener(OnPreDrawListener onPreDrawListener, int i) {
        this.kind = i;
        this.listener = onPreDrawListener;
    }

    /**
     * oldVal and newVal reach the handler in the order the picker supplies them.
     */
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Kind 0 handles year changes, 1 month changes, and every other kind day changes.
        switch (this.kind) {
            case 0:
                OnPreDrawListener.onYearChanged(this.listener, numberPicker, oldVal, newVal);
                return;
            case 1:
                OnPreDrawListener.onMonthChanged(this.listener, numberPicker, oldVal, newVal);
                return;
            default:
                OnPreDrawListener.onDayChanged(this.listener, numberPicker, oldVal, newVal);
                return;
        }
    }
}
