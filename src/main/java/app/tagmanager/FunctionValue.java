package app.tagmanager;

/**
 * A function value: a callable the runtime passes around like any other value.
 */
public final class FunctionValue implements Value {
    /**
     * The body of a function value, called with the scope and the argument values.
     */
    public interface Function {
        Value apply(EvaluationContext context, Value... args);
    }

    private final Function function;

    public FunctionValue(Function function) {
        this.function = function;
    }

    public final Function getFunction() {
        return this.function;
    }
}
