/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package mlkit.internal;

public abstract class MarkerBaseThree {
}
