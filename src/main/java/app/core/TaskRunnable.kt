/*
 * Bundles several small deferred actions into one Runnable: kind picks the action, target is the
 * object it acts on and flag is the boolean it applies. Each branch casts target to its own type,
 * so a kind paired with the wrong target throws ClassCastException when run. The actions cover
 * camera reopening, camera control activation, speech recognizer creation, player activation, a
 * window keep-alive listener and the torch. They also include posting flag to an event sink.
 */
package app.core

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.Log
import camera.CameraControlException
import checks.Checks
import control.CameraControlState
import media.Player
import media.PlayerHolder
import metrics.WindowFlagHelper
import metrics.WindowKeepAlive
import speech.SpeechRecognizerHandler

public class TaskRunnable(
  @JvmField val kind: Int,
  @JvmField val flag: Boolean,
  @JvmField val target: Any?,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val controller = target as CameraController
        // resumeOnActive is stored even when false; only when it is true and the camera is
        // PENDING_OPEN or OPENING_WITH_ERROR does it retry opening.
        controller.resumeOnActive = flag
        if (controller.resumeOnActive) {
          if ((controller.state == CameraState.PENDING_OPEN) || (controller.state == CameraState.OPENING_WITH_ERROR)) controller.tryOpenCamera(false)
        }
      }

      1 -> {
        val state = target as CameraControlState
        // Repeating the current state does nothing, so a pending update is not resubmitted and a
        // completer is not failed twice.
        if (state.active != flag) {
          state.active = flag
          if (state.active) {
            // An update deferred while inactive is submitted once on activation, and the flag is
            // then cleared.
            if (state.pendingUpdate) {
              state.cameraControl.requestQueue().submit(CallbackAction(state, 17), state.requestOptions)
              state.pendingUpdate = false
            }
          } else {
            val cause = CameraControlException("The camera control has became inactive.")
            // Going inactive fails any waiting completer with CameraControlException and drops it,
            // so that completer is answered only once.
            val callback = state.completer
            if (callback != null) {
              callback.fail((cause))
              state.completer = null
            }
          }
        }
      }

      2 -> {
        val handler = target as SpeechRecognizerHandler
        handler.debugLog("Creating recognizer")
        // With intentLookup, the first service answering the RecognitionService intent is chosen;
        // with no context, no services or no serviceInfo, the component passed on is null.
        if (handler.intentLookup) {
          val context = handler.context
          val componentName: ComponentName? =
            if (context != null) {
              val services = context.packageManager.queryIntentServices(Intent("android.speech.RecognitionService"), 0)
              handler.debugLog("RecognitionService, found: " + services.size)
              for (service in services) {
                val serviceInfo = service.serviceInfo
                if (serviceInfo != null) {
                  handler.debugLog("RecognitionService: packageName: " + serviceInfo.packageName + ", name: " + serviceInfo.name)
                }
              }
              val firstService = services.firstOrNull()
              val serviceInfo = firstService?.serviceInfo
              if (serviceInfo != null) {
                ComponentName(serviceInfo.packageName, (serviceInfo.name))
              } else {
                null
              }
            } else {
              null
            }
          val recognizer = SpeechRecognizer.createSpeechRecognizer(context, componentName)
          handler.debugLog("Setting listener after intent lookup")
          recognizer.setRecognitionListener(handler)
          handler.speechRecognizer = recognizer
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On-device recognition is tried only from API 31 and only when flag is set; context!!
            // throws if the handler has no context, and otherwise the default recognizer below is
            // used.
            if (flag && SpeechRecognizer.isOnDeviceRecognitionAvailable(handler.context!!)) {
              val recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(handler.context!!)
              handler.debugLog("Setting on device listener")
              recognizer.setRecognitionListener(handler)
              handler.speechRecognizer = recognizer
            }
          }
          // A recognizer already set on the handler is kept rather than replaced.
          if (handler.speechRecognizer == null) {
            val recognizer = SpeechRecognizer.createSpeechRecognizer(handler.context)
            handler.debugLog("Setting default listener")
            recognizer.setRecognitionListener(handler)
            handler.speechRecognizer = recognizer
          }
        }
        // A missing recognizer is reported through pendingResult, which is then cleared so it is
        // answered only once.
        if (handler.speechRecognizer == null) {
          Log.e("SpeechToTextPlugin", "Speech recognizer null")
          val result = handler.pendingResult
          if (result != null) {
            result.error("recognizerNotAvailable", "Speech recognizer null", "")
          }
          handler.pendingResult = null
        }
      }

      3 -> {
        val controller = target as PlayerHolder
        // The player must be a PlayerImpl, or the cast throws ClassCastException.
        val playable = (Checks.nonNull(controller.player) as Player) as playback.PlayerImpl
        playable.setActive((flag))
      }

      4 -> {
        val keepAlive = target as WindowKeepAlive
        val enabled = flag
        val window = keepAlive.window
        val listener = keepAlive.frameListener
        if (enabled) {
          // An enabledAtNanos of 0 means not enabled, so enabling twice adds the listener once and
          // keeps the first timestamp; disabling always removes the listener and resets the
          // timestamp.
          if (keepAlive.enabledAtNanos == 0L) {
            WindowFlagHelper.shared.addListener(window, listener)
            keepAlive.enabledAtNanos = System.nanoTime()
          }
        } else {
          WindowFlagHelper.shared.removeListener(window, listener)
          keepAlive.enabledAtNanos = 0L
        }
      }

      5 -> {
        (target as torch.TorchState as torch.TorchController).setTorchEnabled((flag))
      }

      else -> {
        // Every other kind posts flag to the event sink, and nothing is sent while eventSink is
        // null.
        val holder = target as events.EventSinkHolder
        holder.eventSink?.success((flag))
      }
    }
  }

  /**
   * Shortcut for the keep-alive action, kind 4.
   */
  public constructor(flag: Boolean, keepAlive: WindowKeepAlive) : this(4, flag, keepAlive)
}
