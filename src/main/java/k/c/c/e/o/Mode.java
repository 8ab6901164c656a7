package k.c.c.e.o;

public final class Mode {
    public int index;
    public char current;
    public int count;
    public int offset;
    public char previous;
    public int shift;
    public int step;
}
