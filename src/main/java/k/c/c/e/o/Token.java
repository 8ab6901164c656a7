/*
 * Mutable pair of a character symbol and an int count.
 */
package k.c.c.e.o;

public final class Token {
    public char symbol;
    public int count;
}
