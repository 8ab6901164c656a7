/*
 * Contract for functions computing a Value from context and arguments.
 */
package app.tagmanager;

public interface Evaluator {
    Value evaluate(EvaluationContext evaluationContext, Value... args);
}
