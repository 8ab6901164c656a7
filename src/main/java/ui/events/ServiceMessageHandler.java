/*
 * Dispatches Handler messages to one of several behaviours chosen by mode, and each mode casts
 * target to a different type. Mode 1 drives a CameraAdapter timeout and mode 2 feeds an
 * EventPipeline. Mode 3 applies a ScannerView's preview size, errors and stop, and mode 4 runs
 * decoding for a DecodeWorker. Mode 5 stops a Decoder, and mode 6 or any other unmatched value
 * works on a t0_2 keyed by r0_2 values. Mode and target are fixed at construction, so a mismatched
 * pair fails at the cast on the first message. Returning false lets the Handler fall back to its
 * own handleMessage.
 */
package ui.events;

import app.core.CameraAdapter;

import messages.MessageCodes;

import app.tagmanager.Monitor;

import app.delegate.TypedDelegate;

import scanner.DecodeWorker;
import scanner.Dimensions;
import scanner.Frame;
import scanner.ScanCallback;
import scanner.ScanResult;
import scanner.ScannerView;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import camera.Decoder;
import camera.FramingRectCalculator;

import pipeline.EventPipeline;
import pipeline.PendingEvent;

import java.util.List;
import java.util.Objects;

import sd.r0_2;
import sd.s0_2;
import sd.t0_2;
import sd.z_2;

import wh.k_2;
import wh.n_2;
import wh.p_2;

public final class ServiceMessageHandler implements Handler.Callback {
    public final Object target;
    public final int mode;

    public ServiceMessageHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Picks the default branch and rejects a null supervisor now rather than at the first message.
     */
    public ServiceMessageHandler(t0_2 connectionSupervisor) {
        mode = 6;
        Objects.requireNonNull(connectionSupervisor);
        target = connectionSupervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Branches that break instead of returning report this flag, so they return false unless
        // they set it.
        boolean handled = false;
        switch (this.mode) {
            case 0:
                if (message.what != 0) {
                    return false;
                }
                SingletonMatcher singletonMatcher = (SingletonMatcher) this.target;
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (singletonMatcher.value) {
                    throw null;
                }
            case 1:
                // Mode 1 reports every message as handled, even ones it ignores.
                if (message.what != 1) {
                    return true;
                }
                Object token = message.obj;
                // Only the timeout token does work. The primary Monitor is refreshed, and while it
                // is not ready another timeout is scheduled with 1800000, so the check repeats
                // until it reports ready.
                if (Monitor.TIMEOUT_TOKEN.equals(token)) {
                    CameraAdapter cameraAdapter = (CameraAdapter) this.target;
                    ((Monitor) cameraAdapter.primary).refresh();
                    if (!((Monitor) cameraAdapter.primary).isReady()) {
                        cameraAdapter.scheduleTimeout(1800000L);
                    }
                }
                return true;
            case 2:
                int eventWhat = message.what;
                EventPipeline eventPipeline = (EventPipeline) this.target;
                // what 1 enqueues the event and returns true. what 2 passes it to the pipeline's
                // dispatcher but leaves handled false, and any other what also returns false.
                if (eventWhat != 1) {
                    if (eventWhat == 2) {
                        Object eventObject = message.obj;
                        PendingEvent pendingEvent = (PendingEvent) eventObject;
                        eventPipeline.dispatcher.handle(pendingEvent);
                        break;
                    }
                } else {
                    Object queuedObject = message.obj;
                    eventPipeline.enqueue((PendingEvent) queuedObject);
                    handled = true;
                    break;
                }
                break;
            case 3:
                int scanWhat = message.what;
                int sizeCode = MessageCodes.SIZE;
                ScannerView scannerView = (ScannerView) this.target;
                ScanCallback scanCallback = scannerView.callback;
                // Only the size branch sets handled; error and stop messages are acted on but
                // still return false.
                if (scanWhat != sizeCode) {
                    if (scanWhat == MessageCodes.ERROR) {
                        Object errorObject = message.obj;
                        Exception exc = (Exception) errorObject;
                        // Errors are forwarded only while a camera is set, and the preview is
                        // stopped before the callback runs.
                        if (scannerView.camera != null) {
                            scannerView.stopPreview();
                            scanCallback.onError(exc);
                        }
                    } else if (scanWhat == MessageCodes.STOP) {
                        scanCallback.onFinished();
                    }
                } else {
                    Object sizeObject = message.obj;
                    Dimensions previewSize = (Dimensions) sizeObject;
                    scannerView.previewSize = previewSize;
                    Dimensions containerSize = scannerView.containerSize;
                    // Geometry is derived only once the container size is known; until then the
                    // preview size is just stored.
                    if (containerSize != null) {
                        FramingRectCalculator calculator;
                        // The three derived rects are cleared before throwing, so no geometry from
                        // an earlier size survives.
                        if (previewSize == null || (calculator = scannerView.previewScaling) == null) {
                            scannerView.scaledRect = null;
                            scannerView.framingRect = null;
                            scannerView.surfaceRect = null;
                            throw new IllegalStateException("containerSize or previewSize is not set yet");
                        }
                        int previewWidth = previewSize.width;
                        int previewHeight = previewSize.height;
                        int containerWidth = containerSize.width;
                        int containerHeight = containerSize.height;
                        // surfaceRect is used below as the preview's placement in container
                        // coordinates. framingRect is the container clipped to it, and
                        // Rect.intersect leaves the whole container when the two do not overlap.
                        scannerView.surfaceRect = calculator.scalePreview(previewSize);
                        Rect containerRect = new Rect(0, 0, containerWidth, containerHeight);
                        Rect surfaceRect = scannerView.surfaceRect;
                        Rect framingRect = new Rect(containerRect);
                        framingRect.intersect(surfaceRect);
                        // A set framingRectSize centres a box of that size and never enlarges the
                        // rect. A width of 1080 with 600 requested insets 240 per side, while a
                        // request larger than the rect gives zero inset.
                        if (scannerView.framingRectSize != null) {
                            framingRect.inset(Math.max(0, (framingRect.width() - scannerView.framingRectSize.width) / 2),
                                    Math.max(0, (framingRect.height() - scannerView.framingRectSize.height) / 2));
                        } else {
                            // Otherwise the margin is marginFraction of the shorter side, and a
                            // tall result is then squared. With a 1080x1920 surface at 0.1, the
                            // margin is min(108, 192)=108, giving (108,108,972,1812). Removing
                            // (1704-864)/2=420 from top and bottom then gives (108,528,972,1392),
                            // a centred 864x864 square.
                            int margin = (int) Math.min(framingRect.width() * scannerView.marginFraction,
                                    framingRect.height() * scannerView.marginFraction);
                            framingRect.inset(margin, margin);
                            if (framingRect.height() > framingRect.width()) {
                                framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
                            }
                        }
                        scannerView.framingRect = framingRect;
                        // framing rect mapped into preview coordinates
                        Rect framingInSurface = new Rect(scannerView.framingRect);
                        Rect surface = scannerView.surfaceRect;
                        // Each edge is made surface-relative, then scaled by preview size over
                        // surface size, multiplying first to keep integer precision. Continuing
                        // with a 540x960 preview: 108*540/1080=54, 528*960/1920=264,
                        // 972*540/1080=486 and 1392*960/1920=696, giving (54,264,486,696).
                        framingInSurface.offset(-surface.left, -surface.top);
                        int left = framingInSurface.left * previewWidth / scannerView.surfaceRect.width();
                        int top = framingInSurface.top * previewHeight / scannerView.surfaceRect.height();
                        int right = framingInSurface.right * previewWidth / scannerView.surfaceRect.width();
                        int bottom = framingInSurface.bottom * previewHeight / scannerView.surfaceRect.height();
                        scannerView.scaledRect = new Rect(left, top, right, bottom);
                        // If the scaled rect has zero width or height, it is discarded with
                        // framingRect and onPreviewReady is skipped; layout and overlay are
                        // refreshed either way.
                        if (scannerView.scaledRect.width() > 0 && scannerView.scaledRect.height() > 0) {
                            scanCallback.onPreviewReady();
                        } else {
                            scannerView.scaledRect = null;
                            scannerView.framingRect = null;
                            Log.w("f", "Preview frame is too small");
                        }
                        scannerView.requestLayout();
                        scannerView.invalidateOverlay();
                    }
                    handled = true;
                }
                break;
            case 4:
                int frameWhat = message.what;
                int frameCode = MessageCodes.FRAME;
                DecodeWorker decodeWorker = (DecodeWorker) this.target;
                TypedDelegate delegate = decodeWorker.token;
                // Mode 4 always returns true. A dropped frame is released with the worker's token,
                // and other non-frame codes are ignored.
                if (frameWhat != frameCode) {
                    if (frameWhat == MessageCodes.FRAME_DROPPED) {
                        decodeWorker.frameSource.releaseFrame(delegate);
                    }
                    return true;
                }
                Object frameObject = message.obj;
                Frame frame = (Frame) frameObject;
                long startTime = System.currentTimeMillis();
                frame.setCropRect(decodeWorker.cropRect);
                // Decoding happens only when a crop rect is set; otherwise both results stay null
                // and the frame is reported as no result.
                k_2 luminanceSource = decodeWorker.cropRect == null ? null : frame.toLuminanceSource();
                n_2 rawResult = luminanceSource != null ? decodeWorker.decoder.decode(luminanceSource) : null;
                Handler handler = decodeWorker.resultHandler;
                if (rawResult != null) {
                    long endTime = System.currentTimeMillis();
                    Log.d("m", "Found barcode in " + (endTime - startTime) + " ms");
                    if (handler != null) {
                        ScanResult result = new ScanResult(rawResult, frame);
                        // The result pairs the raw decode result with its frame, and the message
                        // carries an empty Bundle as data.
                        Message resultMessage = Message.obtain(handler, MessageCodes.RESULT, result);
                        resultMessage.setData(new Bundle());
                        resultMessage.sendToTarget();
                    }
                } else if (handler != null) {
                    Message.obtain(handler, MessageCodes.NO_RESULT).sendToTarget();
                }
                // Result points are sent after every attempt, found or not, and only when
                // resultHandler is set. The frame is released last in every case, after all
                // messages are posted.
                if (handler != null) {
                    List<p_2> resultPoints = decodeWorker.decoder.getResultPoints();
                    Message.obtain(handler, MessageCodes.POINTS, resultPoints).sendToTarget();
                }
                decodeWorker.frameSource.releaseFrame(delegate);
                return true;
            case 5:
                int decoderWhat = message.what;
                Decoder decoder = (Decoder) this.target;
                if (decoderWhat == 1) {
                    decoder.stop();
                    handled = true;
                    break;
                }
                break;
            default:
                int connectionWhat = message.what;
                // what 0 and what 1 both return true even when no state matches; other whats
                // return false.
                if (connectionWhat != 0) {
                    if (connectionWhat != 1) {
                        return false;
                    }
                    t0_2 connectionSupervisor = (t0_2) this.target;
                    synchronized (connectionSupervisor.g) {
                        r0_2 connectionKey = (r0_2) message.obj;
                        s0_2 connectionState = (s0_2) connectionSupervisor.g.get(connectionKey);
                        // Only a state whose b is 3 is timed out. An error is logged with a fresh
                        // Exception for its stack trace, then onServiceDisconnected receives
                        // state.f, else connectionKey.c(), else a name built from
                        // connectionKey.b() and "unknown".
                        if (connectionState != null && connectionState.b == 3) {
                            String s = String.valueOf(connectionKey);
                            Log.e("GmsClientSupervisor",
                                    new StringBuilder(s.length() + 47).append("Timeout waiting for ServiceConnection callback ")
                                    .append(s).toString(), new Exception());
                            ComponentName componentName = connectionState.f;
                            if (componentName == null) {
                                componentName = connectionKey.c();
                            }
                            if (componentName == null) {
                                String packageName = connectionKey.b();
                                z_2.v(packageName);
                                componentName = new ComponentName(packageName, "unknown");
                            }
                            connectionState.onServiceDisconnected(componentName);
                        }
                    }
                } else {
                    t0_2 supervisor = (t0_2) this.target;
                    synchronized (supervisor.g) {
                        r0_2 key = (r0_2) message.obj;
                        s0_2 state = (s0_2) supervisor.g.get(key);
                        // The entry is removed only when state.a is empty. If state.c is set, the
                        // owner cleanup calls run first, and c becomes false and b becomes 2
                        // before removal.
                        if (state != null && state.a.isEmpty()) {
                            if (state.c) {
                                r0_2 boundKey = state.e;
                                t0_2 owner = state.i;
                                owner.i.removeMessages(1, boundKey);
                                owner.k.c(owner.h, state);
                                state.c = false;
                                state.b = 2;
                            }
                            supervisor.g.remove(key);
                        }
                    }
                }
                return true;
        }
        return handled;
    }
}
