/*
 * Filters a flow of WindowLayoutInfo down to a flow of FoldingFeature: each collect call wraps the
 * downstream collector so every layout update goes through the observer's findFoldingFeature.
 */
package app.window.layout

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WindowLayoutFlow(
  private val upstream: Flow<WindowLayoutInfo>,
  private val foldingObserver: FoldingFeatureObserver,
) : Flow<FoldingFeature> {
  override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
    upstream.collect(FoldingFeatureCollector(collector, foldingObserver))
  }

  /** Collect only the [FoldingFeature] filtered from the source Flow. */
  private class FoldingFeatureCollector(
    private val collector: FlowCollector<FoldingFeature>,
    private val observer: FoldingFeatureObserver,
  ) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
      val feature = observer.findFoldingFeature(value)
      // Updates with no folding feature are skipped, not sent as null, so downstream collectors
      // only see real features.
      if (feature != null) {
        collector.emit(feature)
      }
    }
  }
}
