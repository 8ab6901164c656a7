/*
 * Holds one shared MapEntryLite prototype for string-to-string map fields, with both key and value
 * typed as protobuf STRING.
 */
package app.settings;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapFieldDefaults {

  public static final MapEntryLite<String, String> defaultEntry;

  static {
    WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
    defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
  }
}
