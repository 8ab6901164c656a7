/*
 * Shows a two-button dialog that ECFieldFp builds for a BaseActivity, and supplies the static
 * handlers that close it: onCancel only dismisses, while onConfirm dismisses and then finishes the
 * activity. Dismissal allows state loss, so it still works after the activity has saved its
 * instance state.
 */
package k.c.c.e.o;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.BaseActivity;

import callbacks.IndexedCallback;

import kotlin.Unit;

public final class ObjectInput {
    public static final void showDialog(@org.jetbrains.annotations.Nullable BaseActivity fragmentActivity) {
        ECFieldFp ecFieldFp = ECFieldFp.INSTANCE;
        // The title and both button labels come from the activity's string resources, the message
        // is a single space, and the callbacks are passed as IndexedCallback and
        // MultiTargetCallback instances.
        ContentProviderHolder holder = ECFieldFp.createDialog(
                fragmentActivity.getString(AppResources.Strings.dialogTitle), " ", new IndexedCallback(14),
                new MultiTargetCallback(fragmentActivity, 9),
                fragmentActivity.getString(AppResources.Strings.dialogConfirm),
                fragmentActivity.getString(AppResources.Strings.dialogCancel), false, 192);
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // Without a fragment manager the dialog is built but never shown.
        if (fragmentManager != null) {
            holder.show(fragmentManager, null);
        }
    }

    public static Unit onCancel(DialogFragment dialog) {
        return dismiss(dialog);
    }

    private static final Unit dismissAndFinish(BaseActivity activity, DialogFragment dialog) {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        // This runs even when dialog is null, so confirming always finishes the activity.
        activity.finish();
        return Unit.INSTANCE;
    }

    public static Unit onConfirm(BaseActivity activity, DialogFragment dialog) {
        return dismissAndFinish(activity, dialog);
    }

    private static final Unit dismiss(DialogFragment dialog) {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
