/*
 * Holds the shared default entry for string-to-int64 map fields, with an empty string key and a 0L
 * value.
 */
package app.config;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class StringLongMapDefaults {

	public static final MapEntryLite
			longMapEntryDefault = MapEntryLite.newDefaultInstance(
			WireFormat.FieldType.STRING, "",
			WireFormat.FieldType.INT64, 0L);

}
