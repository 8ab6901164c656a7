/*
 * Returns a new list holding a range of the given list. Start and an optional end are read as
 * numbers, counted from the end when negative, and clamped to the list bounds.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class ListSlice extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkNotNull(params);
    int numParams = params.length;
    Preconditions.checkArgument(numParams == 2 || numParams == 3);
    Preconditions.checkArgument(params[0] instanceof ListValue);

    ListValue list = (ListValue) params[0];
    int start = (int) Coercion.toDouble(params[1]);
    if (start < 0) {
      // A negative start counts back from the end. With size 5, a start of -2 gives 3, and a start
      // of -9 clamps to 0.
      start = Math.max(list.getList().size() + start, 0);
    } else {
      start = Math.min(start, list.getList().size());
    }

    // Without a third argument the slice runs to the end of the list.
    int end = list.getList().size();
    if (numParams == 3) {
      end = (int) Coercion.toDouble(params[2]);
      if (end < 0) {
        end = Math.max(list.getList().size() + end, 0);
      } else {
        end = Math.min(end, list.getList().size());
      }
    }
    // note: end might be < start and if it is, return empty list
    end = Math.max(start, end);

    // Copying into a new ArrayList detaches the result from the source, since a subList view would
    // reflect later changes to it.
    return new ListValue(new ArrayList(list.getList().subList(start, end)));
  }
}
