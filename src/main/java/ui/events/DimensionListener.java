/*
 * Receives two-int updates for offset changes and for size changes.
 */
package ui.events;

public interface DimensionListener {
    void onOffsetChanged(int first, int second);

    void onSizeChanged(int first, int second);
}
