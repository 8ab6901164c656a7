/*
 * Empty interface that declares no methods.
 */
package k.c.c.e.o;

public interface Marker {
}
