/*
 * Holds the shared default entry for string-to-string map fields, with empty strings as both key
 * and value.
 */
package app.config;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class StringStringMapDefaults {

	public static final MapEntryLite
			stringMapEntryDefault = MapEntryLite.newDefaultInstance(
			WireFormat.FieldType.STRING, "",
			WireFormat.FieldType.STRING, "");

}
