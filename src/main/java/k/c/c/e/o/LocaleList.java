/*
 * Deprecated abstract Parcelable base class that holds a long and an int, both private and final
 * and set once by the constructor.
 */
package k.c.c.e.o;

@java.lang.Deprecated
public abstract class LocaleList implements Parcelable
{
    private final long attemptAnalyze;
    private final int FrameAnalyzer;

    public LocaleList(final long attemptAnalyze, final int frameAnalyzer) {
        super();
        this.attemptAnalyze = attemptAnalyze;
        this.FrameAnalyzer = frameAnalyzer;
    }
}
