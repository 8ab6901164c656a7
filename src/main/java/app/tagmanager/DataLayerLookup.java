/*
 * Looks up the first parameter, coerced to a string, in the stored values of the data layer, which
 * it casts to DataLayerImpl. It requires at least one parameter. When the key has no value and a
 * second parameter exists, that parameter is the default. The result goes through
 * ValueConverter.fromObject.
 */
package app.tagmanager;

import android.content.Context;

import common.Preconditions;

public final class DataLayerLookup extends AbstractFunction {
  public final DataLayer dataLayer;

  public DataLayerLookup(Context context, DataLayer dataLayer) {
    this.dataLayer = dataLayer;
  }

  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(true);
    int parameterNumber = params.length;
    Preconditions.checkArgument(parameterNumber > 0);
    String key = Coercion.toStringValue(params[0]);
    Object value = ((DataLayerImpl) dataLayer).owner.store.getValues().get(key);
    if (value == null && parameterNumber > 1) {
      value = params[1];
    }
    return ValueConverter.fromObject(value);
  }
}
