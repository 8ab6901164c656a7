/*
 * Pairs an abstract presenter base, typed on ValueListener, with the listener its view implements.
 * The presenter formats strings and holds an amount, optional details, a label, items and tags; it
 * also has reset, clear and an enable toggle that returns a boolean. The listener supplies a
 * nullable value and receives load results, errors, messages, amounts and group changes.
 */
package k.c.c.e.o;

import java.lang.String;
import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueContract {
    public abstract class BaseValue extends BasePresenter<ValueListener> {
        @NotNull
        public abstract String formatValue(@NotNull final String p0);

        @NotNull
        public abstract BigDecimal getAmount();

        public abstract void setDetails(@Nullable final DetailsData details);

        /**
         * May return null until setDetails has stored a value, since setDetails accepts null.
         */
        @Nullable
        public abstract DetailsData getDetails();

        public abstract void setLabel(@NotNull final String p0);

        public abstract void setItems(@NotNull final List<DetailsData.Item> p0);

        public abstract void reset();

        public abstract void clear();

        public abstract boolean setEnabled(final boolean p0);

        @NotNull
        public abstract List<String> getTags();
    }

    public interface ValueListener extends BaseView {
        @Nullable
        String getValue();

        void onLoad(@NotNull final LoadResult p0);

        void onError(@NotNull final String p0);

        void onMessage(@NotNull final String s);

        void onAmount(@NotNull final BigDecimal p0);

        void onGroupChanged(@Nullable final EntryGroup<?> p0, final boolean p1);
    }
}
