package k.c.c.e.o

/**
 * The bind-card data source handed to presenters and their bases; it is built with no arguments.
 */
open class Package
