package speech

import closeables.Holder
import closeables.Releasable
import checks.Checks
import transport.ChannelHolder
import transport.ChannelTask
import transport.ConnectionTask
import transport.Flusher
import transport.RefreshAccessTokenUseCase
import views.ViewWrapper
import analytics.BroadcastAnalyticsEventRepository
import sessions.Session
import registry.Poller
import registry.Registry
import registry.Resource
import connection.Connection
import connection.SessionCallback
import dispatch.Dispatcher
import timer.RefreshTimer
import app.delegate.AppContainer
import app.delegate.LocationClient
import app.delegate.SocketServer
import app.delegate.TypedDelegate
import app.tasks.Task
import app.tasks.TaskRegistry
import crash.ClickableNode
import crash.CrashLog
import crash.Source
import reporting.Audience
import reporting.Reporter
import reporting.Severity
import info.NetworkInfo
import info.UserInfo
import storage.FileStore
import windowinfo.WindowCallback

import android.media.ImageReader
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.FullyDrawnReporter
import androidx.activity.k_2
import androidx.activity.h_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.b0_2
import androidx.window.layout.WindowLayoutInfo

import com.amplifyframework.predictions.aws.operation.AWSInterpretOperation
import com.amplifyframework.predictions.aws.operation.AWSTextToSpeechOperation
import com.google.gson.m_2

import io.flutter.plugin.common.MethodChannel

import java.io.IOException
import java.util.logging.Level

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
internal class CallbackRunnable(private val target: Any, private val kind: Int) : Runnable {
    /**
     * Each kind casts target to one fixed type, so a target of another type throws
     * ClassCastException. Kinds 0 to 28 each have a branch and every other value falls to the last
     * branch.
     */
    override fun run() {
        when (kind) {
            // MainThreadResult.notImplemented
            0 -> {
                // MainThreadResult.notImplemented posts this kind to its main-thread handler, so
                // this call runs on the main thread.
                val t = target as MainThreadResult
                t.result.notImplemented()
            }

            // RefreshAccessTokenUseCase: cancel the scheduled task if it is still active
            1 -> {
                val t = target as RefreshAccessTokenUseCase
                val task = t.scheduledTask
                // Only an active task is cancelled, but pending is cleared in every case.
                if (task != null && task.isActive()) {
                    task.cancel()
                }
                t.pending = null
            }

            // Flusher
            2 -> {
                val t = target as Flusher
                t.flush()
            }

            // ChannelHolder: post a task to the channel's dispatcher
            3 -> {
                val channel = (target as ChannelHolder).channel
                channel.dispatcher.post(ChannelTask(channel, 1))
            }

            // View.removeFromParent
            4 -> {
                val t = target as ViewWrapper
                val view = t.view
                val parent = view.parent
                // A detached view has a null parent, and a parent may not be a ViewGroup; both
                // leave the view untouched.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }

            // Accept loop: serve accepted sockets until closed
            5 -> {
                val t = target as SocketServer
                try {
                    while (true) {
                        val socket = try {
                            t.serverSocket.accept()
                        } catch (e: IOException) {
                            // An accept failure ends the loop quietly only once closing is set.
                            // Otherwise it is rethrown and logged by the outer catch.
                            if (t.closing) break else throw e
                        }
                        val session = LocationClient(t.context, socket)
                        // A null listener throws here, which ends the whole accept loop, not just
                        // this connection.
                        session.listener = Checks.checkNotNull(t.listenerFactory.create(session), "listener")
                        val server = ConnectionTask(session.executor)
                        server.execute(AppContainer(1, session, server))
                    }
                } catch (suspect: Throwable) {
                    // Any Throwable, including Errors, stops accepting. The listener factory is
                    // closed after a clean break and after a logged failure.
                    val logger = SocketServer.logger
                    logger.log(Level.SEVERE, "Accept loop failed", suspect)
                }
                t.listenerFactory.close()
            }

            // BroadcastAnalyticsEventRepository registration
            6 -> {
                val t = target as BroadcastAnalyticsEventRepository
                BroadcastAnalyticsEventRepository.register(t)
            }

            // Session.close
            7 -> {
                val t = target as Session
                t.close()
            }

            // Holder: close as Resource
            8 -> {
                val t = target as Holder
                val resource = t as Resource
                resource.close()
            }

            // Releasable
            9 -> {
                val t = target as Releasable
                t.release()
            }

            // Poller
            10 -> {
                val t = target as Poller
                // The flag is set before the wake, so the poller already sees the stop request
                // when it wakes.
                t.stopRequested = true
                t.wake()
            }

            // Registry: cancel every entry
            11 -> {
                val t = target as Registry
                val subscriptions = t.map
                // A null map means there is nothing to cancel.
                if (subscriptions != null) {
                    for (subscription in subscriptions.values) {
                        subscription.cancel()
                    }
                }
            }

            // Connection (new session)
            12 -> {
                val t = target as Connection
                val session = t.session()
                // The request is sent before the worker starts.
                t.sendRequest(session, 1028, SessionCallback(session, 5))
                t.worker.start()
            }

            // ClickableNode data reload
            13 -> {
                val t = target as ClickableNode
                val file = t.logFile
                val svc = t.context
                // Without the log file nothing is read and reset is not called.
                if (FileStore.exists(file, svc)) {
                    try {
                        val note = t.jsonFactory.invoke() as m_2
                        // jsonValue is replaced before any entry is read, even if every read then
                        // fails.
                        t.jsonValue = note

                        // Only load supported types
                        val types = FileStore.listFiles(file, svc)
                        if (types != null) {
                            for (staging in types) {
                                val filename = staging.name
                                if (filename != null) {
                                    val monitor = t.lock
                                    // Unknown file names are skipped. crash_log goes through
                                    // FileStore.readFile, and the other two are read with
                                    // readContents under lock.
                                    when (filename) {
                                        "crash_log" -> {
                                            val value = FileStore.readFile(staging, null, svc)
                                            // Null content clears the field instead of keeping an
                                            // earlier value; the same holds for the two fields
                                            // below.
                                            t.crashLog = if (value == null) {
                                                null
                                            } else {
                                                t.crashParser.parse(value) as CrashLog
                                            }
                                        }

                                        "network_information" -> {
                                            val value = t.readContents(staging, monitor)
                                            t.networkInfo = if (value == null) {
                                                null
                                            } else {
                                                t.networkParser.parse(value) as NetworkInfo
                                            }
                                        }

                                        "user_information" -> {
                                            val value = t.readContents(staging, monitor)
                                            t.userInfo = if (value == null) {
                                                null
                                            } else {
                                                t.userParser.parse(value) as UserInfo
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (err: SecurityException) {
                        // Report the failure; reset still runs afterwards
                        val status = Severity.ERROR
                        val audience = listOf(Audience.MAINTAINER, Audience.TELEMETRY)
                        val source = Source.CRASH_REPORT
                        Reporter.log(svc, status, audience, source, err, false)
                    } finally {
                        // Reset runs after success, after a reported SecurityException, and before
                        // any other exception propagates.
                        t.reset()
                    }
                }
            }

            // MethodChannel.Result.notImplemented
            14 -> {
                val t = target as MethodChannel.Result
                t.notImplemented()
            }

            // Task cancellation
            15 -> {
                val t = target as Task
                t.cancelled = true
                t.notifyListeners()
            }

            // TaskRegistry: cancel every subscription
            16 -> {
                val t = target as TaskRegistry
                val subscriptions = t.subscriptions
                if (subscriptions != null) {
                    for (subscription in subscriptions.values) {
                        subscription.cancel()
                    }
                }
            }

            // Dispatcher
            17 -> {
                val t = target as Dispatcher
                Dispatcher.dispatch(t)
            }

            // RefreshTimer: stop the delegate once 300000 ms have elapsed
            18 -> {
                val t = target as RefreshTimer
                // 300_000 ms is 5 minutes. At 299_999 nothing happens. At 300_000 or more the
                // delegate is stopped and elapsed restarts at 0.
                if (t.elapsed >= 300_000L) {
                    val delegate = t.target as TypedDelegate
                    delegate.markStopped()
                    t.elapsed = 0L
                }
            }

            // WindowLayoutInfo consumer: report an empty layout
            19 -> {
                val t = target as WindowCallback
                t.accept(WindowLayoutInfo(emptyList()))
            }

            // h_2: run the pending action once
            20 -> {
                val t = target as h_2
                val action = t.b
                // The action runs at most once. If run throws, b is not cleared.
                if (action != null) {
                    action.run()
                    t.b = null
                }
            }

            // k_2
            21 -> {
                val t = target as k_2
                k_2.b(t)
            }

            // FullyDrawnReporter
            22 -> {
                val t = target as FullyDrawnReporter
                FullyDrawnReporter.a(t)
            }

            // ImageReader.close
            23 -> {
                val t = target as ImageReader
                t.close()
            }

            // AndroidComposeView hover reset
            24 -> {
                val t = target as AndroidComposeView
                // O3 is cleared before the checks below, so it stays false even when they throw.
                t.O3 = false
                val event = t.G3
                checkNotNull(event)
                // The stored event must be non-null and have actionMasked 10 (ACTION_HOVER_EXIT),
                // otherwise this throws.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                t.V0(event)
            }

            // AndroidComposeViewAccessibilityDelegateCompat
            25 -> {
                val t = target as AndroidComposeViewAccessibilityDelegateCompat
                AndroidComposeViewAccessibilityDelegateCompat.o(t)
            }

            // InputMethodManager.showSoftInput
            26 -> {
                val t = target as View
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flag 0 requests no
                // special show behaviour.
                val svc = t.context.getSystemService("input_method") as InputMethodManager
                svc.showSoftInput(t, 0)
            }

            // b0_2 update
            27 -> {
                val t = target as b0_2
                // h runs before i.
                t.h()
                t.i()
            }

            // AWSInterpretOperation
            28 -> {
                val t = target as AWSInterpretOperation
                AWSInterpretOperation.a(t)
            }

            // AWSTextToSpeechOperation
            else -> {
                // Any kind without its own branch, including values above 28, is treated as this
                // type.
                val t = target as AWSTextToSpeechOperation
                AWSTextToSpeechOperation.a(t)
            }
        }
    }
}
