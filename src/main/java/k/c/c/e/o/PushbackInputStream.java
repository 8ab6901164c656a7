/*
 * Checked exception type that declares nothing beyond java.lang.Exception.
 */
package k.c.c.e.o;

public final class PushbackInputStream extends java.lang.Exception {
}
