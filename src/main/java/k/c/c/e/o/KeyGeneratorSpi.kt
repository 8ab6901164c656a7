package k.c.c.e.o

/**
 * The dip-chip metadata object of a status response ("metadata"); callers hold it only as a value.
 */
class KeyGeneratorSpi
