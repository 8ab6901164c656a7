package app.window.layout

import androidx.window.layout.FoldingFeature

/** Told by FoldingFeatureObserver of each new folding feature of the observed activity. */
public interface OnFoldingFeatureChangeListener {
    public fun onFoldingFeatureChange(foldingFeature: FoldingFeature)
}
