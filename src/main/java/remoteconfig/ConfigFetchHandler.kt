/*
 * Holds five captured values whose meaning depends on the method. As a task continuation it checks
 * the installation ID and token tasks, fetches the configuration, and returns the result or stores
 * it before continuing. As a completer resolver it hands a CompleterRunnable to a captured
 * executor.
 */
package remoteconfig

import configerrors.FetchException
import configerrors.InstallationException
import futures.CompleterResolver
import futures.ResultCallback
import app.bridge.CallbackDispatcher
import androidx.lifecycle.T_2
import com.google.android.gms.tasks.Task
import installations.InstallationToken
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import runnables.CompleterRunnable
import tasks.TaskContinuation
import tasks.TaskResults
import tracing.OperationTracer

/** Lambda con cinco valores capturados; cada método usa los suyos. */
class CapturedCallback(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
) : TaskContinuation, CompleterResolver {

  /** Comprueba los resultados de Installations y lanza la descarga de la configuración. */
  override fun then(task: Task<*>): Any? {
    // then expects the slots to hold the handler, ID task, token task, Date and header map; any
    // other content throws ClassCastException.
    val showUpdated = fourth as Date
    @Suppress("UNCHECKED_CAST") val customHeaders = fifth as HashMap<String, String>
    // Recuperamos las dependencias capturadas en el closure
    val remoteConfigComponent = first as ConfigFetchHandler
    val installationIdTask = second as Task<*>
    val installationTokenTask = third as Task<*>

    // The ID task is checked before the token task, so when both fail only the ID error is
    // reported.
    if (!installationIdTask.u()) {
      return TaskResults.forException(
        InstallationException(
          "Firebase Installations failed to get installation ID for fetch.",
          installationIdTask.p()
        )
      )
    }
    if (!installationTokenTask.u()) {
      return TaskResults.forException(
        InstallationException(
          "Firebase Installations failed to get installation auth token for fetch.",
          installationTokenTask.p()
        )
      )
    }

    val installationId = installationIdTask.q() as String
    val authToken = (installationTokenTask.q() as InstallationToken).token()

    return try {
      val result =
        remoteConfigComponent.fetch(installationId, authToken, showUpdated, customHeaders)

      // A nonzero status is returned unchanged; only status zero stores result.value() and
      // continues with a CallbackDispatcher on the handler's executor.
      if (result.status != 0) {
        TaskResults.forResult(result)
      } else {
        remoteConfigComponent.fetcher
          .put(result.value())
          .w(remoteConfigComponent.executor, CallbackDispatcher(result, 9))
      }
    } catch (e_: FetchException) {
      // Only FetchException becomes a failed task; other exceptions propagate.
      TaskResults.forException(e_)
    }

  }

  /** Ejecuta el bloque capturado en el executor y notifica al [completer]. */
  override fun attach(completer: ResultCallback): Any? {
    // Alias de las variables capturadas para mayor claridad.
    val handler = fifth as T_2
    // In attach the slots hold the executor, tracer, name, getter and handler, from first to
    // fifth.
    val task = second as OperationTracer
    val name = third as String

    @Suppress("UNCHECKED_CAST")
    val getter = fourth as () -> Any?

    val executor = first as Executor

    executor.execute(CompleterRunnable(task, name, getter, handler, completer, 4))
    // Returns at once; the runnable notifies the completer.
    return Unit
  }
}
