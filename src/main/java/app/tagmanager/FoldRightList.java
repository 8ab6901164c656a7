/*
 * Folds a list from last element to first, calling the supplied function with the accumulator, the
 * element, its index and the list, and returning the final accumulator. Elements the list reports
 * as not truthy are skipped. Without a third argument, the last truthy element seeds the
 * accumulator and folding continues from the element before it.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class FoldRightList extends AbstractFunction {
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

    int index;
    Value accumulator;
    if (numParams != 3) {
      // Initialize the accumulator to the last defined value.
      Preconditions.checkState(listSize > 0);
      int last = listSize - 1;
      accumulator = list.get(last);
      for (; last >= 0; last--) {
        if (list.isTruthyAt(last)) {
          accumulator = list.get(last);
          break;
        }
      }
      index = last - 1;
      // When no element is truthy, the loop leaves last at -1 and this throws
      // IllegalStateException. For example, in [a, b, u] with u not truthy, the accumulator is b
      // and folding starts at index 0.
      Preconditions.checkState(last >= 0);
    } else { // User supplied accumulator.
      // With a seed, every element from the end is visited, and an empty list returns the seed
      // unchanged.
      index = listSize - 1;
      accumulator = params[2];
    }

    while (index >= 0) {
      if (list.isTruthyAt(index)) {
        accumulator = functionValue.getFunction().apply(context, accumulator,
            values.get(index), new NumberValue(index), list);
      }
      index -= 1;
    }

    return accumulator;
  }
}
