/*
 * Empty interface with no methods, usable only as a type marker.
 */
package k.c.c.e.o;

public interface PKCS8EncodedKeySpec {
}
