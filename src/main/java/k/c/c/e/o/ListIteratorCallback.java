/*
 * Wraps a ListIterator as a Function1 whose invocation passes the argument to one of three
 * ListIterator static callbacks. The selector set at construction picks the callback, and that
 * call's result is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ListIteratorCallback implements Function1 {
    public final int selector;
    public final ListIterator iterator;

    public ListIteratorCallback(ListIterator listIterator, int i) {
        this.selector = i;
        this.iterator = listIterator;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument must match the branch: a ThreadGroup for 0, a Throwable for 1, and a
        // JsonObject for any other selector.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return ListIterator.handleSuccessCallback(this.iterator, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return ListIterator.handleErrorCallback(this.iterator, th);
            default:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return ListIterator.handleFailureCallback(this.iterator, jsonValue);
        }
    }
}
