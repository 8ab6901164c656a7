package k.c.c.e.o

/**
 * One province or district choice as the view lists it: its code and its name.
 */
data class TypeVariable(val code: String?, val name: String?)
