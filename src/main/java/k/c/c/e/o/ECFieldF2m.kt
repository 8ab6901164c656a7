/*
 * An empty class whose only member is a companion named Application.
 */
package k.c.c.e.o

class ECFieldF2m {
	companion object Application
}
