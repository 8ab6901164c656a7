package app.window.layout

import android.app.Activity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/** Class that wraps WindowManager info and reports folding feature changes to a listener. */
public class FoldingFeatureObserver(
  private val windowInfoTracker: WindowInfoTracker,
  private val executor: Executor,
) {
  public var job: Job? = null

  internal var listener: OnFoldingFeatureChangeListener? = null

  internal fun findFoldingFeature(info: WindowLayoutInfo): FoldingFeature? {
    // Only the first folding feature is reported; null when the update has none.
    val feature = info.displayFeatures.find { it is FoldingFeature }

    return feature as FoldingFeature?
  }

  /**
   * Registers for [WindowLayoutInfo] changes from [WindowInfoTracker]. Any new folding feature is
   * then reported to the listener set with [setListener].
   *
   * @param activity is a valid current UI activity.
   */
  fun startObserving(activity: Activity) {
    // Cancels any earlier observation, so repeated calls never leave two jobs reporting.
    job?.cancel()

    // Execute the display feature events from the executor's thread to the broadcast listener.
    job = CoroutineScope(executor.asCoroutineDispatcher()).launch {
      val rawData = windowInfoTracker.windowLayoutInfo(activity)
      val safeDecoderFlow = WindowLayoutFlow(rawData, this@FoldingFeatureObserver).distinctUntilChanged()

      // Map the raw data into a wrapped data and send to listeners.
      safeDecoderFlow.collect(FoldingFeatureDispatcher(this@FoldingFeatureObserver))
    }
  }

  public fun setListener(onFoldingFeatureChangeListener: OnFoldingFeatureChangeListener) {
    this.listener = onFoldingFeatureChangeListener
  }

  /** Unregisters a consumer from being notified to [WindowLayoutInfo] changes. */
  fun stopObserving() {
    // The listener is kept, so a later startObserving reports to it again.
    job?.cancel()
  }
}

/**
 * Reads the listener on every emission, so one set after startObserving still gets later features;
 * with none set they are dropped.
 */
private class FoldingFeatureDispatcher(private val observer: FoldingFeatureObserver) :
  FlowCollector<FoldingFeature> {

  override suspend fun emit(value: FoldingFeature) {
    observer.listener?.onFoldingFeatureChange(value)
  }
}
