/*
 * Forwards each accepted value to a target held since construction, with the kind choosing how.
 * Depending on the kind, the value is attached as a suppressed exception, passed as a Location to
 * a callback, added as a filter or collection element, used to produce a stored spliterator,
 * unpacked from a pair into a BiConsumer, or recorded in a ValueHolder. Every branch casts the
 * target, so its runtime type must match the kind.
 */
package app.bridge;

import app.filter.CompositeFilter;
import app.filter.FilterList;
import app.filter.IOFileFilter;
import app.function.IOIntConsumer;
import app.function.UncheckedCalls;
import app.holder.ValueHolder;
import app.location.LocationCallback;

import android.location.Location;

import com.google.common.collect.V6_2;
import com.google.common.collect.X_2;
import com.google.common.collect.c0_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Exception) this.target).addSuppressed((Exception) obj);
                return;
            case 1:
                ((IOException) this.target).addSuppressed((Exception) obj);
                return;
            case 2:
                ((LocationCallback) this.target).accept((Location) obj);
                return;
            case 3:
                ((CompositeFilter) this.target).addFilter((IOFileFilter) obj);
                return;
            case 4:
                ((FilterList) this.target).addFilter((IOFileFilter) obj);
                return;
            case 5:
                // Kind 5 hands the boxed Integer and the IOIntConsumer to UncheckedCalls.acceptInt
                // rather than calling the consumer directly from this accept, which declares no
                // checked exceptions.
                Integer num = (Integer) obj;
                IOIntConsumer intConsumer = (IOIntConsumer) this.target;
                UncheckedCalls.acceptInt(intConsumer, num);
                return;
            case 6:
                ((Collection) this.target).add(obj);
                return;
            case 7:
                // Kinds 7 and 8 overwrite the target's field a with the spliterator that its
                // function c returns for this element, replacing any earlier one.
                X_2 intoSpliterator = (X_2) this.target;
                intoSpliterator.a = (Spliterator) intoSpliterator.c.apply(obj);
                return;
            case 8:
                c0_2 intoPrimitiveSpliterator = (c0_2) this.target;
                intoPrimitiveSpliterator.a = (Spliterator) intoPrimitiveSpliterator.c.apply(obj);
                return;
            case 9:
                // Kind 9 passes the pair's a and b fields to the BiConsumer as first and second
                // arguments, in that order.
                V6_2 pair = (V6_2) obj;
                BiConsumer biConsumer = (BiConsumer) this.target;
                Object first = pair.a;
                biConsumer.accept(first, pair.b);
                return;
            default:
                // Any other kind marks the holder present before storing the value, so even a null
                // value counts as present; a later call overwrites the earlier value.
                ValueHolder holder = (ValueHolder) this.target;
                holder.present = true;
                holder.value = obj;
                return;
        }
    }
}
