/*
 * Reverses the given list in place and returns the same list value rather than a copy, so every
 * holder of that list sees the new order.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;

public final class ListReverse extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkNotNull(params);
    boolean isValidParams = params.length == 1;
    Preconditions.checkArgument(isValidParams);
    Preconditions.checkArgument(params[0] instanceof ListValue);

    ListValue listValue = (ListValue) params[0];
    Collections.reverse(listValue.getList());
    return params[0];
  }
}
