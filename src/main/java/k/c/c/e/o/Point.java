package k.c.c.e.o;

public final class Point {
    public int index;
    public int count;
}
