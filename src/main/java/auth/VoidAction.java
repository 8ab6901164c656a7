/*
 * A single invokable operation that takes no arguments and returns nothing.
 */
package auth;

public abstract interface VoidAction {
    public abstract void invoke();
}
