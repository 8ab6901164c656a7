/*
 * Pairs a district-list view, which receives the loaded list or a failure call, with an abstract
 * presenter bound to that view type that handles cancel and an error carrying a source string.
 */
package k.c.c.e.o;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Enumeration {
    interface TaskDescription extends ProgressView {

        void onGetDistrictSucceed(@NotNull List<TypeVariable> districtList);

        void onGetDistrictFailed();
    }

    abstract class StateListAnimator extends WriteAbortedException<TaskDescription> {

        public abstract void onCancel();

        public abstract void onError(@NotNull java.lang.String source);
    }
}
