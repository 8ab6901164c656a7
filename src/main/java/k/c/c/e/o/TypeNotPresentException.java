/*
 * Declares an empty interface with no methods to implement.
 */
package k.c.c.e.o;

public interface TypeNotPresentException {
}
