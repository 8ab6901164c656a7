/*
 * Wraps one object of many possible types behind a long list of interfaces, and the int kind
 * records which role this instance plays. Every interface method casts target to the type it
 * expects and forwards the call. A call made on an instance holding the wrong type throws
 * ClassCastException. Some calls work together through shared state in target: consent setters
 * fill the EnumMap that toString encodes, option setters and configureTarget write to one
 * MutableOptions, and checkForeground and beginSession both lead to startSession through the
 * startNewSession flag.
 */
package app.delegate;

import app.analytics.AnalyticsHub;
import app.analytics.AnalyticsListener;
import app.audio.AudioSinkListener;
import app.audio.AudioTrackInfo;
import app.audio.CodecAudioRenderer;
import app.binding.ClickableItem;
import app.binding.ViewClickHandler;
import app.cache.OrderedMap;
import app.camera.TargetOptions;
import app.camera.config.BaseViewModel;
import app.camera.config.CaptureOption;
import app.camera.config.ConfigBuilder;
import app.camera.config.LogoutRepository;
import app.camera.config.MutableConfig;
import app.camera.config.MutableOptions;
import app.camera.config.OptionsBundle;
import app.camera.config.SessionRepository;
import app.camera.config.SessionSetting;
import app.camera.config.SortableItem;
import app.camera.config.SubscriptionsUseCase;
import app.camera.config.UseCaseConfig;
import app.camera.sharing.SharedStream;
import app.camera.sharing.SharedStreamConfig;
import app.capture.CaptureController;
import app.capture.CaptureListener;
import app.capture.CaptureResult;
import app.capture.CaptureSession;
import app.capture.CaptureStatus;
import app.capture.FailureListener;
import app.capture.RetryScheduler;
import app.codec.CodecAdapter;
import app.crop.callback.BitmapCallback;
import app.crop.model.ImageInfo;
import app.crop.view.TransformListener;
import app.crop.view.TransformView;
import app.decoder.EncryptionInfo;
import app.face.FaceDetectorHolder;
import app.filter.ItemFilter;
import app.flow.FlowController;
import app.inappmessaging.AnalyticsEventsManager;
import app.inappmessaging.Logging;
import app.list.ItemsListener;
import app.logging.LogUtil;
import app.map.model.ObjectWrapper;
import app.map.model.PolygonOptions;
import app.measurement.CallbackHolder;
import app.measurement.ConsentCodes;
import app.measurement.ConsentSource;
import app.measurement.ConsentValue;
import app.measurement.ErrorReporter;
import app.measurement.EventRecorder;
import app.measurement.ExchangeApi;
import app.measurement.LatchUtil;
import app.measurement.LoggingComponent;
import app.measurement.MeasurementService;
import app.measurement.SessionController;
import app.measurement.remote.EventHandlerService;
import app.media.ConsumerWrapper;
import app.playback.ChildPeriod;
import app.playback.MergedPeriod;
import app.playback.PeriodCallback;
import app.renderer.BaseRenderer;
import app.renderer.CapabilitiesListener;
import app.renderer.ExchangeTokenRepository;
import app.renderer.RendererWakeup;
import app.res.MessageCodes;
import app.rpc.BaseAuthUrlBuilder;
import app.rpc.CancelClickListener;
import app.rpc.DebugUtils;
import app.source.GroupArray;
import app.source.MappingFunction;
import app.stream.EmitterSource;
import app.tasks.CompletionCallback;
import app.tasks.SuccessListener;
import app.text.Strings;
import app.trace.TraceScope;
import app.trace.Tracer;
import app.transport.FlowState;
import app.transport.OutboundBuffer;
import app.transport.QueuedTask;
import app.transport.StatusKeys;
import app.transport.StreamSink;
import app.transport.frame.HeaderField;
import app.transport.frame.ResetCode;
import app.util.Checks;
import app.util.ObjectsHelper;
import app.vision.VisionContext;
import app.widget.InsetsAwareLayout;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.J5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.c8_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.internal.bind.TreeTypeAdapter;

import io.reactivex.FlowableEmitter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import okio.Buffer;

public final class TypedDelegate implements StreamSink, J5_2, ErrorReporter, AudioSinkListener, ItemsListener, ItemFilter, FailureListener, CaptureListener, ViewClickHandler, androidx.core.view.g_2, androidx.core.view.i_2, SuccessListener, com.google.gson.q_2, com.google.gson.h_2, ConfigBuilder, PeriodCallback, androidx.core.view.O_2, EmitterSource, AnalyticsListener, CodecAdapter, BitmapCallback, io.flutter.plugins.googlemaps.v_2 {

	// Selects which wrapped behavior this instance provides; target holds the wrapped object.
	public final int kind;
	/**
	 * Not final, so it can be set after construction: subscribe builds a kind 26 instance whose
	 * target starts null and then assigns the emitter.
	 */
	public Object target;

	/**
	 * Builds a default target for the given kind: 21 gets an OrderedMap, 26 starts with null, 29
	 * gets an empty PolygonOptions, and 1 or any other value gets an empty EnumMap keyed by
	 * ExchangeApi.
	 */
	public TypedDelegate(int kind) {
		this.kind = kind;
		switch (kind) {
			case 21:
				this.target = new OrderedMap(5, 1.0F, false);
				break;
			case 26:
				this.target = null;
				break;
			case 29:
				this.target = new PolygonOptions();
				break;
			case 1:
			default:
				this.target = new EnumMap(ExchangeApi.class);
				break;
		}
	}

	/**
	 * Stores both values without checks, so the caller must pair kind with a target of the type
	 * its methods cast to.
	 */
	public TypedDelegate(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	/**
	 * Hands Strings.concat the left value, the separator "|T|", the right value and the suffix
	 * "|*", in that order.
	 */
	public static String joinTagged(String left, String right) {
		return Strings.concat(left, "|T|", right, "|*");
	}

	/**
	 * Only a code of exactly one character is looked up through ConsentCodes.fromChar. Null, ""
	 * and codes such as "ab" all give UNINITIALIZED. The result is wrapped as kind 2.
	 */
	public static TypedDelegate fromConsentCode(String code) {
		ConsentValue value = !TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentCodes.fromChar(code.charAt(0)) : ConsentValue.UNINITIALIZED;
		return new TypedDelegate(value, 2);
	}

	@Override
	public void A(Uri linkUri) {
		// Content builder kinds keep a ContentInfo.Builder in target, and the link URI is passed
		// to a helper together with that builder.
		androidx.compose.ui.text.android.h_2.v((ContentInfo.Builder) this.target, linkUri);
	}

	@Override
	public void B(float bearing) {
		((PolygonOptions) this.target).bearing(bearing);
	}

	@Override
	public Object createUnsupported(CaptureOption descriptor) {
		// This builder method and the others that throw here reject every argument, so only the
		// option setters below change state.
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void D(boolean enabled) {
		((PolygonOptions) this.target).clickable(enabled);
	}

	/**
	 * The items are ignored and nothing is stored.
	 */
	@Override
	public void setItems(List items) {
		
	}

	@Override
	public ClipData E() {
		return ((ContentInfo) this.target).getClip();
	}

	@Override
	public com.google.gson.j_2 F(Object o, Type type) {
		// Forwards o and type to the adapter's c member and returns its result unchanged.
		return ((TreeTypeAdapter) this.target).c.F(o, type);
	}

	@Override
	public void G(LatLng latLng, Float width, Float height) {
		// A null height selects the two-argument position call, so only the width is applied. A
		// null width is passed through as it is.
		PolygonOptions polygonopt = (PolygonOptions) this.target;
		if (height != null) {
			polygonopt.position(latLng, width, height);
		} else {
			polygonopt.position(latLng, width);
		}
	}

	@Override
	public void logEvent(String origin, String event, Bundle params, long timestampInMillis) {
		// Any RemoteException from the remote handler is wrapped in an unchecked
		// IllegalStateException, so callers see a failed remote call as a runtime error.
		try {
			((EventHandlerService) this.target).onEvent(origin, event, params, timestampInMillis);
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void I(ClipData clip) {
		androidx.compose.ui.text.android.h_2.u((ContentInfo.Builder) this.target, clip);
	}

	@Override
	public Object addEvent(SessionRepository session) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void onHidden() {
		
	}

	@Override
	public androidx.core.view.j_2 build() {
		// The built ContentInfo goes through the ContentInfo constructor, which makes a kind 13
		// delegate, and that delegate is wrapped in j_2.
		return new androidx.core.view.j_2(new TypedDelegate(((ContentInfo.Builder) this.target).build()));
	}

	@Override
	public WindowInsetsCompat K0(View view, WindowInsetsCompat windowInsetsCompat) {
		// Kind 23 holds an AppBarLayout and every other kind holds an InsetsAwareLayout. In both
		// cases the insets are kept only when ViewCompat.U is true for the view; otherwise null is
		// stored. A relayout is requested only when the stored value changes.
		switch (this.kind) {
			case 23: {
				AppBarLayout appBarLayout = (AppBarLayout) this.target;
				WindowInsetsCompat insetsCompat = null;
				if (ViewCompat.U(appBarLayout)) {
					insetsCompat = windowInsetsCompat;
				}
				if (!ObjectsHelper.areEqual(appBarLayout.i, insetsCompat)) {
					appBarLayout.i = insetsCompat;
					// The app bar draws only when its Q is non-null and it has a top inset greater
					// than zero, so willNotDraw is recomputed whenever the insets change.
					appBarLayout.setWillNotDraw(!(appBarLayout.Q != null && appBarLayout.getTopInset() > 0));
					appBarLayout.requestLayout();
				}
				// The app bar returns the insets unchanged, while the default branch returns
				// windowInsetsCompat.c().
				return windowInsetsCompat;
			}
			default: {
				InsetsAwareLayout bottomNavigationView = (InsetsAwareLayout) this.target;
				// Throws NullPointerException when target is null, before any field is read.
				bottomNavigationView.getClass();
				WindowInsetsCompat insetsCompat = null;
				if (ViewCompat.U(bottomNavigationView)) {
					insetsCompat = windowInsetsCompat;
				}
				if (!ObjectsHelper.areEqual(bottomNavigationView.lastInsets, insetsCompat)) {
					bottomNavigationView.lastInsets = insetsCompat;
					bottomNavigationView.requestLayout();
				}
				return windowInsetsCompat.c();
			}
		}
	}

	@Override
	public int L() {
		return ((ContentInfo) this.target).getFlags();
	}

	@Override
	public Object setStreamSharing(BaseViewModel streamSharing) {
		// Writes the value under OPTION_CAPTURE_TYPE and returns this, so setter calls can be
		// chained.
		SortableItem key = UseCaseConfig.OPTION_CAPTURE_TYPE;
		((MutableOptions) this.target).insertOption(key, streamSharing);
		return this;
	}

	@Override
	public ContentInfo N() {
		return (ContentInfo) this.target;
	}

	@Override
	public Object addOutput(LogoutRepository useCase) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public Object setRecording(boolean recording) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void Q(float transparency) {
		((PolygonOptions) this.target).transparency(transparency);
	}

	@Override
	public void R(LatLngBounds bounds) {
		((PolygonOptions) this.target).positionFromBounds(bounds);
	}

	@Override
	public void onFailure(Exception e) {
		// Takes the session lock before reading running, so no message is posted once the session
		// is not running.
		synchronized (((CaptureSession) this.target).lock) {
			CaptureSession session = (CaptureSession) this.target;
			if (session.running) {
				session.handler.obtainMessage(MessageCodes.FAILURE).sendToTarget();
			}
		}
	}

	@Override
	public void registerListener(CaptureResult resultPointCallback) {
		CaptureController controller = (CaptureController) this.target;
		// Stops the preview and resets the decoder first, then posts a LatchUtil of kind 14 that
		// carries the callback. That task runs later on the main handler's thread.
		controller.preview.stopPreview();
		controller.decoder.reset();
		controller.mainHandler.post(new LatchUtil(14, this, resultPointCallback));
	}

	@Override
	public Object setActive(boolean isActive) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void writeTrailers(CancelClickListener cancelClickListener, boolean trailer, BaseAuthUrlBuilder authUrlBuilder) {
		// The header list is built before any lock is taken, and only queuing the task holds the
		// stream state lock.
		try (TraceScope scope = Tracer.traceTask("OkHttpServerStream$Sink.writeTrailers")) {
			ArrayList list;
			// For trailers the code, message and details status keys are removed before
			// conversion. The list is sized from DebugUtils.headerCount after that removal.
			if (trailer) {
				HeaderField header = HeaderConverter.CONTENT_TYPE_HEADER;
				cancelClickListener.discardAll(StatusKeys.CODE_KEY);
				cancelClickListener.discardAll(StatusKeys.MESSAGE_KEY);
				cancelClickListener.discardAll(StatusKeys.DETAILS_KEY);
				ArrayList arrayList = new ArrayList(DebugUtils.headerCount(cancelClickListener));
				HeaderConverter.appendMetadata(arrayList, cancelClickListener);
				list = arrayList;
			} else {
				list = HeaderConverter.createHeaders(cancelClickListener);
			}
			synchronized (((ServerStream) this.target).state.lock) {
				StreamState state = ((ServerStream) this.target).state;
				StreamTask task = new StreamTask(0, state, list);
				FlowController flowController = state.outboundFlow;
				OutboundState outboundState = state.outboundState;
				flowController.getClass();
				// The trailer task, a StreamTask of kind 0, is passed to
				// FlowController.runAfterPendingData together with the outbound state, rather than
				// written directly.
				FlowController.runAfterPendingData(outboundState, task);
			}
		}
	}

	@Override
	public UseCaseConfig asBuilder() {
		// Wraps OptionsBundle.from applied to the held options in a SharedStreamConfig.
		return new SharedStreamConfig(OptionsBundle.from((MutableOptions) this.target));
	}

	@Override
	public void postDelayedRetry(int index) {
		((RetryScheduler) this.target).handler.postDelayed(new QueuedTask(this, 17), 250L);
	}

	@Override
	public boolean accepts(Object type) {
		// Accepts every object, null included.
		return true;
	}

	@Override
	public void updatePosition(int currentWindowIndex, long currentPositionMs, long totalBufferedDurationMs) {
		((CodecAudioRenderer) this.target).eventDispatcher.updatePosition(currentWindowIndex, currentPositionMs, totalBufferedDurationMs);
	}

	@Override
	public void Z(int flags) {
		androidx.compose.ui.text.android.h_2.D((ContentInfo.Builder) this.target, flags);
	}

	@Override
	public void a(float zIndex) {
		((PolygonOptions) this.target).zIndex(zIndex);
	}

	@Override
	public void notifyStatus(CaptureStatus status) {
		// Same pattern as onFailure, but the status is sent as the message object.
		synchronized (((CaptureSession) this.target).lock) {
			CaptureSession session = (CaptureSession) this.target;
			if (session.running) {
				session.handler.obtainMessage(MessageCodes.STATUS, status).sendToTarget();
			}
		}
	}

	@Override
	public void cancelStream(BaseAuthUrlBuilder reason) {
		try (TraceScope scope = Tracer.traceTask("OkHttpServerStream$Sink.cancel")) {
			synchronized (((ServerStream) this.target).state.lock) {
				StreamState state = ((ServerStream) this.target).state;
				ResetCode resetCode = ResetCode.CANCEL;
				// The cancelSent flag makes a repeated cancel do nothing. The first cancel sends a
				// reset frame with CANCEL, reports the reason, and then tells the transport the
				// stream is closed.
				if (!state.cancelSent) {
					state.cancelSent = true;
					FrameWriter frameWriter = state.frameWriter;
					int streamId = state.streamId;
					frameWriter.rstStream(streamId, resetCode);
					state.reportStatus(reason);
					state.transport.streamClosed(streamId, true);
				}
			}
		}
	}

	@Override
	public Object b0(com.google.gson.j_2 element, Type type) {
		// Forwards element and type to the adapter's c member.
		return ((TreeTypeAdapter) this.target).c.h(element, type);
	}

	@Override
	public Object buildUseCase() {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void setMuted(boolean muted) {
		((CodecAudioRenderer) this.target).eventDispatcher.setMuted(muted);
	}

	@Override
	public void notifyReady() {
		BaseRenderer renderer = (CodecAudioRenderer) this.target;
		CapabilitiesListener listener;
		// The listener is read under the renderer lock but called after the lock is released. If
		// no listener is set, nothing happens.
		synchronized (renderer.lock) {
			listener = renderer.capabilitiesListener;
		}
		if (listener != null) {
			listener.onCapabilitiesChanged(renderer);
		}
	}

	/**
	 * The mapping function is ignored. The period asks its own callback to continue loading,
	 * passing itself.
	 */
	@Override
	public void onSampleRead(MappingFunction mappingFunction) {
		((MergedPeriod) this.target).callback.onContinueLoadingRequested((MergedPeriod) this.target);
	}

	@Override
	public void markPrepared() {
		((CodecAudioRenderer) this.target).prepared = true;
	}

	@Override
	public void e(float anchorU, float anchorV) {
		((PolygonOptions) this.target).anchor(anchorU, anchorV);
	}

	@Override
	public Object addTarget(SubscriptionsUseCase target) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void onAudioSinkError(Exception audioSinkError) {
		// Logs the error first, then passes it to the event dispatcher.
		LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
		((CodecAudioRenderer) this.target).eventDispatcher.onAudioSinkError(audioSinkError);
	}

	@Override
	public void f0(int type, String name, List params, boolean isService, boolean isInternal) {
		CallbackHolder targetEvent;
		// Type 1 logs at debug, type 2 picks an error logger and type 4 logs at verbose. Type 5
		// picks a warning logger, and type 3 or any other value logs at info. For example, type 3
		// gives 2 after subtracting 1, which has no case, so it goes to info.
		switch (type - 1) {
			case 0:
				targetEvent = ((LoggingComponent) this.target).service.getLogger().debug();
				break;
			case 1:
				// isService takes priority over isInternal. So (true, true) gives serviceError,
				// (false, false) gives error and (false, true) gives internalError.
				if (isService) {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().serviceError();
				} else if (!isInternal) {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().error();
				} else {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().internalError();
				}
				break;
			case 3:
				targetEvent = ((LoggingComponent) this.target).service.getLogger().verbose();
				break;
			case 4:
				if (isService) {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().serviceWarning();
				} else if (!isInternal) {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().warning();
				} else {
					targetEvent = ((LoggingComponent) this.target).service.getLogger().internalWarning();
				}
				break;
			default:
				targetEvent = ((LoggingComponent) this.target).service.getLogger().info();
		}
		// Only 1, 2 or 3 parameters are passed on. Zero parameters, or four or more, log the name
		// alone, and any extra parameters are dropped.
		int paramCount = params.size();
		if (paramCount == 1) {
			targetEvent.log(name, params.get(0));
		} else if (paramCount == 2) {
			targetEvent.log(name, params.get(0), params.get(1));
		} else if (paramCount != 3) {
			targetEvent.log(name);
		} else {
			targetEvent.log(name, params.get(0), params.get(1), params.get(2));
		}
	}

	@Override
	public void flush() {
		
	}

	@Override
	public MutableConfig getBuilder() {
		// Returns the held options object itself, so changes made through it change this
		// delegate's configuration.
		return (MutableOptions) this.target;
	}

	@Override
	public void loadUri(Uri uri) {
		((MergedPeriod) this.target).sourceListener.onSourceUri(uri);
	}

	@Override
	public Bundle getExtras() {
		return ((ContentInfo) this.target).getExtras();
	}

	@Override
	public int getSource() {
		return ((ContentInfo) this.target).getSource();
	}

	@Override
	public void addListener(AudioTrackInfo listener) {
		((CodecAudioRenderer) this.target).eventDispatcher.addListener(listener);
	}

	@Override
	public Object setTag(SessionSetting tag) {
		// Writes the setting under OPTION_SESSION_SETTING and returns this for chaining.
		SortableItem key = UseCaseConfig.OPTION_SESSION_SETTING;
		((MutableOptions) this.target).insertOption(key, tag);
		return this;
	}

	@Override
	public void removeListener(AudioTrackInfo listener) {
		((CodecAudioRenderer) this.target).eventDispatcher.removeListener(listener);
	}

	@Override
	public void applyBitmap(Bitmap bitmap, ImageInfo imageInfo, Uri imageUri, Uri outputUri) {
		// imageUri must not be null because getPath is called on it, while a null outputUri leaves
		// outputPath null. All fields are set before setImageBitmap, so the view already has the
		// new URIs, paths and image info during that call.
		TransformView view = (TransformView) this.target;
		view.inputUri = imageUri;
		view.outputUri = outputUri;
		view.inputPath = imageUri.getPath();
		view.outputPath = view.outputUri != null ? view.outputUri.getPath() : null;
		view.imageInfo = imageInfo;
		view.bitmapLoaded = true;
		view.setImageBitmap(bitmap);
	}

	@Override
	public void logError(String event, String param, Bundle bundle) {
		// param is never used. A null or empty event records "_err" without an app name, and any
		// other value is passed as the fourth argument.
		if (!TextUtils.isEmpty(event)) {
			((EventRecorder) this.target).recordEventForApp("auto", "_err", bundle, event);
		} else {
			((EventRecorder) this.target).recordEvent("auto", "_err", bundle);
		}
	}

	@Override
	public void onStreamsEnded() {
		MergedPeriod period = (MergedPeriod) this.target;
		// Each child stream that ends lowers pendingCount. Only the call that brings it to zero or
		// below goes on to merge the track groups.
		if (--period.pendingCount > 0) {
			return;
		}

		// The first pass adds up every stream's group count to size the array. The second pass
		// copies the groups in stream order. For example, streams with 2 and 3 groups give 5
		// slots: indexes 0 to 1 from the first stream and 2 to 4 from the second.
		int newSize = 0;
		for (ChildPeriod stream : period.streams) {
			// ensurePrepared is called before every read of groups in both passes.
			stream.ensurePrepared();
			newSize = newSize + stream.groups.length;
		}
		ConsumerWrapper[] formats = new ConsumerWrapper[newSize];
		int newIndex = 0;
		for (ChildPeriod stream : period.streams) {
			stream.ensurePrepared();
			int privIndex = 0;
			int formatCount = stream.groups.length;
			while (privIndex < formatCount) {
				stream.ensurePrepared();
				ConsumerWrapper format = stream.groups.get(privIndex);
				formats[newIndex++] = format;
				privIndex++;
			}
		}
		// trackGroups is set before onPrepared runs, so the callback sees the merged groups.
		period.trackGroups = new GroupArray(formats);
		period.callback.onPrepared(period);
	}

	@Override
	public void onPause() {
		// Forwards only when a wakeup listener is set, and that listener must be a RendererWakeup
		// or the cast fails.
		ExchangeTokenRepository videoListener = ((CodecAudioRenderer) this.target).wakeupListener;
		if (videoListener != null) {
			((RendererWakeup) videoListener).onPause();
		}
	}

	@Override
	public void queueInput(int index, int offset, int size, long presentationTimeUs, int flags) {
		((MediaCodec) this.target).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
	}

	@Override
	public void performClick(View view, Object args) {
		// args is ignored, and without a click listener the click does nothing.
		ClickableItem item = (ClickableItem) this.target;
		if (item.getOnClickListener() != null) {
			item.getOnClickListener().onClick(view);
		}
	}

	@Override
	public void onImageUriError(Exception e) {
		// Always logs the failure. The transform listener is told only when one is set.
		Log.e("TransformImageView", "onFailure: setImageUri", e);
		TransformListener listener = ((TransformView) this.target).transformListener;
		if (listener != null) {
			listener.onLoadFailure(e);
		}
	}

	@Override
	public void m0(ObjectWrapper callback) {
		((PolygonOptions) this.target).image(callback);
	}

	@Override
	public Object setName(String name) {
		// Writes the name under OPTION_TARGET_NAME. Because configureTarget fills in a name only
		// when none exists, a name set here survives a later setTargetClass.
		SortableItem key = TargetOptions.OPTION_TARGET_NAME;
		((MutableOptions) this.target).insertOption(key, name);
		return this;
	}

	@Override
	public void shutdown() {
		
	}

	@Override
	public void setExtras(Bundle extras) {
		// The extras are passed to a helper together with the held ContentInfo.Builder.
		androidx.compose.ui.text.android.h_2.w((ContentInfo.Builder) this.target, extras);
	}

	@Override
	public Object setLevel(int level) {
		throw new UnsupportedOperationException("Operation not supported by StreamSharingBuilder.");
	}

	@Override
	public void setDuration(long totalBufferedDurationMs) {
		((CodecAudioRenderer) this.target).eventDispatcher.setDuration(totalBufferedDurationMs);
	}

	@Override
	public void onCallbackEvent(int eventCode, Bundle extras) {
		// Only event code 2 emits. The "events" string is null when the bundle has no such key.
		if (eventCode == 2) {
			String eventsJson = extras.getString("events");
			((FlowableEmitter) this.target).onNext(eventsJson);
		}
	}

	@Override
	public void onSuccess(Object obj) {
		// The value is ignored, and the completion callback is invoked without arguments.
		Void v = (Void) obj;
		((CompletionCallback) this.target).onComplete();
	}

	@Override
	public Object setTargetClass(Class targetClass) {
		// The class and any generated name are written by configureTarget, and this is returned
		// for chaining.
		configureTarget(targetClass);
		return this;
	}

	@Override
	public void markStopped() {
		((CodecAudioRenderer) this.target).stopped = true;
	}

	@Override
	public void setParameters2(Bundle params) {
		((MediaCodec) this.target).setParameters(params);
	}

	// Stores the target class and, if no name is set yet, a unique name derived from it.
	public void configureTarget(Class targetClass) {
		SortableItem key = TargetOptions.OPTION_TARGET_CLASS;
		MutableConfig builder = (MutableOptions) this.target;
		builder.insertOption(key, targetClass);
		SortableItem key2 = TargetOptions.OPTION_TARGET_NAME;
		// A generated name is the canonical class name, a hyphen and a random UUID. For classes
		// that have no canonical name, getCanonicalName returns null, so the name begins with
		// "null-".
		if (builder.retrieveOption(key2, null) == null) {
			builder.insertOption(key2, targetClass.getCanonicalName() + "-" + UUID.randomUUID());
		}
	}

	@Override
	public Uri r() {
		return ((ContentInfo) this.target).getLinkUri();
	}

	public void checkForeground() {
		// Must run on the worker thread. A timed-out session sets startNewSession, but a session
		// is started here only when the process importance is foreground. Otherwise the flag stays
		// set for beginSession to act on.
		SessionController controller = (SessionController) this.target;
		controller.checkOnWorkerThread();
		MeasurementService service = controller.service;
		if (service.getPreferences().isSessionTimedOut(service.getClock().currentTimeMillis())) {
			service.getPreferences().startNewSession.set(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				service.getLogger().verbose().log("Detected application was in foreground");
				startSession(service.getClock().currentTimeMillis());
			}
		}
	}

	@Override
	public void writeHeaders(CancelClickListener cancelClickListener, boolean endStream) {
		// endStream is ignored. The reply headers are written and flushed under the stream state
		// lock.
		try (TraceScope scope = Tracer.traceTask("OkHttpServerStream$Sink.writeHeaders")) {
			ArrayList list = HeaderConverter.createHeaders(cancelClickListener);
			synchronized (((ServerStream) this.target).state.lock) {
				StreamState state = ((ServerStream) this.target).state;
				int streamId = state.streamId;
				FrameWriter frameWriter = state.frameWriter;
				frameWriter.synReply(false, streamId, list);
				frameWriter.flush();
			}
		}
	}

	public void beginSession(long timestampMillis) {
		// Requires the worker thread and an initialized controller. The timeout check uses the
		// incoming time and runs before sessionTimestamp is overwritten.
		SessionController controller = (SessionController) this.target;
		controller.checkOnWorkerThread();
		controller.checkInitialized();
		MeasurementService service = controller.service;
		if (service.getPreferences().isSessionTimedOut(timestampMillis)) {
			service.getPreferences().startNewSession.set(true);
			service.getSessionTracker().onSessionTimeout();
		}
		service.getPreferences().sessionTimestamp.set(timestampMillis);
		// The flag may have been set here or by an earlier checkForeground. In either case
		// startSession clears it.
		if (service.getPreferences().startNewSession.get()) {
			startSession(timestampMillis);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		((PolygonOptions) this.target).visible(visible);
	}

	public void setConsentFromCode(ExchangeApi origin, int resourceId) {
		// Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other
		// value, such as 15, stores UNSET.
		ConsentSource consent = ConsentSource.UNSET;
		if (resourceId == -30) {
			consent = ConsentSource.TCF;
		} else if (resourceId != -20) {
			if (resourceId == -10) {
				consent = ConsentSource.MANIFEST;
			} else if (resourceId != 0) {
				if (resourceId == 30) {
					consent = ConsentSource.INITIALIZATION;
				}
			} else {
				consent = ConsentSource.API;
			}
		} else {
			consent = ConsentSource.API;
		}
		((EnumMap) this.target).put(origin, consent);
	}

	@Override
	public void w(int src) {
		androidx.compose.ui.text.android.h_2.t((ContentInfo.Builder) this.target, src);
	}

	public void putConsent(ExchangeApi origin, ConsentSource consent) {
		((EnumMap) this.target).put(origin, consent);
	}

	@Override
	public void start() {
		
	}

	@Override
	public com.google.gson.j_2 t(Object o) {
		// Forwards o to the adapter's c member and returns its result.
		return ((TreeTypeAdapter) this.target).c.E(o);
	}

	@Override
	public void writeFrame(OutboundBuffer frame, boolean flag, int numMessages) {
		try (TraceScope scope = Tracer.traceTask("OkHttpServerStream$Sink.writeFrame")) {
			// The frame must be a BufferChunk. Its byte size is cast to int and added to
			// queuedBytes under the flow state lock, but only when it is greater than zero.
			BufferChunk chunk = (BufferChunk) frame;
			Buffer buffer = chunk.buffer;
			int size = (int) buffer.size();
			if (size > 0) {
				FlowState stream = ((ServerStream) this.target).getFlowState();
				synchronized (stream.lock) {
					stream.queuedBytes = stream.queuedBytes + size;
				}
			}
			synchronized (((ServerStream) this.target).state.lock) {
				StreamState state = ((ServerStream) this.target).state;
				// After a cancel the data is not sent, yet numMessages is still reported to the
				// tracer.
				if (!state.cancelSent) {
					OutboundState outboundState = state.outboundState;
					state.outboundFlow.send(false, outboundState, buffer, flag);
				}
				((ServerStream) this.target).tracer.reportMessagesSent(numMessages);
			}
		}
	}

	public void startSession(long timestampMillis) {
		SessionController controller = (SessionController) this.target;
		controller.checkOnWorkerThread();
		MeasurementService service = controller.service;
		// Does nothing while the service is disabled. Otherwise it records the time and clears
		// startNewSession.
		if (service.isEnabled()) {
			service.getPreferences().sessionTimestamp.set(timestampMillis);
			long elapsed = service.getClock().elapsedRealtime();
			service.getLogger().verbose().log("Session started, time", elapsed);
			// The session id is the timestamp in whole seconds, with milliseconds truncated. For
			// example, 5250 ms gives 5. The same id goes into the "_sid" user property and the
			// "_s" event bundle.
			long sessionId = timestampMillis / 1000;
			service.getEventLogger().setUserProperty(timestampMillis, Long.valueOf(sessionId), "auto", "_sid");
			service.getPreferences().sessionId.set(sessionId);
			service.getPreferences().startNewSession.set(false);
			Bundle bundle = new Bundle();
			bundle.putLong("_sid", sessionId);
			service.getEventLogger().logEvent("auto", "_s", bundle, timestampMillis);
			String referrer = service.getPreferences().referrer.get();
			// A "_ssr" event is logged only when a non-empty referrer is stored.
			if (!TextUtils.isEmpty(referrer)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString("_ffr", referrer);
				service.getEventLogger().logEvent("auto", "_ssr", bundle2, timestampMillis);
			}
		}
	}

	@Override
	public void onStop() {
		// Same guard and cast as onPause.
		ExchangeTokenRepository videoListener = ((CodecAudioRenderer) this.target).wakeupListener;
		if (videoListener != null) {
			((RendererWakeup) videoListener).onStop();
		}
	}

	@Override
	public void subscribe(FlowableEmitter emitter) {
		Logging.logd("Subscribing to analytics events.");
		AnalyticsEventsManager manager = (AnalyticsEventsManager) this.target;
		AnalyticsHub analyticsConnector = manager.hub;
		// The kind 26 constructor leaves target null, so the emitter is assigned right after. The
		// registration handle is kept on the manager, and this wrapper's onCallbackEvent feeds
		// events into the emitter.
		TypedDelegate wrapper = new TypedDelegate(26);
		wrapper.target = emitter;
		manager.handle = analyticsConnector.registerListener("fiam", wrapper);
	}

	@Override
	public void queueSecureInput(int index, int offset, EncryptionInfo encryptionInfo, long presentationTimeUs, int flags) {
		((MediaCodec) this.target).queueSecureInputBuffer(index, offset, encryptionInfo.toFrameworkInfo(), presentationTimeUs, flags);
	}

	@Override
	public String toString() {
		// Kind 13 prints the ContentInfo. Kind 1 prints "1" followed by toCode() of each
		// ExchangeApi value in declaration order, using UNSET for entries that are missing. Every
		// other kind falls back to Object.toString.
		switch (this.kind) {
			case 13:
				return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
			case 1:
				StringBuilder str = new StringBuilder("1");
				for (ExchangeApi stream : ExchangeApi.values()) {
					ConsentSource consent = (ConsentSource) ((EnumMap) this.target).get(stream);
					if (consent == null) {
						consent = ConsentSource.UNSET;
					}
					str.append(consent.toCode());
				}
				return str.toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Kinds 3, 4 and 5 reject a null argument with NullPointerException before storing it.
	 */
	public TypedDelegate(LoggingComponent component) {
		super();
		this.kind = 3;
		Objects.requireNonNull(component);
		this.target = component;
	}

	public TypedDelegate(EventRecorder recorder) {
		super();
		this.kind = 4;
		Objects.requireNonNull(recorder);
		this.target = recorder;
	}

	public TypedDelegate(SessionController controller) {
		super();
		this.kind = 5;
		Objects.requireNonNull(controller);
		this.target = controller;
	}

	/**
	 * Copies the entries into a new map, so later changes to the argument do not reach this
	 * delegate. A null map throws NullPointerException from putAll.
	 */
	public TypedDelegate(EnumMap consents) {
		super();
		this.kind = 1;
		this.target = new EnumMap(ExchangeApi.class);
		((EnumMap) this.target).putAll(consents);
	}

	/**
	 * configOptions becomes the kind. Kind 20 builds a face detector holder for the module
	 * "optional-module-face", and every other value opens a private shared preferences file as the
	 * target.
	 */
	public TypedDelegate(Context context, int configOptions) {
		super();
		this.kind = configOptions;
		switch (configOptions) {
			case 20: {
				W7_2 options = W7_2.d("optional-module-face").c();
				this.target = new FaceDetectorHolder(new c8_2(context, new VisionContext(context), new Y7_2(context, options), options.b()), false);
				return;
			}
			default: {
				SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
				this.target = preferences;
				File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
				File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
				// The marker file is missing after a restore, so stale restored state is cleared.
				if (!file.exists()) {
					try {
						// Only the call that actually creates the marker file checks the
						// preferences. Non-empty preferences are cleared with a synchronous
						// commit, and both accesses are synchronized on this.
						if (file.createNewFile()) {
							boolean empty;
							synchronized (this) {
								empty = preferences.getAll().isEmpty();
							}
							if (!empty) {
								Log.i("FirebaseMessaging", "App restored, clearing state");
								synchronized (this) {
									preferences.edit().clear().commit();
								}
							}
						}
					} catch (IOException e) {
						// A failure to create the file is logged only when debug logging is
						// enabled for the tag, and construction carries on.
						if (Log.isLoggable("FirebaseMessaging", 3)) {
							Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
						}
					}
				}
				return;
			}
		}
	}

	public TypedDelegate(MutableOptions options) {
		super();
		this.kind = 19;
		this.target = options;
		// Any target class other than SharedStream is rejected. The message uses toString, which
		// falls back to Object.toString for kind 19.
		Class targetClass = options.retrieveOption(TargetOptions.OPTION_TARGET_CLASS, null);
		if (targetClass != null && !targetClass.equals(SharedStream.class)) {
			throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
		}
		BaseViewModel captureType = BaseViewModel.STREAM_SHARING;
		// Sets the capture type, then configureTarget stores SharedStream and generates a name if
		// none is set yet.
		options.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
		configureTarget(SharedStream.class);
	}

	public TypedDelegate(Field field) {
		super();
		this.kind = 15;
		this.target = field;
		// Access checks are switched off once, when the delegate is created.
		field.setAccessible(true);
	}

	public TypedDelegate(ContentInfo contentInfo) {
		super();
		this.kind = 13;
		// Kind 13 is the kind that toString prints as ContentInfoCompat.
		this.target = (ContentInfo) Checks.checkNotNull(contentInfo);
	}

	public TypedDelegate(ClipData clipData, int source) {
		super();
		this.kind = 12;
		// Kind 12 holds the builder returned by the helper for the clip and source.
		this.target = androidx.compose.ui.text.android.h_2.k(clipData, source);
	}

	public TypedDelegate(androidx.core.view.j_2 contentInfoCompat) {
		super();
		this.kind = 12;
		// This constructor also uses kind 12. The builder comes from the helper applied to the
		// compat object's l().
		androidx.compose.ui.text.android.h_2.q();
		this.target = androidx.compose.ui.text.android.h_2.l(contentInfoCompat.l());
	}
}
