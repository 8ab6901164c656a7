/*
 * Removes and returns the first element of the given list, changing that list in place. An empty
 * list yields the undefined value, and exactly one list argument is required.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class ListRemoveFirst extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkNotNull(params);
    boolean isValidParams = params.length == 1;
    Preconditions.checkArgument(isValidParams);
    Preconditions.checkArgument(params[0] instanceof ListValue);
    Value value = SpecialValue.UNDEFINED;
    List<Value> list = ((ListValue) params[0]).getList();
    if (!list.isEmpty()) {
      value = list.remove(0);
    }
    return value;
  }
}
