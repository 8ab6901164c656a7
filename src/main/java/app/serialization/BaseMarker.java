/*
 * Abstract class declaring no members, so subclasses inherit only the type.
 */
package app.serialization;

public abstract class BaseMarker {
}
