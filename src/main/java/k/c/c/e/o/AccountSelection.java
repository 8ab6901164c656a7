/*
 * Pairs a presenter base that receives a selection result as an item id and status, both possibly
 * null, with the view it drives, which can navigate to instructions and fill a list of account
 * items.
 */
package k.c.c.e.o;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSelection {
    public abstract class Host extends Presenter<Selection> {
        public abstract void handleResult(@Nullable java.lang.String itemId, @Nullable SelectionStatus status);
    }

    interface Selection extends BaseView {
        void navigateToInstruction();

        void initRecyclerView(@NotNull List<AccountItem> console);
    }
}
