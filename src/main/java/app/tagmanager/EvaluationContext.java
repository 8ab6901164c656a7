package app.tagmanager;

/**
 * The scope a function is evaluated in; the built-in functions here do not read it.
 */
public final class EvaluationContext {
}
