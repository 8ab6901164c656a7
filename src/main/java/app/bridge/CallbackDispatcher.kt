/*
 * Routes many unrelated single-method callback interfaces through one class, where each instance
 * pairs a target object with an integer type. Most overridden methods cast target to the
 * collaborator they need and delegate to it. Methods shared by several interfaces (test, split,
 * apply, onMessage, onComplete, attach) branch on type to pick the behaviour, so type and target
 * must be paired consistently at construction or a ClassCastException follows. Notable paths are a
 * gzip JSON POST that yields a BackendResponse, Flutter message handlers that reply with a result
 * or exception list, and IME content commits forwarded to a View.
 */
package app.bridge

import arch.Mapper
import camera.BroadcastStateWebViewRepository
import camera.CameraRegistry
import camera.ZoomMath
import camerastate.ZoomRatio
import camerazoom.ZoomStates
import capture.CaptureCallbackHolder
import channels.PigeonErrors
import crashreports.ReportOutcome
import app.location.client.TaskResultConsumer
import encoding.EncodeFailure
import eventhandlers.EventMapper
import eventmapping.EventProcessor
import events.AppEvent
import executors.ExecutorHolder
import firebaseplugin.PluginConstants
import firebaseplugin.ValueResult
import firebaseplugin.VoidResult
import functions.AnalyticsModelRepository
import functions.Condition
import functions.IoSupplier
import functions.Mapping
import functions.Pipeline
import functions.Stage
import futures.CompleterResolver
import futures.FutureCompleter
import inputcontent.ContentCommitHandler
import inputcontent.ContentInfo
import location.LocationClient
import logging.Logs
import mapping.ValueProcessor
import common.ExceptionDetails
import predicates.Check
import records.Record
import results.FetchResult
import runnables.IndexedRunnable
import sessions.SessionEvent
import sessions.SessionEvents
import splitting.ArithmeticHelper
import splitting.Auth0UseCase
import splitting.CharFilter
import splitting.ExchangeTokenRepository
import splitting.PatternWrapper
import streams.LongTransform
import streams.OffsetSource
import tasks.TaskCallback
import tasks.TaskStep
import tasks.TaskUtils
import transport.BackendRequest
import transport.BackendResponse
import transport.TransportContext
import transportfn.RequestFunction
import transportmodel.LogReply
import webview.CertificateApi
import webview.ChannelError
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.MessageApi
import webview.StorageOriginApi
import webview.StringPredicateApi
import webview.WebSettingsApi
import webview.WebStorageApi
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.security.cert.Certificate
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

// One instance serves many single-method callbacks; [type] selects the behaviour
// of methods shared by several of them.
class CallbackDispatcher(
	val target: Any?,
	val type: Int,
) :
	AnalyticsModelRepository,
	LongTransform,
	OnCompleteListener<Any?>,
	CompleterResolver,
	ValueProcessor,
	TaskStep,
	Condition,
	Mapping,
	TaskCallback,
	IoSupplier,
	ExchangeTokenRepository,
	Mapper,
	RequestFunction,
	Check,
	BasicMessageChannel.Reply<Any?>,
	BasicMessageChannel.MessageHandler<Any?>,
	ViewUtils.ViewVisitor,
	ContentCommitHandler,
	EventProcessor
{
	// Negates the target's verdict: type 7 treats target as a Condition, every other type as a
	// Check. For example, a target that returns true for obj makes this return false.
	override fun test(obj: Any?): Boolean {
		val result = when (this.type) {
			7 -> {
				val obj0 = this.target as Condition
				val result = obj0.test(obj)
				result.not()
			}

			else -> {
				val result = (this.target as Check).test(obj)
				result.not()
			}
		}
		return result
	}

	// Type 11 builds the iterator around target used directly as a CharFilter, with a trailing
	// argument of 0. Other types wrap a matcher of target's pattern over other in a
	// TaskResultConsumer and pass 2.
	override fun split(
		container: ArithmeticHelper,
		other: CharSequence,
	): Iterator<Any?>? {
		return when (this.type) {
			11 -> Auth0UseCase(container, other, this.target as CharFilter, 0)
			else -> {
				val obj0 = this.target as PatternWrapper
				val obj2 = TaskResultConsumer(obj0.pattern.matcher(other))
				Auth0UseCase(container, other, obj2, 2)
			}
		}
	}

	// Builds a new Record from the builder's primary value, secondary value and extra on each
	// call, so changes made to the builder between calls show up in the next Record.
	override fun get(): Any {
		val obj0 = this.target as Record.Builder

		val obj2 = Record(
			obj0.primaryValue(),
			obj0.secondaryValue(),
			obj0.extra
		)
		return obj2
	}

	override fun transform(j: Long): Long {
		return (this.target as OffsetSource).transform(j)
	}

	// Arguments arrive untyped and are cast to the buffer, offset and length that
	// RandomAccessFile.read expects. The returned count is boxed, so -1 at end of file is passed
	// through unchanged.
	override fun read(obj: Any?, obj2: Any?, obj3: Any?): Any {
		val obj0 = obj as ByteArray
		val i1 = obj2 as Int
		val i2 = obj3 as Int
		return (this.target as RandomAccessFile).read(obj0, i1, i2)
	}

	override fun process(obj: Any?): Any? {
		val obj0 = obj as AppEvent
		return (this.target as EventMapper).map(obj0)
	}

	override fun apply(obj: Any?): Any? {
		return when (this.type) {
			8 -> {
				val obj0 = obj as Stage
				(this.target as Pipeline).evaluate(obj0)
			}

			// Type 13 uses target as the supported zoom-ratio range. linearZoom receives ratio,
			// lower, upper, while ZoomStates.create receives ratio, upper, lower and the linear
			// value, so the argument order differs between the two calls.
			13 -> {
				val f1 = obj as ZoomRatio
				val d = f1.ratio()
				val bRange = this.target as Range<Float>
				val bValue = bRange.upper
				val bValue2 = bRange.lower

				val f2 = ZoomMath.linearZoom(f1.ratio(), bValue2, bValue)

				ZoomStates.create(d, bValue, bValue2, f2)
			}

			// Type 16 ignores target: it encodes the session event with the shared encoder, logs
			// the event type name and returns the encoded text as UTF-8 bytes.
			16 -> {
				val c0 = obj as SessionEvent

				val encoder = SessionEvents.encoder.value() as TaskResultConsumer
				val encoded = encoder.encode(c0)

				val h0 = c0.eventType()
				val str = h0.name
				Log.d("EventGDTLogger", "Session Event Type: $str")

				val utf8 = encoded.toByteArray(Charsets.UTF_8)
				utf8
			}

			else -> {
				// The default type sends the request as a gzip-compressed JSON POST, writing the
				// body through the context's encoder. It maps the outcome to a BackendResponse
				// holding the status, an optional redirect URL and a wait time in milliseconds.
				val request = obj as BackendRequest
				val context = this.target as TransportContext
				val url = request.url as URL
				Logs.info("CctTransportBackend", "Making request to: %s", url)
				val openConnection = url.openConnection()
				openConnection as HttpURLConnection

				// The connect timeout is fixed at 30000 ms, while the read timeout comes from the
				// context. Automatic redirects are disabled so that 301, 302 and 307 can be
				// returned with their Location instead of being followed.
				openConnection.connectTimeout = 30000
				val readTimeout = context.readTimeout as Int
				openConnection.readTimeout = readTimeout
				openConnection.doOutput = true
				openConnection.instanceFollowRedirects = false
				openConnection.requestMethod = "POST"
				openConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
				openConnection.setRequestProperty("Content-Encoding", "gzip")
				openConnection.setRequestProperty("Content-Type", "application/json")
				openConnection.setRequestProperty("Accept-Encoding", "gzip")
				// The API key header is only sent when the request carries a key.
				val str = request.apiKey as String?
				if (str != null) {
					openConnection.setRequestProperty("X-Goog-Api-Key", str)
				}
				// Failures while opening or writing map to synthetic codes, each with no URL and
				// zero wait: connection and unknown-host errors give 500, and encoding or other
				// I/O errors give 400. ConnectException and UnknownHostException are IOExceptions,
				// so their clauses must stay before the IOException clause.
				try {
					val outputStream = openConnection.outputStream
					// Closing the gzip stream inside use writes its trailer before the outer
					// stream closes, so the body is complete before responseCode is read.
					outputStream.use {
						val gZip = GZIPOutputStream(outputStream)
						gZip.use { it ->
							val writer = BufferedWriter(OutputStreamWriter(it))
							val encoder = context.encoder as TaskResultConsumer
							val body = request.body
							encoder.encodeTo(body, writer)
						}
					}
				} catch (unused: ConnectException) {
					Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", unused)
					return BackendResponse(500, null, 0L)
				} catch (unused: UnknownHostException) {
					Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", unused)
					return BackendResponse(500, null, 0L)
				} catch (unused: EncodeFailure) {
					Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", unused)
					return BackendResponse(400, null, 0L)
				} catch (unused: IOException) {
					Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", unused)
					return BackendResponse(400, null, 0L)
				}
				val responseCode = openConnection.responseCode
				Logs.info("CctTransportBackend", "Status Code: %d", responseCode)
				val headerField = openConnection.getHeaderField("Content-Type")
				Logs.debug("CctTransportBackend", "Content-Type: %s", headerField)
				val headerField2 = openConnection.getHeaderField("Content-Encoding")
				Logs.debug("CctTransportBackend", "Content-Encoding: %s", headerField2)
				// For example, a 302 with a Location header gives BackendResponse(302, thatUrl,
				// 0), and a 404 gives (404, null, 0). Only a 200 reads the body.
				val b = if ((responseCode == 302) or (responseCode == 301) or (responseCode == 307))
				{
					val headerField3 = openConnection.getHeaderField("Location")
					val url2 = URL(headerField3)
					BackendResponse(responseCode, url2, 0L)
				} else {
                    if (responseCode != 200) {
                        BackendResponse(responseCode, null, 0L)
                    } else {
                        // The body is gunzipped only when the response Content-Encoding is exactly
                        // gzip. The parsed reply's waitMillis becomes the response's third field.
                        val s = openConnection.inputStream
                        s.use { s ->
                            val b = if ("gzip" == openConnection.getHeaderField("Content-Encoding")) {
                                GZIPInputStream(s)
                            } else {
                                s
                            }
                            b.use { b ->
                                val reader = BufferedReader(InputStreamReader(b))
                                val a0 = LogReply.parse(reader)
                                val j2 = a0.waitMillis()
                                BackendResponse(responseCode, null, j2)
                            }
                        }
                    }
                }
				b
			}
		}
	}

	// Completes the call on target. A list reply with more than one element is read as an error
	// triple of code, message and optional details. Any other list, including an empty one, counts
	// as success. A non-list reply, such as null, becomes a channel-error for the
	// removeStrongReference channel.
	override fun reply(obj: Any?) {
		val z = obj is List<*>
		val channel = this.target as LocationClient
		if (z) {
			val result = obj as List<Any?>
			if (result.size > 1) {
				val code = result[0] as String
				val message = result[1] as String
				val obj2 = result[2] as String?
				val failure = ChannelError(code, message, obj2)
                val inlineClassResult = Result.failure<Unit>(failure)
				channel.invoke(inlineClassResult)
			} else {
                val inlineClassResult = Result.success(Unit)
				channel.invoke(inlineClassResult)
			}
		} else {
			val obj0 = PigeonErrors.channelError(
				"dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
				"channelName",
				"channel-error",
				"Unable to establish connection on channel: '" + "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference" + "'.",
				"",
			)
			channel.invoke(obj0)
		}
	}

	// Each type decodes positional arguments from message, calls one target API and replies with a
	// list. That list is [null] for void calls or [value] for calls that return something. Any
	// Throwable from the call is caught and sent back as wrapped exception details instead of
	// being thrown.
	override fun onMessage(
		message: Any?,
		reply: BasicMessageChannel.Reply<Any?>,
	) {
		when (this.type) {
			19 -> {
				val arg = (message as List<Any?>)[0] as Message
				val messageApi = this.target as MessageApi
				var list: List<Any?>
				try {
					messageApi.handle(arg)
					list = listOf(null)
				} catch (throwable: Throwable) {
					list = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list)
			}
			20 -> {
				val certificate = (message as List<Any?>)[0] as Certificate
				val certificateApi = this.target as CertificateApi
				var list2: List<Any?>
				try {
					list2 = listOf(certificateApi.describe(certificate))
				} catch (throwable: Throwable) {
					list2 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list2)
			}
			21 -> {
				val arg = (message as List<Any?>)[0] as WebChromeClient.CustomViewCallback
				val customViewCallbackApi = this.target as CustomViewCallbackApi
				var list3: List<Any?>
				try {
					customViewCallbackApi.hide(arg)
					list3 = listOf(null)
				} catch (throwable: Throwable) {
					list3 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list3)
			}
			22 -> {
				// The caller supplies the identifier, and a newly created storage object is
				// registered under it in the registrar's instance manager.
				val identifier = (message as List<Any?>)[0] as Long
				val webStorageApi = this.target as WebStorageApi
				var list4: List<Any?>
				try {
					webStorageApi.registrar().instanceManager().addInstance(webStorageApi.create(), identifier)
					list4 = listOf(null)
				} catch (throwable: Throwable) {
					list4 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list4)
			}
			23 -> {
				val list5 = message as List<Any?>
				// Arguments are read by position: callback, origin, then two booleans that are
				// passed to respond in the same order.
				val callback = list5[0] as GeolocationPermissions.Callback
				val origin = list5[1] as String
				val boolean = list5[2] as Boolean
				val boolean2 = list5[3] as Boolean
				val geolocationCallbackApi = this.target as GeolocationCallbackApi
				var list6: List<Any?>
				try {
					geolocationCallbackApi.respond(callback, origin, boolean, boolean2)
					list6 = listOf(null)
				} catch (throwable: Throwable) {
					list6 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list6)
			}
			24 -> {
				val list7 = message as List<Any?>
				val identifier2 = list7[0] as Long
				val value = list7[1] as String
				// Like type 22, but the created instance is built from the string argument before
				// being registered under the identifier.
				val storageOriginApi = this.target as StorageOriginApi
				var list8: List<Any?>
				try {
					storageOriginApi.registrar().instanceManager().addInstance(storageOriginApi.create(value), identifier2)
					list8 = listOf(null)
				} catch (throwable: Throwable) {
					list8 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list8)
			}
			25 -> {
				val list9 = message as List<Any?>
				val settings = list9[0] as WebSettings
				val boolean3 = list9[1] as Boolean
				val webSettingsApi = this.target as WebSettingsApi
				var list10: List<Any?>
				try {
					webSettingsApi.setFlag(settings, boolean3)
					list10 = listOf(null)
				} catch (throwable: Throwable) {
					list10 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list10)
			}
			else -> {
				// Any type not handled above is treated as a StringPredicateApi call on the first
				// argument.
				val text = (message as List<Any?>)[0] as String
				val stringPredicateApi = this.target as StringPredicateApi
				var list11: List<Any?>
				try {
					list11 = listOf(stringPredicateApi.check(text))
				} catch (throwable: Throwable) {
					list11 = ExceptionDetails.wrap(throwable)
				}
				reply.reply(list11)
			}
		}
	}

	// Type 2 reports to a VoidResult; every other type reports to a ValueResult, which also
	// receives q() on success. In both cases, when u() is false, p() is passed to error.
	// PluginConstants.values is read before either outcome is reported.
	override fun onComplete(task: Task<Any?>) {
		val obj0 = this.target
		val p0 = task
		when (this.type) {
			2 -> {
				PluginConstants.values
				if (p0.u()) {
					(obj0 as VoidResult).success()
				} else {
					val exception = p0.p()
					(obj0 as VoidResult).error(exception)
				}
			}

			else -> {
				PluginConstants.values
				if (p0.u()) {
					(obj0 as ValueResult).success(p0.q())
				} else {
					val exception = p0.p()
					(obj0 as ValueResult).error(exception)
				}
			}
		}
	}

	// Ignores the task argument and returns the q() value of the task held in target, cast to
	// FetchResult.
	override fun onTask(task: Task<*>): Any? {
		val q = (this.target as Task<*>).q() as FetchResult
		return q
	}

	// Ignores its input and returns a task already completed with the ReportOutcome held in
	// target.
	override fun then(obj: Any?): Task<*> {
		val obj0 = this.target as ReportOutcome
		return TaskUtils.completed(obj0)
	}

	// Each branch stores or hands off the completer and returns a label string for it. Type 4
	// stores it on the capture holder. Type 14 sets the deinit completer while holding the
	// registry lock. The default queues repository and completer on the shared executor as
	// IndexedRunnable 15 and labels the call with the uptime at scheduling.
	override fun attach(completer: FutureCompleter): Any {
		return when (this.type) {
			4 -> {
				val holder = this.target as CaptureCallbackHolder
				holder.completer = completer
				"RequestCompleteListener[" + holder + "]"
			}

			14 -> {
				val registry = this.target as CameraRegistry
				synchronized(registry.lock) {
					registry.deinitCompleter = completer
					"CameraRepository-deinit"
				}
			}

			else -> {
				val repository = this.target as BroadcastStateWebViewRepository
				ExecutorHolder.shared().execute(IndexedRunnable(15, repository, completer))
				repository.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
			}
		}
	}

	// Passes target's array of view classes and the visited view to ViewUtils.b and returns its
	// result.
	override fun run(view: View): Boolean {
		val obj0 = this.target as Array<Class<View>>
		val view0 = view
		val z = ViewUtils.b(obj0, view0)
		return z
	}

	override fun commit(g: ContentInfo, i: Int, bundle: Bundle?): Boolean {
		var bundle = bundle
		val view = this.target as View
		// On API 25 and above, flag bit 1 makes the content's permission be requested first; if
		// that throws, the commit is refused. The unwrapped platform object is then put into a
		// copy of the extras, or a new Bundle, so the caller's bundle is not modified.
		if (Build.VERSION.SDK_INT >= 25) {
			if (i and 1 != 0) {
				try {
					g.requestPermission()
				} catch (e: Exception) {
					Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
					return false
				}
				val parcelable = g.unwrap() as Parcelable
				bundle = if (bundle == null) {
					Bundle()
				} else {
					Bundle(bundle)
				}
				bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
			}
		}
		// Wraps the content URI and description in ClipData and builds a ContentInfoCompat with
		// source 2, the link URI and the extras. The commit counts as accepted only when
		// performReceiveContent returns null, meaning the view consumed all of the content.
		val type = g.description()
		val description = ClipData.Item(g.contentUri())
		val data = ClipData(type, description)
		val linkUri = g.linkUri()
		val d = ContentInfoCompat.Builder(data, 2)
		val info = d.setLinkUri(linkUri).setExtras(bundle).build()
		val e = ViewCompat.performReceiveContent(view, info)
		return e == null
	}
}
