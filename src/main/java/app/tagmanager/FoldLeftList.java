/*
 * Folds a list from first element to last, calling the supplied function with the accumulator, the
 * element, its index and the list, and returning the final accumulator. Elements the list reports
 * as not truthy are skipped. Without a third argument, the first truthy element seeds the
 * accumulator and folding starts right after it.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class FoldLeftList extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkNotNull(params);
    int numParams = params.length;
    Preconditions.checkArgument(numParams == 2 || numParams == 3);
    Preconditions.checkArgument(params[0] instanceof ListValue);
    Preconditions.checkArgument(params[1] instanceof FunctionValue);

    ListValue list = (ListValue) params[0];
    FunctionValue functionValue = (FunctionValue) params[1];
    List<Value> values = list.getList();
    int listSize = values.size();

    Value accumulator;
    int index;
    if (numParams == 3) {
      accumulator = params[2];
      index = 0;
    } else {
      // Without a seed the list must be non-empty, or this throws IllegalStateException.
      Preconditions.checkState(listSize > 0);

      // Initialize the accumulator to the first truthy value.
      accumulator = list.get(0);
      int first;
      for (first = 0; first < listSize; first++) {
        if (list.isTruthyAt(first)) {
          accumulator = list.get(first);
          break;
        }
      }
      index = first + 1;
      // If no element is truthy, first ends at listSize and this throws. For example, in [u, a, b]
      // with only u not truthy, first is 1, the accumulator is a, and folding starts at index 2.
      Preconditions.checkState(first < listSize);
    }

    // The second bound re-reads the live size, so the loop stops if the list shrinks while the
    // function, which receives the list, runs.
    while (index < listSize && index < list.getList().size()) {
      if (list.isTruthyAt(index)) {
        accumulator = functionValue.getFunction().apply(context, accumulator,
            values.get(index), new NumberValue(index), list);
      }
      index += 1;
    }

    return accumulator;
  }
}
