/*
 * Plain mutable holder for a position, length, step, current char and rotation.
 */
package k.c.c.e.o;

public final class MediaController {
    public int index;
    public int length;
    public int step;
    public char currentChar;
    public int rotation;
}
