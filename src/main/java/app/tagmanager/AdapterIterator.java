/*
 * One iterator type serves five kinds of source, and the mode integer fixed at construction
 * decides which. Every call to hasNext, next and remove switches on that mode. Modes 0 to 3 treat
 * the source as a plain Iterator and differ only in what next returns: a string wrapped in a
 * StringValue, a map entry's value, a key string as is, or an ApiResult wrapped in an
 * ApiResultWrapper. Any other mode treats the source as a SourceHolder and delegates to
 * IteratorOps through a new adapter built on each call.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import model.ApiResult;
import app.measurement.ParamsBundle;
import sequence.IteratorAdapter;
import sequence.IteratorOps;
import sequence.RemoveOperation;
import sequence.SourceHolder;
import wrapper.ApiResultWrapper;

public final class AdapterIterator implements Iterator {
    /**
     * The runtime type of the source must match the mode, because each branch casts it; a mismatch
     * shows up as a ClassCastException on first use.
     */
    public final Object source;
    public final int mode;

    public AdapterIterator(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public AdapterIterator(Iterator source) {
        mode = 1;
        // Calling getClass on a null iterator throws NullPointerException, so a null source fails
        // here at construction rather than at the first hasNext.
        source.getClass();
        this.source = source;
    }

    public AdapterIterator(ParamsBundle bundle) {
        mode = 2;
        // Iterates the keys of the bundle's map, so next yields key strings, and remove is
        // rejected in this mode.
        source = bundle.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return ((Iterator) source).hasNext();
            case 1:
                return ((Iterator) source).hasNext();
            case 2:
                return ((Iterator) source).hasNext();
            case 3:
                return ((Iterator) source).hasNext();
            default:
                SourceHolder holder = (SourceHolder) source;
                Objects.requireNonNull(holder);
                return IteratorOps.hasNext(new IteratorAdapter(holder));
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return new StringValue((String) ((Iterator) this.source).next());
            case 1:
                return ((Map.Entry) ((Iterator) this.source).next()).getValue();
            case 2:
                return (String) ((Iterator) this.source).next();
            case 3:
                return new ApiResultWrapper((ApiResult) ((Iterator) this.source).next());
            default:
                SourceHolder sourceHolder = (SourceHolder) this.source;
                Objects.requireNonNull(sourceHolder);
                return IteratorOps.next(new IteratorAdapter(sourceHolder));
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                ((Iterator) this.source).remove();
                return;
            case 1:
                ((Iterator) this.source).remove();
                return;
            case 2:
                throw new UnsupportedOperationException("Remove not supported");
            case 3:
                // Modes 2 and 3 both reject removal; only modes 0 and 1 pass remove through to the
                // underlying iterator.
                throw new UnsupportedOperationException();
            default:
                SourceHolder sourceHolder = (SourceHolder) this.source;
                Objects.requireNonNull(sourceHolder);
                IteratorOps.remove(new RemoveOperation(sourceHolder, 1));
        }
    }
}
