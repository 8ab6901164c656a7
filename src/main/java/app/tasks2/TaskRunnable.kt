/*
 * Runs one of many unrelated callbacks, chosen by the integer kind given at construction, on a
 * target and a payload. Each branch casts the two fields to the types it expects. A kind paired
 * with objects of other types therefore fails with ClassCastException when run is called, not when
 * the task is created. The instance holds nothing but these three fields, so any ordering or
 * threading depends on where the runnable is posted. Kind 16 passes the work to
 * handleRtspResponse. That method parses one RTSP message given as lines, pairs responses with
 * pending requests by CSeq, and answers requests from the server with 405.
 */
package app.tasks2

import core.CameraLog
import core.TokenRefresher

import codec.CodecClassInfo
import codec.ObserverHost

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface

import androidx.biometric.BiometricPrompt
import androidx.work.impl.WorkDatabase

import com.google.common.collect.E1_2
import com.google.common.collect.I1_2
import com.google.common.collect.T1_2

import io.flutter.plugins.googlemaps.J0_2
import io.flutter.plugins.googlemaps.c1_2
import io.flutter.plugins.localauth.b_2

import app.wrapper.CaptureController
import app.wrapper.RecordEvent
import app.wrapper.RecordingSession
import app.wrapper.StreamObserver
import app.wrapper.SurfaceBridge
import app.wrapper.VideoRecorder
import app.wrapper.VideoSourceState

import abtesting.AbtException
import abtesting.Experiment
import app.article.ExperimentConfig
import audio.ActionListener
import audio.AudioInput
import callbacks.CallbackHolder
import config.SdkConfiguration
import constraints.ConstraintListener
import debug.RumDebugOverlay
import encoder.BufferedEncoder
import errors.MalformedContentException
import exchange.RtspExchange
import executor.SequentialExecutor
import futures.ResultCallback
import logging.LogLevel
import logging.LogTarget
import media.ProgressivePeriod
import model.ExecutionKey
import ntp.ClockFactory
import remoteconfig.ExperimentUpdater
import remoteconfig.RemoteConfigLog
import rtsp.KeepAliveMonitor
import rtsp.RtspClient
import rtsp.RtspHeaders
import rtsp.RtspHeadersBuilder
import rtsp.RtspMessages
import rtsp.RtspPlaybackException
import rtsp.RtspSessionTiming
import rtsp.RtspTrackTiming
import rtsp.SessionDescriptionParser
import rtsp.UdpTransportException
import scheduling.DelayedStopRunner
import sdk.FeatureRegistry
import sdk.SdkCore
import seek.SeekMap
import seek.UnseekableSeekMap
import camera.encoder.CameraSessionControl
import storage.PersistentCache
import strictmode.PolicyViolation
import telemetry.TelemetryEvent
import text.LineJoiner
import time.ClockTimeProvider
import time.NtpServer
import time.TimeSyncListener
import tokens.TokenSource
import trackers.ConstraintTracker
import translation.TranslatableView
import translation.TranslationCallbacks
import util.Checks
import util.MediaUtil
import workhelpers.CancelUtils
import workhelpers.PreferenceStore

import java.io.InputStream
import java.util.Date
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter

/**
 * target and payload are untyped so that one class can carry any pair. Any kind not listed in run
 * falls to the final else branch, which expects a PersistentCache and a String.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Returns nothing. Exceptions thrown in a branch reach the caller of run, except those that
     * kinds 5 and 20 and the RTSP parsing code catch themselves.
     */
    override fun run() {
        when (kind) {
            11 -> {
                target as RecordingSession
                payload as RecordEvent
                target.eventListener.accept(payload)
            }

            27 -> {
                target as AsyncProcessor
                payload as TotalCounter
                AsyncProcessor.a(target, payload)
            }

            10 -> {
                target as VideoRecorder
                payload as VideoSourceState
                // The old state is read before it is overwritten so that a transition can be
                // detected. The new state is stored even when it equals the old one.
                val previousState = target.videoSourceState
                target.videoSourceState = payload

                // Only a real change has side effects; repeating the same state only logs.
                if (previousState != payload) {
                    CameraLog.debug("Recorder", "Video source has transitioned to state: $payload")
                    // If INACTIVE arrives with no active recording, any pending source timeout is
                    // dropped and the stop is handled at once. If a recording is active, the stop
                    // is flagged and the in-progress recording is finalized instead.
                    if (payload == VideoSourceState.INACTIVE) {
                        if (target.activeRecording == null) {
                            // Cancel the pending timeout task, if any
                            target.sourceTimeout?.let {
                                // The cancelled flag means a second cancel does nothing.
                                // cancel(false) does not interrupt a timeout task that is already
                                // running, and the future reference is then cleared.
                                if (!it.cancelled) {
                                    it.cancelled = true
                                    val future = it.future
                                    if (future != null) {
                                        future.cancel(false)
                                        it.future = null
                                    }
                                }
                                // Cleared whether or not the timeout was already cancelled, so no
                                // old timeout object stays attached to the recorder.
                                target.sourceTimeout = null
                            }
                            target.handleSourceStopped(false)
                        } else {
                            // The flag is set even when there is no in-progress recording or it is
                            // already finalized.
                            target.sourceStoppedWhileRecording = true

                            target.inProgressRecording?.let {
                                // Already finalized recordings are skipped, so this path calls
                                // finalizeRecording at most once per recording. It passes the code
                                // 4 and a null cause.
                                if (!it.isFinalized) {
                                    target.finalizeRecording(it, 4, null)
                                }
                            }
                        }
                    } else if (payload == VideoSourceState.ACTIVE_NON_STREAMING) {
                        // cancel(false) returns true only if the retry future had not yet
                        // completed or been cancelled. Only then is encoder input resumed, and
                        // only for a BufferedEncoder. A finished future leaves the encoder alone.
                        target.retrySetupFuture?.let { future ->
                            if (future.cancel(false)) {
                                val encoder = target.videoEncoder
                                if (encoder is BufferedEncoder) {
                                    encoder.resumeInput()
                                }
                            }
                        }
                    }
                } else {
                    CameraLog.debug("Recorder", "Video source transitions to the same state: $payload")
                }
            }

            // The payload holds the message lines; all parsing and replying happens in
            // handleRtspResponse.
            16 -> handleRtspResponse()

            3 -> {
                val responseDispatcher = target as DelayedStopRunner
                val ingressResponsePath = payload as RunToken
                // Stops the work named by the token through the runner's launcher, passing the
                // value 3.
                responseDispatcher.launcher.stopWork(ingressResponsePath, 3)
            }

            17 -> {
                // An empty list notifies no one and never casts the payload.
                target as MutableList<ConstraintListener>
                for (item in target) {
                    val jobReq = (payload as ConstraintTracker).currentState
                    item.onConstraintChanged(jobReq)
                }
            }

            26 -> {
                target as Process
                payload as InputStream
                ExternalParser.b(target, payload)
            }

            5 -> {
                target as ExperimentUpdater
                payload as ExperimentConfig
                // An AbtException is logged as a warning rather than propagated, so a failed
                // activation does not end the task with an error.
                try {
                    RemoteConfigLog.debug("Updating active experiment: $payload")
                    // The config's start time in milliseconds becomes a Date. The trigger timeout
                    // and time to live are passed through as millisecond values.
                    target.abtManager.setActiveExperiment(
                        Experiment(
                            payload.experimentId(),
                            payload.variantId(),
                            payload.triggerEvent(),
                            Date(payload.startTimeMillis()),
                            payload.triggerTimeoutMillis(),
                            payload.timeToLiveMillis()
                        )
                    )
                } catch (e: AbtException) {
                    RemoteConfigLog.warn("Unable to set experiment as active with ABT, missing analytics?\n${e.message}")
                }
            }

            9 -> {
                val taskExecutor = target as Executor
                payload as Runnable
                // The runnable is handed to the given executor instead of being run on the current
                // thread.
                taskExecutor.execute(payload)
            }

            2 -> {
                target as FeatureRegistry
                payload as SdkConfiguration
                // If no feature is registered under the name rum, nothing is sent.
                val rumFeature = target.getFeature("rum")

                if (rumFeature != null) {
                    val isViewMonitoringEnabled = payload.viewMonitoringEnabled()
                    // The aggregation window comes from the batch size setting and the poll
                    // interval from the upload frequency. ANR detection counts as enabled whenever
                    // its config is non-null.
                    val aggregationWindowMs = payload.coreConfig().batchSize().windowDurationMs
                    val isAnrDetectionEnabled = payload.coreConfig().anrDetection() != null
                    payload.coreConfig().signposts()
                    val watchdogPollIntervalMs = payload.coreConfig().uploadFrequency().baseStepMs
                    val uploadBatchSize = payload.coreConfig().batchProcessingLevel().maxBatchesPerUploadJob
                    // One configuration event is sent per run, with false always passed as the
                    // fifth argument.
                    rumFeature.sendEvent(
                        TelemetryEvent.Configuration(
                            isViewMonitoringEnabled,
                            aggregationWindowMs,
                            watchdogPollIntervalMs,
                            isAnrDetectionEnabled,
                            false,
                            uploadBatchSize
                        )
                    )
                }
            }

            25 -> {
                target as ProgressivePeriod
                val clock = payload as SeekMap
                // When metadata headers are present, the stored seek map is replaced by an
                // unseekable one built with the sentinel -9223372036854775807L. Duration and
                // seekability below are still read from the map that was passed in.
                target.seekMap = if (target.metadataHeaders != null) UnseekableSeekMap(-9223372036854775807L) else clock
                target.durationUs = clock.durationUs()
                // The source is live only when its length is unknown and the map reports that same
                // sentinel as its duration. A known length always gives isLive false, and then
                // dataType is 1.
                target.isLive = !target.isLengthKnown && clock.durationUs() == -9223372036854775807L
                target.dataType = if (target.isLive) 7 else 1
                // After preparation, each new map is reported to the listener. Before that,
                // maybeFinishPrepare is given the chance to complete preparation.
                if (target.prepared) {
                    target.listener.onSourceInfoRefreshed(target.durationUs, clock.isSeekable(), target.isLive)
                } else {
                    target.maybeFinishPrepare()
                }
            }

            6 -> {
                // A null target yields an empty set, and the consumer is still called. Duplicate
                // tokens collapse in the HashSet.
                val deviceTokens = HashSet<Any>()
                (target as TokenSource?)?.let { deviceTokens.addAll(it.tokens()) }

                val refresher = payload as TokenRefresher
                refresher.consumer().accept(deviceTokens)
            }

            7 -> {
                target as c1_2
                payload as J0_2

                with(target.f) {
                    c.a(b, payload, target.d.toLong(), target)
                }
            }

            4 -> {
                target as RumDebugOverlay
                val viewNames = payload as List<String>
                // Nothing happens when the container is null. Otherwise the labels are rebuilt
                // from scratch on every run.
                target.container?.let {
                    it.removeAllViews()
                    if (viewNames.isEmpty()) {
                        // An empty list shows a single placeholder label with the value 200 as its
                        // third argument.
                        it.addView(RumDebugOverlay.createLabel(it.context, "No active RUM View", 200))
                    } else {
                        // Older views are drawn more transparent
                        for (indexedValue in viewNames.reversed().withIndex()) {
                            // The reversed list puts the last name first with the highest value.
                            // Index 0 gives 255*0.75 = 191.25, index 1 gives 143.4375 and index 2
                            // about 107.58; toInt truncates these to 191, 143 and 107.
                            val r = 255 * 0.75.pow(indexedValue.index + 1)
                            val textView = RumDebugOverlay.createLabel(
                                it.context,
                                indexedValue.value,
                                r.toInt()
                            )
                            it.addView(textView)
                        }
                    }
                }
            }

            13 -> {
                target as StreamObserver
                payload as ObserverHost
                // Here the target is the observer and the payload is the host it is added to.
                payload.addObserver(target)
            }

            23 -> {
                payload as UUID
                // The work is cancelled by the UUID's string form.
                CancelUtils.cancelById(target as CreateDatasetSerializer, payload.toString())
            }

            15 -> {
                target as SequentialExecutor
                payload as Runnable
                // finally makes sure scheduleNext runs even when the task throws, so the sequence
                // keeps going. The exception still propagates after scheduleNext returns.
                try {
                    payload.run()
                } finally {
                    target.scheduleNext()
                }
            }

            14 -> {
                target as SurfaceBridge
                payload as Surface
                target.surfaceListener.onSurfaceAvailable(payload)
            }

            22 -> {
                target as String?
                payload as PolicyViolation
                // Logs the violation with the target string, which may be null. It then throws the
                // violation itself, so this kind never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", payload)
                throw payload
            }

            18 -> {
                target as ActionListener
                payload as Throwable
                target.onError(payload)
            }

            28 -> {
                target as TranslatableView
                payload as LongSparseArray<*>
                TranslationCallbacks.onResponses(target, payload)
            }

            0 -> {
                val callback0 = target as ListenerRegistry
                payload as ExecutionKey
                // Listeners are called while the registry lock is held, so code that changes the
                // list under the same lock cannot do so mid-iteration. Each listener receives
                // false as its second argument.
                synchronized(callback0.lock) {
                    callback0.listeners.forEach { callback ->
                        callback.onCompleted(payload, false)
                    }
                }
            }

            12 -> {
                target as CaptureController
                // This is a reference comparison. The codec is refreshed only when the payload is
                // the exact object the controller currently holds, so info from another codec is
                // ignored.
                if ((payload as CodecClassInfo) === target.activeCodecInfo)
                    target.refreshCodec()
            }

            21 -> {
                target as AudioInput
                payload as ActionListener

                ((payload as CallbackHolder).second as VideoRecorder).audioAmplitude = target.amplitude
            }

            19 -> {
                target as AudioInput
                payload as CameraSessionControl?

                when (target.state.ordinal) {

                    // For ordinals 0 and 1, the control is applied only when it is a different
                    // object, and it may be null. Ordinal 2 throws AssertionError, and any other
                    // ordinal does nothing.
                    0, 1 -> if (target.sessionControl !== payload) {
                        target.applySessionControl(payload)
                    }

                    2 -> throw AssertionError("AudioSource is released")
                }
            }

            20 -> {
                target as AudioInput
                payload as ResultCallback
                // Release work happens only for ordinals 0 and 1. Ordinal 2, which kind 19 treats
                // as released, goes straight to completing with null, so a second release still
                // reports success.
                try {
                    when (target.state.ordinal) {

                        0, 1 -> {
                            // The state becomes RELEASED only after every release call returns. If
                            // one throws, the state is unchanged and the callback fails with that
                            // throwable.
                            target.applySessionControl(null)
                            target.audioStream.release()
                            target.bufferSource.release()
                            target.resetBuffers()
                            target.setState(AudioInput.State.RELEASED)
                        }
                    }
                    payload.complete(null)
                } catch (t: Throwable) {
                    payload.fail(t)
                }
            }

            1 -> {
                target as SdkCore
                payload as Context
                // Uses the device-protected storage context when one is returned and the given
                // context otherwise, so clock data can live in storage that is available before
                // the user unlocks the device.
                val appContext = payload.run {
                    createDeviceProtectedStorageContext() ?: this
                }

                // Four NTP hosts are used. The clock syncs every 30 minutes (1,800,000 ms) with a
                // timeout of 5 minutes (300,000 ms).
                val manager = ClockFactory.createClock(
                    context = appContext,
                    connectionProvider = TimeSyncListener(target.internalLogger),
                    servers = listOf(
                        NtpServer.NTP_0,
                        NtpServer.NTP_1,
                        NtpServer.NTP_2,
                        NtpServer.NTP_3,
                    ).map { it.host },
                    syncIntervalMs = TimeUnit.MINUTES.toMillis(30),
                    timeoutMs = TimeUnit.MINUTES.toMillis(5),
                )
                // When the static skipTimeSync flag is set, no background sync starts, but the
                // clock is still installed below. An IllegalStateException from starting the sync
                // is logged, not thrown.
                if (!SdkCore.skipTimeSync) {
                    try {
                        manager.syncInBackground()
                    } catch (e: IllegalStateException) {
                        target.internalLogger.log(
                            LogLevel.ERROR,
                            LogTarget.MAINTAINER,
                            { "Unable to start the time sync" },
                            e
                        )
                    }
                }

                // Both fields are assigned whether or not a sync was started.
                target.timeProvider = ClockTimeProvider(manager)
                target.ntpClock = manager
            }

            24 -> {
                target as WorkDatabase
                // Each returned id is cancelled through the payload. The payload clock's current
                // time is recorded as the last cancel-all time only after every cancel call has
                // returned.
                target.c0().I()
                    .forEach { CancelUtils.cancelById(payload as CreateDatasetSerializer, it) }
                PreferenceStore(target).setLastCancelAllTimeMillis(
                    (payload as CreateDatasetSerializer).configuration().clock().currentTimeMillis()
                )
            }

            8 -> {
                target as b_2
                val biometricPrompt = payload as BiometricPrompt
                val promptInfo = target.d
                biometricPrompt.authenticate(promptInfo)
            }

            else -> {
                target as PersistentCache
                payload as String
                // This is the fallback for every kind not matched above, including unknown values.
                // It stores the payload string as a key with a null value.
                target.store.put(payload, null)
            }
        }
    }

    /**
     * Expects target to be a CallbackHolder whose second is an RtspClient. The payload must be the
     * message lines: a first line, header lines, an empty line, then body lines. Failed checks
     * before the try block propagate to the caller. Inside it, MalformedContentException and
     * IllegalArgumentException become playback errors.
     */
    private fun handleRtspResponse() {
        target as CallbackHolder
        payload as List<String>

        val client = target.second as RtspClient

        // The raw lines go to maybeLogMessage before any parsing, so malformed messages reach it
        // too.
        RtspClient.maybeLogMessage(client, payload)

        val sender = client.messageSender

        // A status line marks a response; anything else is a request from the server.
        when {
            RtspMessages.STATUS_LINE_PATTERN.matcher(payload[0]).matches() -> {
                // A second matcher is created because group(1) needs a matcher on which matches()
                // has been called. The check cannot fail after the test above.
                val requestMatcher = RtspMessages.STATUS_LINE_PATTERN.matcher(payload[0])
                Checks.checkArgument(requestMatcher.matches())
                val statusCode = Checks.checkNotNull(requestMatcher.group(1)).toInt()
                val blankLineIndex = payload.indexOf("")
                Checks.checkArgument(blankLineIndex > 0)
                val headers = RtspHeadersBuilder()
                    .addAll(payload.subList(1, blankLineIndex)).build()
                val body = LineJoiner.on(RtspMessages.LINE_SEPARATOR)
                    .join(payload.subList(blankLineIndex + 1, payload.size))
                // A missing or non-numeric CSeq throws here, outside the try, so the error reaches
                // the caller instead of the error dispatch.
                val sequenceNumber = Checks.checkNotNull(headers.get("CSeq")).toInt()
                val originalRequest = client.pendingRequests[sequenceNumber]
                if (originalRequest == null) {
                    // Ignore unknown responses.
                    return
                }

                // The entry is removed before handling, so a second response with the same CSeq
                // finds nothing and is dropped.
                client.pendingRequests.remove(sequenceNumber)
                val listener = client.sessionInfoListener
                val requestMethod = originalRequest.method
                try {
                    when (statusCode) {
                        401 -> {
                            // A 401 becomes an error when there are no credentials or one retry
                            // has already happened. Otherwise the request is retried once with new
                            // auth info.
                            if (client.credentials == null || client.hasRetriedAuth) {
                                val errorMsg =
                                    "${RtspMessages.methodName(requestMethod)} $statusCode"
                                RtspClient.dispatchRtspError(client, RtspPlaybackException(errorMsg))
                            } else {

                                // The header name is normalized before lookup. An empty list
                                // throws MalformedContentException, which the catch below turns
                                // into a playback error.
                                val authListStr = headers.multimap.get(RtspHeaders.normalizeName("WWW-Authenticate")).ifEmpty {
                                    throw MalformedContentException.create(
                                        "Missing WWW-Authenticate header in a 401 response.",
                                        null
                                    )
                                }
                                // Each challenge overwrites authInfo in turn, and the loop stops
                                // at the first one with authType 2. If none has it, the last
                                // parsed challenge is kept.
                                for (i in authListStr.indices) {
                                    client.authInfo = RtspMessages
                                        .parseAuthenticationHeader(authListStr[i])
                                    if (client.authInfo.authType == 2) {
                                        break
                                    }
                                }
                                // hasRetriedAuth is set after the retry is sent, so the next 401
                                // for this client is reported as an error.
                                sender.retryLastRequest()
                                client.hasRetriedAuth = true
                            }
                        }

                        200 -> {
                            // Branches on the integer method of the request that this response
                            // answers.
                            when (requestMethod) {
                                2 -> {
                                    // The body is parsed as a session description and passed on
                                    // together with the headers.
                                    target.handleDescribeResponse(
                                        CallbackHolder(
                                            9,
                                            headers,
                                            SessionDescriptionParser.parse(body)
                                        )
                                    )
                                }

                                4 -> {
                                    val allowedMethods =
                                        I1_2.p(RtspMessages.parsePublicHeader(headers.get("Public")))
                                    // Returns early when a keep-alive monitor already exists, so a
                                    // later reply to method 4 sends no further request.
                                    if (client.keepAliveMonitor != null) {
                                        return
                                    }
                                    if (allowedMethods.isEmpty() || allowedMethods.contains(2)) {
                                        // The server that doesn't report supported methods is assumed to support DESCRIBE.
                                        val sessionRequest =
                                            sender.buildRequest(
                                                2,
                                                client.sessionId, T1_2.o(), client.uri
                                            )
                                        sender.sendRequest(sessionRequest)
                                    } else {
                                        listener.onRequestFailed("DESCRIBE not supported.", null)
                                    }
                                }

                                1, 3, 7, 8, 9, 11, 12 -> {
                                    // Do nothing.
                                }

                                5 -> {
                                    target.onRequestAcknowledged()
                                }

                                6 -> {
                                    // A missing Range header falls back to
                                    // RtspSessionTiming.DEFAULT.
                                    val rangeString = headers.get("Range")
                                    val sessionRange = if (rangeString == null)
                                        RtspSessionTiming.DEFAULT
                                    else
                                        RtspSessionTiming.parseTiming(rangeString)

                                    // RTP-Info is optional and may be malformed. Both an absent
                                    // and a malformed value give an empty list instead of failing
                                    // playback.
                                    val rtpInfos: I1_2<RtspTrackTiming> = try {
                                        val rtpInfo = headers.get("RTP-Info")
                                        if (rtpInfo == null)
                                            I1_2.v()
                                        else
                                            RtspTrackTiming.parseTrackTiming(client.uri, rtpInfo)
                                    } catch (e: MalformedContentException) {
                                        I1_2.v()
                                    }

                                    val validInfos = I1_2.p(rtpInfos)
                                    val currentState = client.state
                                    // Only states 1 and 2 are accepted here; any other state makes
                                    // checkState throw before the state is set to 2.
                                    Checks.checkState(currentState == 1 || currentState == 2)
                                    client.state = 2
                                    if (client.keepAliveMonitor == null) {
                                        // The keep-alive interval is half the session timeout, so
                                        // 60000 ms gives 30000 ms. The monitor is created once per
                                        // client and posted only if it has not started.
                                        val interval = client.sessionTimeoutMs / 2L
                                        val monitor = KeepAliveMonitor(client, interval)
                                        client.keepAliveMonitor = monitor
                                        if (!monitor.isStarted) {
                                            monitor.isStarted = true
                                            monitor.handler.postDelayed(monitor, interval)
                                        }
                                    }
                                    // The pending seek position is reset to the sentinel. The
                                    // start time is then converted from milliseconds to
                                    // microseconds and reported with the track timings.
                                    client.pendingSeekPositionUs = -9223372036854775807L
                                    client.playbackListener.onPlaybackStarted(
                                        MediaUtil.msToUs(sessionRange.startTimeMs),
                                        validInfos
                                    )
                                }

                                10 -> {
                                    val sessionHeader =
                                        headers.get("Session")
                                    val transportHeader =
                                        headers.get("Transport")
                                    // Both headers are required. A missing one throws
                                    // MalformedContentException, which is caught below as a
                                    // playback error.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw MalformedContentException.create(
                                            "Missing mandatory session or transport header",
                                            null
                                        )
                                    }
                                    val sessionInfo =
                                        RtspMessages.parseSessionHeader(sessionHeader)
                                    // State -1 must not be current. The state, session id and
                                    // timeout are all stored before continueSetup is called.
                                    Checks.checkState(client.state != -1)
                                    client.state = 1
                                    client.sessionId = sessionInfo.sessionId
                                    client.sessionTimeoutMs = sessionInfo.timeoutMs
                                    client.continueSetup()
                                }

                                else -> throw IllegalStateException()
                            }
                        }

                        301, 302 -> {
                            if (client.state != -1)
                                client.state = 0
                            // Without a Location header, the failure is reported and the method
                            // returns with the uri and credentials unchanged.
                            val location = headers.get("Location") ?: run {
                                listener.onRequestFailed("Redirection without new location.", null)
                                return
                            }
                            val redirectionUri = Uri.parse(location)
                            // The uri is stored without its user info. The credentials are
                            // replaced by whatever the new location carries, possibly none, and a
                            // method 2 request is then sent to the new uri.
                            client.uri = RtspMessages.removeUserInfo(redirectionUri)
                            client.credentials = RtspMessages.parseUserInfo(redirectionUri)
                            sender.sendRequest(
                                sender.buildRequest(
                                    2, client.sessionId,
                                    T1_2.o(), client.uri
                                )
                            )
                        }

                        461 -> {
                            val errorMsg = "${
                            RtspMessages.methodName(requestMethod)
                            } $statusCode"
                            // The original request must carry a Transport header, or checkNotNull
                            // throws. For method 10 over a transport without "TCP", the error has
                            // the distinct type UdpTransportException.
                            val transport = Checks.checkNotNull(originalRequest.headers.get("Transport"))
                            val errorMessage =
                                if (requestMethod == 10 && !transport.contains("TCP")) {
                                    UdpTransportException(errorMsg)
                                } else {
                                    RtspPlaybackException(errorMsg)
                                }

                            RtspClient.dispatchRtspError(client, errorMessage)
                        }

                        else -> {
                            // Any other status becomes an error whose message is the method name
                            // followed by the status code.
                            val errorMsg = "${
                            RtspMessages.methodName(requestMethod)
                            } $statusCode"
                            RtspClient.dispatchRtspError(client, RtspPlaybackException(errorMsg))
                        }
                    }
                } catch (e: MalformedContentException) {
                    // Only these two exception types are turned into playback errors; any others
                    // propagate out of run.
                    RtspClient.dispatchRtspError(client, RtspPlaybackException(e))
                } catch (e: IllegalArgumentException) {
                    RtspClient.dispatchRtspError(client, RtspPlaybackException(e))
                }
            }

            else -> {
                // A first line that is not a status line must match the request-line pattern, or
                // checkArgument throws.
                val requestMatcher = RtspMessages.REQUEST_LINE_PATTERN.matcher(payload[0])
                Checks.checkArgument(requestMatcher.matches())
                RtspMessages.parseMethod(Checks.checkNotNull(requestMatcher.group(1)))
                Uri.parse(Checks.checkNotNull(requestMatcher.group(2)))
                val blankLineIndex = payload.indexOf("")
                Checks.checkArgument(blankLineIndex > 0)
                val headers = RtspHeadersBuilder()
                    .addAll(payload.subList(1, blankLineIndex)).build()
                LineJoiner.on(RtspMessages.LINE_SEPARATOR)
                    .join(payload.subList(blankLineIndex + 1, payload.size))
                // The request's CSeq is copied into the reply's headers.
                val sequenceNumber = Checks.checkNotNull(headers.get("CSeq")).toInt()

                // Requests from the server are answered with 405 Method Not Allowed.
                val send = sender.second as RtspClient
                // The reply has status 405, headers built from the user agent, the session id and
                // the CSeq, and an empty body.
                val response = RtspExchange(
                    405,
                    RtspHeadersBuilder(send.userAgent, send.sessionId, sequenceNumber).build(),
                    ""
                )
                val responseHeaders = response.first as RtspHeaders
                Checks.checkArgument(responseHeaders.get("CSeq") != null)
                val lines = E1_2()
                val status = response.number
                // A status missing from this table throws IllegalArgumentException before anything
                // is sent.
                val reasonPhrase = when (status) {
                    200 -> "OK"
                    461 -> "Unsupported Transport"
                    500 -> "Internal Server Error"
                    505 -> "RTSP Version Not Supported"
                    301 -> "Move Permanently"
                    302 -> "Move Temporarily"
                    400 -> "Bad Request"
                    401 -> "Unauthorized"
                    404 -> "Not Found"
                    405 -> "Method Not Allowed"
                    454 -> "Session Not Found"
                    455 -> "Method Not Valid In This State"
                    456 -> "Header Field Not Valid"
                    457 -> "Invalid Range"
                    else -> throw IllegalArgumentException()
                }
                // The reply is serialized as a status line, then one "name: value" line per header
                // value, then an empty line and the body. An example is "RTSP/1.0 405 Method Not
                // Allowed", "CSeq: 3", "", "".
                lines.a(MediaUtil.formatInvariant("%s %s %s", "RTSP/1.0", status, reasonPhrase))
                val multimap = responseHeaders.multimap
                val names = multimap.keySet().k_5()
                // A header with several values produces one line per value, in the order the
                // multimap returns them.
                while (names.hasNext()) {
                    val name = names.next() as String
                    val values = multimap.get(name)
                    for (i in 0 until values.size) {
                        lines.a(MediaUtil.formatInvariant("%s: %s", name, values.get(i)))
                    }
                }
                lines.a("")
                lines.a(response.second as String)
                val message = lines.e()
                RtspClient.maybeLogMessage(send, message)
                send.messageChannel.send(message)
                // The sender's sequence number is raised to at least one past the server's CSeq. A
                // sender at 3 with CSeq 7 moves to 8, while a sender already at 9 stays at 9.
                sender.number =
                    sender.number.coerceAtLeast(sequenceNumber + 1)
            }
        }
    }
}
