/*
 * Relays NumberPicker value changes to the month or year handler of a captured PipedReader.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.widget.NumberPicker;

public final class PipedReaderValueListener implements NumberPicker.OnValueChangeListener {
    // Selects the handler that onValueChange() forwards to.
    public final int kind;
    public final PipedReader reader;

    public PipedReaderValueListener(PipedReader pipedReader, int i) {
        this.kind = i;
        this.reader = pipedReader;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Fields are copied to locals first; both branches pass the same reader, picker and
        // values.
        int kind = this.kind;
        PipedReader pipedReader = this.reader;
        // Unlike PickerValueListener, kind 0 here is the month and any other kind the year.
        switch (kind) {
            case 0:
                PipedReader.onMonthPicked(pipedReader, numberPicker, oldVal, newVal);
                return;
            default:
                PipedReader.onYearPicked(pipedReader, numberPicker, oldVal, newVal);
                return;
        }
    }
}
