/*
 * Matches objects against a held value using Equality.equal. The no-arg form holds a fresh Object,
 * which SwipeDismissHelper locks through the static instance, and it builds a main-looper Handler
 * with a mode-0 ServiceMessageHandler.
 */
package ui.events;

import android.os.Handler;
import android.os.Looper;

import holders.Holder;

import compare.Equality;

import filters.ValueFilter;

public final class SingletonMatcher implements Holder, ValueFilter {
    public static SingletonMatcher instance;
    public final Object value;

    public SingletonMatcher() {
        this.value = new Object();
        new Handler(Looper.getMainLooper(), new ServiceMessageHandler(this, 0));
    }

    public SingletonMatcher(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object object) {
        return Equality.equal(object, this.value);
    }

    @Override
    public void reset() {
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
