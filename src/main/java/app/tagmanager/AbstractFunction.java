package app.tagmanager;

/**
 * Base of the built-in functions that take their arguments already evaluated.
 */
public abstract class AbstractFunction implements Evaluator {
    @Override
    public abstract Value evaluate(EvaluationContext context, Value... params);
}
