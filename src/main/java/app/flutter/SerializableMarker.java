/*
 * Empty Serializable class; with no fields, its serialized form carries only its class identity.
 */
package app.flutter;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
