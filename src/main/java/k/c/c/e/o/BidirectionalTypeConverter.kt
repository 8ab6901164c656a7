/*
 * Runs the two scan actions through a host that may be null. onScanStart either starts OCR at once
 * from a context already stored, or shows progress and runs a load through task, which sends
 * success to handleClipData, throwables to showErrorOnScreen and error objects to reportLoadError.
 * onScanRequest sends a scan request the same way, and on success hides progress and starts the
 * scan. handleClipData stores the checked context through errors, which by default is the same
 * object onScanStart reads from, so a later start can skip the load.
 */
package k.c.c.e.o

import com.google.gson.JsonObject
import dispatch.ContextSwitch
import kotlin.jvm.functions.Function0
import kotlin.text.equals
import tasks.AsyncTasks
import tasks.Scopes

public class BidirectionalTypeConverter(
  private val service: AccessibilityService = AccessibilityService(),
  private val task: Runnable = Type(),
  private val accountManager: AccountManagerInternal = AccountManagerInternal(),
  private val params: SafeVarargs = SecurityManager(),
  private val errors: AccountsException = AccountsException
) : FloatArrayEvaluator.ActionBar() {

  /**
   * All host calls use ?., so with no host attached nothing is shown, yet the load in the else
   * branch still runs.
   */
  override fun onScanStart() {
    // A context cached by an earlier load starts OCR right away
    val image = AccountsException.getCachedContext()
    if (image != null) {
      host?.startLightWeightOcr(image)
    } else {
      host?.showProgress()
      task.execute(
        AsyncTasks.start(Scopes.of(params.getDispatcher())) {
          val internal = accountManager
          ContextSwitch.runIn(internal.dispatcher) { internal.load() }
        },
        { data: ClipData -> handleClipData(this, data) },
        { throwable: kotlin.Throwable -> showErrorOnScreen(this, throwable) },
        { error: JsonObject -> reportLoadError(this, error) }
      )
    }
  }

  override fun onScanRequest() {
    // Kept as a function so that both the success path and the retry dialog's callback can start
    // the same scan later.
    val message: Function0<Unit> = { startScanning(this) }
    host?.showProgress()
    task.execute(
      service.api.requestScan(),
      { _: ThreadGroup -> runWithProgress(this, message) },
      { throwable: kotlin.Throwable -> reportFailure(this, throwable) },
      { error: JsonObject -> showResultDialog(this, message, error) }
    )
  }

  class ActionBar {
    companion object {
      @JvmField
      var counter = 0
      @JvmField
      var cachedValue = 0

      // Refreshes the cached process start time once every 5167454 calls
      @JvmStatic
      fun nextValue(): Int {
        // Because of the post-increment, the first call sees 0 and reads the value, and the next
        // read happens on call 5167455.
        if (counter++ % 5167454 == 0) {
          cachedValue = android.os.Process.getStartElapsedRealtime().toInt()
        }
        return cachedValue
      }
    }
  }

  companion object {
    private fun handleMaintenanceError(
      application: FloatArrayEvaluator.Application,
      runnable: Function0<Unit>,
      error: Thread
    ) {
      // The AUT-4031 code opens the maintenance page instead of running the callback
      if (error.getErrorCode().equals("AUT-4031", true)) {
        application.showMaintenancePage(error.getTitle(), error.getDescription())
      } else {
        runnable.invoke()
      }
    }

    private fun reportLoadError(converter: BidirectionalTypeConverter, message: JsonObject) {
      converter.host?.hideProgress()
      converter.host?.let {
        it.hideProgress()
        Process.showErrorDialog(message, it)
      }
    }

    fun startScanning(converter: BidirectionalTypeConverter) {
      converter.host?.startScan()
    }

    private fun handleClipData(converter: BidirectionalTypeConverter, error: ClipData) {
      converter.host?.hideProgress()
      // The cast sits before the try, so a payload of another type throws out of this method
      // rather than reaching showErrorOnScreen.
      val eventModel = error.getPayload() as ComponentCallbacks?
      try {
        // Every part of the payload must be present before OCR starts
        checkNotNull(eventModel)
        checkNotNull(eventModel.getFirst()?.getValue())
        checkNotNull(eventModel.getFirst()?.getIndex())
        checkNotNull(eventModel.getSecond()?.getValue())
        checkNotNull(eventModel.getSecond()?.getIndex())
        // A null here or in any check above throws inside the try, so nothing is cached and OCR
        // does not start.
        val image = eventModel.getContext()!!
        converter.errors.setCachedContext(image)
        converter.host?.startLightWeightOcr(image)
      } catch (throwable: kotlin.Throwable) {
        showErrorOnScreen(converter, throwable)
      }
    }

    private fun showErrorOnScreen(converter: BidirectionalTypeConverter, throwable: kotlin.Throwable) {
      converter.host?.hideProgress()
      converter.host?.let { ProcessBuilder.showError(throwable, it) }
    }

    private fun runWithProgress(converter: BidirectionalTypeConverter, message: Function0<Unit>) {
      converter.host?.hideProgress()
      message.invoke()
    }

    private fun reportFailure(converter: BidirectionalTypeConverter, throwable: kotlin.Throwable) {
      converter.host?.let {
        it.hideProgress()
        ProcessBuilder.showError(throwable, it)
      }
    }

    private fun showResultDialog(converter: BidirectionalTypeConverter, message: Function0<Unit>, ad: JsonObject) {
      converter.host?.let { application ->
        application.hideProgress()
        // The retry dialog passes its error to handleMaintenanceError, which either opens the
        // maintenance page or runs message.
        Process.showErrorDialogWithRetry(ad, application) { thread: Thread ->
          handleMaintenanceError(application, message, thread)
        }
      }
    }
  }
}
