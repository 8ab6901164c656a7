/*
 * Open base class holding a Package, a fresh default one unless given.
 */
package k.c.c.e.o

open class Destroyable(val pkg: Package = Package())
