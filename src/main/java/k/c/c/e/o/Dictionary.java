/*
 * Declares a province-list contract: the view receives either the loaded list or a failure call,
 * and an abstract presenter typed to that view exposes two actions.
 */
package k.c.c.e.o;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Dictionary {
    interface TaskDescription extends ProgressView {

        void onGetProvinceSucceed(@NotNull List<TypeVariable> provinceInfoList);

        void onGetProvinceFailed();
    }

    abstract class Activity extends WriteAbortedException<TaskDescription> {

        public abstract void onAction();

        public abstract void onAlternate();
    }
}
