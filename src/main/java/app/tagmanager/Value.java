package app.tagmanager;

/**
 * A value of the tag manager runtime: what functions take and return.
 */
public interface Value {
}
