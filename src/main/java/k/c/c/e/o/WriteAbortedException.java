/*
 * Holds a nullable view reference that analyze sets and clear resets. Because analyze ignores
 * null, only clear can empty it.
 */
package k.c.c.e.o;

public class WriteAbortedException<V extends ProgressView> {
    @org.jetbrains.annotations.Nullable
    public V attemptAnalyze;

    public void clear() {
        this.attemptAnalyze = null;
    }

    public void analyze(@org.jetbrains.annotations.Nullable V v) {
        if (v != null) {
            this.attemptAnalyze = v;
        }
    }
}
