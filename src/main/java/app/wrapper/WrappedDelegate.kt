/*
 * Adapts one held delegate object to many listener, factory and callback interfaces, and the int
 * type picks a role where one interface method serves several. Each method casts the delegate to
 * the class it needs, so an instance only works through the methods that match what it holds; any
 * other call fails with ClassCastException. Holding a list of TimedCues, it is a cue timeline:
 * addCue keeps the list sorted by start time, and indexAfter, getCuesAt, getNextSyncTime,
 * getAdjacentTime and discardBefore read that order. Holding M_2, its a array and b field form a
 * per-depth counter stack that visitRoot, visitChildren and matchElement share for view path
 * matching. In encoder use, the default branch of onSuccess wraps this instance in a type-13
 * instance, and that instance's onFailure unwraps it back to the EncoderImpl.
 */
package app.wrapper

import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.G1_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.ui.node.M_2
import androidx.core.view.d_2
import androidx.profileinstaller.ProfileInstallReceiver

import assertions.Verify
import audio.AudioSource
import bundles.ArgumentBundle
import cea.Cea608CueDecoder
import cea.Cea708CueDecoder
import cleanup.Cleanable
import client.ClientCallbacks
import client.ClientState
import client.FailureRelay
import client.SignOutHandler
import common.ConnectionOutcome
import connection.ConnectionEvents
import connection.ConnectionStatus
import connection.FailureListener
import connection.SignOutListener
import encoder.BufferInput
import encoder.EncoderImpl
import encoder.InputBuffer
import functions.Condition
import functions.Mapper
import functions.PairConsumer
import futures.FutureSupport
import futures.ResultCallback
import handlers.PostedTask
import keys.KeyProvider
import keys.RequestKeyProvider
import logging.CameraLog
import lookup.NameLookup
import lookup.NamedEntry
import media.FrameSize
import media.TrackFormat
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.PopupEntry
import network.ServiceClient
import nodes.FilterNode
import policy.PolicySession
import policy.TrackingPolicy
import profiles.InstallCallback
import providers.InstanceProvider
import registry.ListenerRegistry
import requests.SignedRequest
import services.ServiceGraph
import services.ServiceModule
import services.ServiceOption
import sessions.SessionObserver
import settings.SettingValue
import strings.StringUtil
import subtitle.CueDecoder
import subtitle.ParserFactory
import subtitle.TimedCues
import support.ComponentContext
import support.StateChecks
import tasks.IndexedTask
import text.CueTimeline
import text.DecoderFactory
import text.WrappingSubtitleDecoder
import tokens.TokenHeader
import tracklog.TrackerLog
import video.FrameSink
import video.SinkException
import video.SinkListener
import video.VideoRenderer
import viewcrawler.BindingListener
import viewcrawler.CrawlerController
import viewcrawler.EditorListener
import viewcrawler.MatchCollector
import viewcrawler.PathStep

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

import java.security.Key

import org.json.JSONArray
import org.json.JSONObject

class WrappedDelegate(
    @JvmField val delegate: Any?,
    @JvmField val type: Int
) : ResultCallback<Any?>, PairConsumer<Any?, Any?>, Condition<Any?>, KeyProvider, RequestKeyProvider,
    InstallCallback, Cleanable, NameLookup, EditorListener, MenuItemHoverListener, d_2, CueTimeline,
    DecoderFactory, SessionObserver, SignOutListener, ConnectionStatus, ConnectionEvents, FailureListener,
    BindingListener, SinkListener, InstanceProvider {

    /**
     * Builds the delegate from the selector and also stores the selector as type, so type-based
     * dispatch and delegate casts agree for these selectors.
     */
    constructor(re: Int) : this(createDelegate(re), re)

    companion object {
        // Selector 16 gives a ParserFactory for the decoder factory methods. Selector 22 gives an
        // M_2 whose a array of 256 slots and b starting at 0 serve the view path matching. Any
        // other selector gives an empty mutable list for the cue timeline.
        private fun createDelegate(re: Int): Any {
            return when (re) {
                16 -> ParserFactory()
                22 -> M_2().apply {
                    a = IntArray(256)
                    b = 0
                }
                else -> ArrayList<Any?>()
            }
        }
    }

    /**
     * Forwards the outcome to the FailureRelay delegate without changes.
     */
    override fun attachListener(result: ConnectionOutcome?) {
        (delegate as FailureRelay).attachListener(result)
    }

    /**
     * Returns the next time after m3u8Playlist at which the visible cues change, either a cue
     * start or a set cue end. It returns Long.MIN_VALUE when no such time exists. Example: starts
     * 100 and 300, first end 200. A time of 50 gives 100, 150 gives 200, 250 gives 300, and 350
     * gives the last cue's end if it is set and later.
     */
    override fun getNextSyncTime(m3u8Playlist: Long): Long {
        val list = delegate as ArrayList<*>
        if (list.isEmpty()) {
            return Long.MIN_VALUE
        }

        // Check if before first cue
        val first = list[0] as TimedCues
        val l0 = first.startTimeUs
        if (m3u8Playlist < l0) {
            return l0
        }

        // The list is sorted by start time, so the first cue starting after the time is the next
        // start candidate. Only the cue just before it can end in between.
        for (i in 1 until list.size) {
            val current = list[i] as TimedCues
            if (m3u8Playlist < current.startTimeUs) {
                // Check if previous cue ends before the next one starts
                val prev = list[i - 1] as TimedCues
                val prevEnd = prev.endTimeUs
                // The sentinel end value marks a cue with no end, so it can never be the next
                // change.
                if (prevEnd != -9223372036854775807L && prevEnd > m3u8Playlist && prevEnd < current.startTimeUs) {
                    return prevEnd
                }
                return current.startTimeUs
            }
        }

        // Check last cue past end
        val last = Iterables.getLast(list) as TimedCues
        val lastEnd = last.endTimeUs
        if (lastEnd != -9223372036854775807L && m3u8Playlist < lastEnd) {
            return lastEnd
        }

        return Long.MIN_VALUE
    }

    /**
     * Matches createDecoder: every format accepted here is either one of the three CEA MIME types
     * handled directly there or one the factory supports.
     */
    override fun canDecode(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        val delegateObj = delegate as ParserFactory
        if (delegateObj.supports(format)) {
            return true
        }
        return "application/cea-608" == mimeType ||
                "application/x-mp4-cea-608" == mimeType ||
                "application/cea-708" == mimeType
    }

    /**
     * Stores value in target under the key the Mapper delegate derives from it. Through Map.put, a
     * second value with an equal key replaces the first.
     */
    override fun accept(target: Any?, value: Any?) {
        val map = target as MutableMap<Any?, Any?>
        val putKey = (delegate as Mapper<Any?, Any?>).apply(value)
        map.put(putKey, value)
    }

    /**
     * Type 28 builds a ServiceModule from the bundle's client and context. Every other type builds
     * a ServiceGraph from the G1_2 delegate.
     */
    override fun createInstance(): Any {
        return when (type) {
            28 -> {
                val b = delegate as ArgumentBundle
                val c = b.client as ServiceClient
                val d = b.context as ComponentContext
                ServiceModule(c, d)
            }
            else -> {
                val v = ServiceGraph.SHARED
                val b = delegate as G1_2
                val a = b.a as SettingValue
                val b2 = b.d as SettingValue
                val c = b.e as ServiceOption
                val d = b.b as SettingValue
                val e = b.c as SettingValue
                val f = b.f as ServiceOption
                val g = b.g as ComponentContext
                // The locals are named out of order. The fields are passed as a, b, c, d, e, f, g,
                // in that sequence, so keep that sequence if any local is renamed.
                ServiceGraph(a, d, e, b2, c, f, g)
            }
        }
    }

    override fun clear() {
        val list = delegate as ArrayList<*>
        list.clear()
    }

    override fun clearCallbacks() {
        // Locks on the registry itself, so this removal is serialized with any other code that
        // synchronizes on the same registry object.
        synchronized(delegate as ListenerRegistry) {
            val map = delegate
            map.pending.remove(null)
        }
    }

    override fun isLoading(): Boolean {
        // Reports the ClientState delegate's isActive result.
        return (delegate as ClientState).isActive()
    }

    /**
     * The two CEA-608 MIME types and CEA-708 get dedicated decoders built from the format's
     * accessibility channel. Any other type goes to the ParserFactory.
     */
    override fun createDecoder(format: TrackFormat): CueDecoder {
        val mimeType = format.sampleMimeType
        when (mimeType) {
            "application/x-mp4-cea-608" -> {
                return Cea608CueDecoder(mimeType, format.accessibilityChannel, 16000L)
            }
            "application/cea-608" -> {
                return Cea608CueDecoder(mimeType, format.accessibilityChannel, 16000L)
            }
            "application/cea-708" -> {
                return Cea708CueDecoder(format.accessibilityChannel, format.initializationData)
            }
        }

        val delegateObj = delegate as ParserFactory
        if (!delegateObj.supports(format)) {
            // Unsupported types fail here rather than yielding a null decoder.
            throw IllegalArgumentException(
                StringUtil.concat("Attempted to create decoder for unsupported MIME type: ", mimeType)
            )
        }

        // The factory's parser is wrapped, and the decoder name is the parser's simple class name
        // followed by "Decoder".
        val b = delegateObj.create(format)
        val mv = b.javaClass.simpleName
        return WrappingSubtitleDecoder(mv + "Decoder", b)
    }

    /**
     * Only the cue with the latest start at or before timeUs is considered, not earlier
     * overlapping ones. Example: starts 0 and 100, time 150, index 2, so the cue starting at 100
     * is read. It returns that cue's cues if its end is unset or after 150, and an empty list if
     * it ended at 120.
     */
    override fun getCuesAt(timeUs: Long): ImmutableList<*> {
        // Index of the first cue starting after timeUs
        val index = indexAfter(timeUs)
        // Zero means no cue has started yet, including when the list is empty.
        if (index == 0) {
            return ImmutableList.of<Any>()
        }

        val list = delegate as ArrayList<*>
        val cue = list[index - 1] as TimedCues
        val d = cue.endTimeUs
        if (d != -9223372036854775807L && timeUs >= d) {
            return ImmutableList.of<Any>()
        }

        return cue.cues
    }

    /**
     * The empty overrides below handle callbacks that need no action for this adapter.
     */
    override fun onEventsBatch(array: JSONArray?) {}

    override fun onStart() {}

    override fun onPrepared(profileType: PolicySession?) {}

    override fun onComplete(profileType: PolicySession?) {}

    /**
     * Removes every cue that starts at or before timeUs. Because the list is sorted, these form a
     * prefix, and one subList clear drops them.
     */
    override fun discardBefore(timeUs: Long) {
        val list = delegate as ArrayList<*>
        val index = indexAfter(timeUs)
        if (index > 0) {
            list.subList(0, index).clear()
        }
    }

    /**
     * Returns [view] if it matches [step] at the given path depth, otherwise searches its
     * descendants when the step allows matching anywhere below.
     */
    fun matchElement(step: PathStep, view: View, depth: Int): View? {
        // The delegate's a array holds one match counter per path depth. seen is how many views
        // already matched this step at this depth, taken before any increment below.
        val b = delegate as M_2
        val seen = b.a[depth]
        val className = step.viewClassName
        // Leaving this labeled block early skips only the direct match. The descendant search
        // below still runs.
        run matching@{
            if (className != null) {
                // Walks the superclass chain comparing canonical names, so a step naming a base
                // class matches any subclass instance. Reaching Object with no match rejects the
                // view itself.
                var c: Class<*> = view.javaClass
                while (true) {
                    val canonicalName = c.canonicalName
                    if (canonicalName != null && canonicalName == className) {
                        break
                    }
                    if (c == Any::class.java) {
                        return@matching
                    }
                    c = c.superclass
                }
            }
            // An id of -1, a null description and a null tag each act as wildcards for their
            // attribute. The tag is compared through its toString form.
            if (-1 == step.viewId || view.id == step.viewId) {
                val description = step.contentDescription
                if (description == null || description == view.contentDescription) {
                    val tag = step.tag
                    if (tag == null || view.tag != null && tag == view.tag.toString()) {
                        // The counter rises for every view that fits the attributes, even when the
                        // index check then fails. This numbers matches zero-based in traversal
                        // order across all siblings and descendants at this depth.
                        b.a[depth]++
                        val index = step.index
                        // An index of -1 accepts any match. Otherwise only the match numbered
                        // index is accepted. Example: for index 1, the first match sees 0 and is
                        // skipped, and the second sees 1 and is returned.
                        if (index == -1 || index == seen) {
                            return view
                        }
                    }
                }
            }
        }
        // A prefix of 1 lets the step match anywhere below this view. The children are searched
        // with the same depth, so they share the same counter.
        if (step.prefix == 1 && view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = matchElement(step, view.getChildAt(i), depth)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Matches the head of path against the children of view and continues with the tail from each
     * match. An empty path means view itself is a full match, and it goes to the collector. A
     * non-ViewGroup with steps left yields nothing.
     */
    fun visitChildren(view: View, path: List<*>, collector: MatchCollector) {
        if (path.isEmpty()) {
            collector.collect(view)
            return
        }
        if (view is ViewGroup) {
            val b = delegate as M_2
            val a = b.a
            // b is the next free depth slot. At 256 levels there is no slot left for another
            // counter, so matching stops here.
            if (a.size == b.b) {
                TrackerLog.info("MixpanelAPI.PathFinder", "Path is too deep, will not match")
                return
            }
            val step = path[0] as PathStep
            val rest = path.subList(1, path.size)
            val childCount = view.childCount
            // Pushes a new depth level and resets its counter. b must be restored before
            // returning, because callers reuse the same slot.
            val depth = b.b
            b.b = depth + 1
            a[depth] = 0
            for (i in 0 until childCount) {
                val found = matchElement(step, view.getChildAt(i), depth)
                if (found != null) {
                    visitChildren(found, rest, collector)
                }
                val index = step.index
                // After the counter passes index, no later child can hold the match numbered
                // index, so the loop ends early.
                if (index >= 0 && a[depth] > index) {
                    break
                }
            }
            // Pops the depth level. Each push must pair with this pop, or later traversals start
            // at the wrong slot.
            if (--b.b < 0) {
                throw ArrayIndexOutOfBoundsException(b.b)
            }
            return
        }
    }

    /**
     * Entry point of path matching: unlike visitChildren, the first step is tested against the
     * root view itself before the search descends. An empty path matches nothing here.
     */
    fun visitRoot(view: View, path: List<*>, collector: MatchCollector) {
        if (!path.isEmpty()) {
            val b = delegate as M_2
            val a = b.a
            // The depth stack lives in the shared delegate with no locking. Concurrent traversals
            // on one instance would move b, and this check stops one of them from writing past the
            // array.
            if (a.size == b.b) {
                TrackerLog.warn(
                    "MixpanelAPI.PathFinder",
                    "There appears to be a concurrency issue in the pathfinding code. Path will not be matched."
                )
                return
            }
            val step = path[0] as PathStep
            val rest = path.subList(1, path.size)
            val depth = b.b
            b.b = depth + 1
            a[depth] = 0
            val found = matchElement(step, view, depth)
            // The level is popped before descending, so visitChildren pushes the root's child
            // level into this same slot.
            if (--b.b < 0) {
                throw ArrayIndexOutOfBoundsException(b.b)
            }
            if (found != null) {
                visitChildren(found, rest, collector)
            }
        }
    }

    /**
     * The type selects which operation failed. Type 0 logs a failed audio source release, and type
     * 1 ends the recording with the error unless the recording is persistent. Type 2 terminates
     * the encoder session. Type 13 reports a failed end-of-stream submission, and any other type
     * reports a failed input buffer acquisition.
     */
    override fun onFailure(throwable: Throwable) {
        when (type) {
            0 -> {
                val m = delegate as AudioSource
                CameraLog.debug("Recorder", String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    m.hashCode()
                ))
            }
            1 -> {
                val b = delegate as VideoRecorder
                StateChecks.checkState(b.inProgressRecording != null, "In-progress recording shouldn't be null")
                if (!b.inProgressRecording.persistent) {
                    CameraLog.debug("Recorder", "Encodings end with error: $throwable")
                    // Passes 8 when there is no recorded output and 6 otherwise.
                    b.finalizeRecording(if (b.recordedOutput == null) 8 else 6, throwable)
                }
            }
            2 -> {
                CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", throwable)
                val m = delegate as EncoderSession
                m.terminate()
            }
            // A type-13 instance is created only in onSuccess, with the original instance as its
            // delegate, so the encoder sits two levels deep.
            13 -> {
                val flag = throwable is MediaCodec.CodecException
                val f = (delegate as WrappedDelegate).delegate as EncoderImpl
                // CodecException failures are reported with code 1 and their own message. Any
                // other throwable is reported with code 0.
                if (flag) {
                    val ce = throwable as MediaCodec.CodecException
                    f.handleEncodeError(1, ce.message, ce)
                } else {
                    f.handleEncodeError(0, throwable.message, throwable)
                }
            }
            else -> {
                val f = delegate as EncoderImpl
                f.handleEncodeError(0, "Unable to acquire InputBuffer.", throwable)
            }
        }
    }

    /**
     * Scans the sorted list and returns how many cues start at or before timeUs, which equals the
     * index of the first later-starting cue. Example: starts 0, 100 and 200 with a time of 150
     * give 2. An empty list gives 0.
     */
    fun indexAfter(timeUs: Long): Int {
        val list = delegate as ArrayList<*>
        for (i in 0 until list.size) {
            if (timeUs < (list[i] as TimedCues).startTimeUs) {
                return i
            }
        }
        return list.size
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                val m = delegate as AudioSource
                CameraLog.debug("Recorder", String.format(
                    "Released audio source successfully: 0x%x",
                    m.hashCode()
                ))
            }
            // The recording ends with any stop error and cause recorded earlier, which may be
            // null.
            1 -> {
                CameraLog.debug("Recorder", "Encodings end successfully.")
                val b = delegate as VideoRecorder
                b.finalizeRecording(b.stopError, b.stopErrorCause)
            }
            2 -> {
            }
            13 -> {
            }
            else -> {
                val m = result as InputBuffer
                val f = delegate as EncoderImpl
                val util = f.timeProvider.uptimeUs()
                val input = m as BufferInput
                input.setPresentationTimeUs(util)
                input.setEndOfStream(true)
                input.submit()
                // The termination future is wrapped so it cannot be cancelled. Its outcome reaches
                // a type-13 instance that wraps this one and runs on the encoder's executor.
                val future = FutureSupport.nonCancellable(input.terminationFuture)
                val callback = WrappedDelegate(this, 13)
                val executor = f.executor
                FutureSupport.addCallback(future, callback, executor)
            }
        }
    }

    /**
     * Returns the delegate entry for any name.
     */
    override fun lookupByName(name: String): NamedEntry {
        return delegate as NamedEntry
    }

    override fun onFlushInput(mediaFormat: FrameSink?) {
        val f = delegate as VideoRenderer
        // Passes 0 and 1 to the renderer's dropped counters for each flushed input.
        f.updateDroppedCounters(0, 1)
    }

    /**
     * Returns the latest start or set end at or before timeUs, or the sentinel value if the list
     * is empty or the time precedes every cue. Example: starts 100 and 300, first end 200. A time
     * of 150 gives 100, 250 gives 200, and 300 gives 300.
     */
    override fun getAdjacentTime(timeUs: Long): Long {
        val list = delegate as ArrayList<*>
        if (list.isEmpty() || timeUs < (list[0] as TimedCues).startTimeUs) {
            return -9223372036854775807L
        }

        for (i in 1 until list.size) {
            val l0 = (list[i] as TimedCues).startTimeUs
            if (timeUs == l0) {
                return l0
            }
            if (timeUs < l0) {
                val prevCue = list[i - 1] as TimedCues
                val d = prevCue.endTimeUs
                // Once the previous cue has ended, its end is closer to timeUs than its start is.
                if (d != -9223372036854775807L && d <= timeUs) {
                    return d
                }
                return prevCue.startTimeUs
            }
        }

        val lastCue = Iterables.getLast(list) as TimedCues
        val d = lastCue.endTimeUs
        if (d != -9223372036854775807L && timeUs >= d) {
            return d
        }
        return lastCue.startTimeUs
    }

    /**
     * Inserts cue in start order and reports whether it becomes the cue that getCuesAt returns at
     * timeUs. The cue needs a set start, and the check enforces this.
     */
    override fun addCue(cue: TimedCues, timeUs: Long): Boolean {
        Verify.check(cue.startTimeUs != -9223372036854775807L)

        // True only if the cue spans timeUs. An unset end counts as open-ended.
        var isNewCue = cue.startTimeUs <= timeUs &&
                (cue.endTimeUs == -9223372036854775807L || timeUs < cue.endTimeUs)

        // Insert after the last entry that starts no later than the new cue
        val list = delegate as ArrayList<Any?>
        // Scans backward so that the cue goes after any existing cue with the same start, keeping
        // equal starts in arrival order.
        for (i in list.size - 1 downTo 0) {
            val entry = list[i] as TimedCues
            if (cue.startTimeUs >= entry.startTimeUs) {
                list.add(i + 1, cue)
                return isNewCue
            }
            // A skipped cue starts later than the new one but at or before timeUs. getCuesAt would
            // pick that cue instead, so the new cue is not the current one. Example: starts 0 and
            // 50, a new cue at 10 and time 60 give false.
            if (entry.startTimeUs <= timeUs) {
                isNewCue = false
            }
        }

        // The cue starts before every entry, or the list was empty.
        list.add(0, cue)
        return isNewCue
    }

    override fun onFlush() {}

    override fun onBatchSent(array: JSONArray?) {}

    override fun onLoadCompleted(mediaFormat: FrameSink?, config: SinkException) {
        val l = config.format
        val f = delegate as VideoRenderer
        // Stores the exception built from the sink error and its format with code 7001, and does
        // not throw it.
        f.pendingException = f.createRendererException(config, l, false, 7001)
    }

    /**
     * Logs the name of diagnostic codes 1 to 5, and an empty string for any other code. data is
     * not used.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d(
            "ProfileInstaller",
            when (code) {
                1 -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
                2 -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
                3 -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
                4 -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
                5 -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
                else -> ""
            }
        )
    }

    override fun onInstallResult(resultCode: Int, cueGroup: Any?) {
        var typeStr = ""
        when (resultCode) {
            1 -> typeStr = "RESULT_INSTALL_SUCCESS"
            2 -> typeStr = "RESULT_ALREADY_INSTALLED"
            3 -> typeStr = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> typeStr = "RESULT_NOT_WRITABLE"
            5 -> typeStr = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> typeStr = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> typeStr = "RESULT_IO_EXCEPTION"
            8 -> typeStr = "RESULT_PARSE_EXCEPTION"
            10 -> typeStr = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> typeStr = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> typeStr = ""
        }

        // Codes 6, 7 and 8 are logged as errors with cueGroup as the throwable, so cueGroup must
        // be a Throwable or null. Every result code, including unnamed ones, is then passed on to
        // the receiver.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", typeStr)
        } else {
            Log.e("ProfileInstaller", typeStr, cueGroup as Throwable?)
        }
        val installer = delegate as ProfileInstallReceiver
        installer.setResultCode(resultCode)
    }

    override fun test(format: Any?): Boolean {
        // Accepts every input while the FilterNode delegate is not excluded, whatever the
        // argument.
        return !(delegate as FilterNode).excluded
    }

    override fun onReleased(mediaFormat: FrameSink?) {
        val f = delegate as VideoRenderer
        val p = f.outputSurface
        // A first frame is reported only against a non-null output surface. The flag is set only
        // after dispatch.
        Verify.checkNotNull(p)
        f.eventDispatcher.renderedFirstFrame(p)
        f.firstFrameReported = true
    }

    override fun getTrackingPolicy(): TrackingPolicy {
        return delegate as TrackingPolicy
    }

    /**
     * Both key methods return the delegate key whatever the request or header.
     */
    override fun getKeyForRequest(request: SignedRequest?, bytes: List<*>?): Key {
        return delegate as Key
    }

    override fun provideKey(header: TokenHeader?, bytes: List<*>?): Key {
        return delegate as Key
    }

    override fun onActionProviderVisibilityChanged(visible: Boolean) {
        val m = delegate as MenuEntry
        val menu = m.parentMenu
        // Marks the visible items stale before notifying, so the refresh recomputes which items
        // are visible.
        menu.visibleItemsStale = true
        menu.notifyItemsChanged(true)
    }

    override fun onItemHoverExit(menu: MenuModel?, item: MenuItem?) {
        val m = delegate as CascadingPopup
        val handler = m.hoverHandler
        // Removes only the work posted with menu as its token, which is the delayed task that
        // onItemHoverEnter posts for that menu.
        handler.removeCallbacksAndMessages(menu)
    }

    override fun onTrackBatch(array: JSONArray?) {}

    override fun scheduleUpdate() {
        val m = delegate as SignOutHandler
        val a = m.client
        val h = a.handler
        // Defers the work to the client's handler, so it runs later on that handler's thread and
        // not inside this callback.
        val runnable = PostedTask(this, 10)
        h.post(runnable)
    }

    override fun onRenderError(mediaFormat: FrameSink?, size: FrameSize?) {}

    override fun onItemHoverEnter(menu: MenuModel?, item: MenuItem?) {
        val m = delegate as CascadingPopup

        // Drop any pending sub-menu callbacks
        val handler = m.hoverHandler
        // A null token removes every pending callback and message on this handler, not only those
        // for one menu.
        handler.removeCallbacksAndMessages(null)

        // Find index of the hovered menu among the shown menus
        val arr = m.shownMenus
        val size = arr.size
        var searchIdx = -1
        // Compares by identity, because the hovered menu is expected to be the same object held in
        // a shown entry.
        for (i in 0 until size) {
            if (menu === (arr[i] as PopupEntry).menu) {
                searchIdx = i
                break
            }
        }

        if (searchIdx == -1) {
            return
        }

        // Entry following the hovered menu, if any
        val targetIdx = searchIdx + 1
        // The entry after the hovered one, or null when the hovered menu is the last one shown.
        val targetArr = if (targetIdx < arr.size) arr[targetIdx] as PopupEntry else null

        val movedRunnable = IndexedTask(17, this, targetArr, item, menu)

        // Run 200 ms from now
        val delay = SystemClock.uptimeMillis() + 200L

        // Posting with menu as the token lets onItemHoverExit for that menu cancel the task before
        // it runs.
        m.hoverHandler.postAtTime(movedRunnable, menu, delay)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        // Both lifecycle calls pass straight to the ClientCallbacks delegate.
        val m = delegate as ClientCallbacks
        m.onSaveInstanceState(bundle)
    }

    override fun onTrimMemory(i: Int) {
        val m = delegate as ClientCallbacks
        m.onTrimMemory(i)
    }

    /**
     * Each send method gets a message with its own what code from the controller's handler,
     * attaches the JSON as obj when there is one, and queues it. The handler then processes it on
     * its own thread.
     */
    override fun sendEventMessage(json: JSONObject?) {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(3)
        message.obj = json
        c.handler.sendMessage(message)
    }

    override fun sendUpdateMessage(json: JSONObject?) {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(11)
        message.obj = json
        c.handler.sendMessage(message)
    }

    override fun sendIdentifyMessage(json: JSONObject?) {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(2)
        message.obj = json
        c.handler.sendMessage(message)
    }

    override fun sendPeopleMessage(json: JSONObject?) {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(10)
        message.obj = json
        c.handler.sendMessage(message)
    }

    override fun sendTrackMessage(json: JSONObject?) {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(6)
        message.obj = json
        c.handler.sendMessage(message)
    }

    override fun sendFlushMessage() {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(4)
        c.handler.sendMessage(message)
    }

    override fun sendStopMessage() {
        val c = delegate as CrawlerController
        val handler = c.handler
        val message = handler.obtainMessage(8)
        c.handler.sendMessage(message)
    }
}
