package k.c.c.e.o

/**
 * One entry of a selection options list (income range, source of income, purpose of transaction);
 * callers hold it only as a list element.
 */
class SelectionOption
