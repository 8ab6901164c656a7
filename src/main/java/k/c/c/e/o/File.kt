package k.c.c.e.o

/** The validate-PIN result that IOError's listener receives; its only reader, FilterReader, is out. */
class File
