/*
 * Empty interface marked deprecated, with no methods to implement.
 */
package k.c.c.e.o;

@java.lang.Deprecated
public interface Parcelable {
}
