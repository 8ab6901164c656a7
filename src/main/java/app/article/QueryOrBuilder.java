/*
 * Read accessors for a query's range, window, sort, filter and paging; every field except range
 * also has a has method that reports whether it is set.
 */
package app.article;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

public interface QueryOrBuilder extends P0_2 {

    Range2 getRange();

    Article getWindow();

    boolean hasSort();

    boolean hasFilter();

    @Override
    O0_2 getDefaultInstanceForType();

    boolean hasPaging();

    @Override
    boolean isInitialized();

    Settings2 getSort();

    Filter getFilter();

    Cover getPaging();

    boolean hasWindow();
}
