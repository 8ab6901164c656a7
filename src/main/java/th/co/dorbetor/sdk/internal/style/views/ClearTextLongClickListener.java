/*
 * Clears the keyboard view's input field on a long press and consumes the event.
 */
package th.co.dorbetor.sdk.internal.style.views;

import android.view.View;
import android.widget.TextView;

public final class ClearTextLongClickListener implements View.OnLongClickListener {

    public final KeyboardView $this;

    public ClearTextLongClickListener(KeyboardView keyboardView) {
        this.$this = keyboardView;
    }
    @Override
    public final boolean onLongClick(View v) {
        TextView inputView = this.$this.inputView;
        if (inputView != null) {
            inputView.setText("");
        }
        // Returning true marks the long press as handled, even when inputView is null and nothing
        // was cleared.
        return true;
    }

}
