/*
 * Resolves protobuf wire numbers to constants of one enum type, chosen by the selector, and also
 * converts stored integers into Item values.
 */
package app.config;

import com.google.protobuf.Internal;

// Shared enum map; the selector passed to the constructor picks the enum type to resolve.
public final class EnumLookup implements Internal.EnumLiteMap, Internal.ListAdapter.Converter {

  public EnumLookup(int value) {
    this.number = value;
  }

  @Override
  public final Object convert(Object number) {
    // A non-Integer element throws ClassCastException when unboxed; a number that Item does not
    // define becomes SESSION_VERBOSITY_NONE, so the result is never null.
    Item result = Item.forNumber(((Integer) number).intValue());
    return result == null ? Item.SESSION_VERBOSITY_NONE : result;
  }

  public final int number;

  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    // Selectors 0, 1, 2 and 4 pick SessionKind, LogLevel, RetryPolicy and Item; any other value, 3
    // included, falls through to ConnectionState.
    switch (this.number) {
      case 0:
        return SessionKind.forNumber(number);
      case 1:
        return LogLevel.forNumber(number);
      case 2:
        return RetryPolicy.forNumber(number);
      case 4:
        return Item.forNumber(number);

    }
    return ConnectionState.forNumber(number);
  }
}
