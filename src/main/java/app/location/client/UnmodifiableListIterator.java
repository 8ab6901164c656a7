/*
 * ListIterator base on top of UnmodifiableIterator; add and set also always throw
 * UnsupportedOperationException.
 */
package app.location.client;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
