package k.c.c.e.o;

public final class Mode {
    public int index;
    public char current;
    public int count;
    public int offset;
    public char previous;
    public int shift;
    public int step;
    // Scratch of ViewParent's digraph decoding: position, the pair's two chars, and their rows and columns.
    public int BuildConfig;
    public char FrameAnalyzer;
    public char getImageProcessor;
    public int attemptAnalyze;
    public int getOnChallengeFailed;
    public int analyze;
    public int getLivenessState;
}
