/*
 * Bundles many small callback interfaces into one class whose behavior is picked by the integer
 * kind fixed at construction, so one shared instance per kind can fill a different role. Methods
 * that switch on kind run the matching branch and take a fallback branch for every other value;
 * the remaining methods do not branch on it. accept and execute route location client calls to a
 * task source, and apply turns captured images into ImagePacket values. The rest cover Base64 list
 * serialization, executor creation and shutdown, Android logging, and fixed stub results.
 */
package app.location.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import calls.ClientCall;
import calls.ListenerNotifier;
import calls.ListenerToken;
import camera.CaptureException;
import camera.ImageCloseable;
import capture.CaptureInput;
import capture.FormatMatchers;
import capture.ProcessingRequest;
import checks.BroadcastAnalyticScreenUseCase;
import clock.MillisClock;
import closeguard.CloseReporter;
import core.EncoderProfileSet;
import core.EncoderProfilesSource;
import core.TagBundle;
import core.TagBundles;
import flags.FlagSupplier;
import formats.ImageFormats;
import functions.ValueSink;
import imageutil.ExifData;
import imageutil.Processor;
import imageutil.TransformUtils;
import imaging.ImageFunction;
import imaging.ImagePacket;
import locationapi.CurrentLocationRequestBuilder;
import logging.LogFormat;
import logging.LogSink;
import manager.LifecycleCallback;
import manager.LifecycleTracker;
import manager.ManagerFactory;
import manager.ManagerTreeNode;
import metadata.TaggedImageInfo;
import pools.ObjectFactory;
import pools.Resetter;
import rpc.SharedResource;
import rpc.ThreadFactories;
import serial.CompatObjectInputStream;
import serial.ListSerializer;
import tasks.CancellableTaskSource;
import tasks.TaskContinuation;

public final class CallbackHelper implements ClientCall, ClientOperation, TaskContinuation, ListenerNotifier, LifecycleTracker, ManagerTreeNode, ManagerFactory, ListSerializer, ImageFunction, MillisClock, EncoderProfilesSource, Processor, ObjectFactory, Resetter, ValueSink, LogSink, SharedResource, CloseReporter, FlagSupplier {
    /**
     * Shared instances, one per kind; callers choose behavior by choosing which instance to pass.
     * The constructor stays public for kinds that have no named instance, such as 15 and 16, which
     * apply uses.
     */
    public static final CallbackHelper noOpFactory = new CallbackHelper(0);
    public static final CallbackHelper executorFactory = new CallbackHelper(1);
    public static final CallbackHelper listFactory = new CallbackHelper(2);
    public static final CallbackHelper sinkFactory = new CallbackHelper(3);
    public static final CallbackHelper closeFactory = new CallbackHelper(4);
    public static final CallbackHelper logFactory = new CallbackHelper(5);
    public static final CallbackHelper locationFactory = new CallbackHelper(6);
    public static final CallbackHelper mapFactory = new CallbackHelper(7);
    public static final CallbackHelper unusedFactory = new CallbackHelper(29);
    /**
     * Read by every switch below. A value a given switch does not name takes that method's
     * fallback path; for example, kind 1 in accept registers the boolean callback rather than
     * calling a client method.
     */
    public final int kind;

    public CallbackHelper(int i) {
        kind = i;
    }

    @Override
    public void open(String str) {
        // The null check on the name is the only effect of this method.
        BroadcastAnalyticScreenUseCase.checkNotNull(str, "CloseMethodName must not be null.");
    }

    @Override
    public void accept(Object client, Object source) {
        // Both arguments arrive as Object and are cast here, so a caller passing other types gets
        // ClassCastException before any kind-specific work.
        LocationClient locationClient = (LocationClient) client;
        CancellableTaskSource completer = (CancellableTaskSource) source;
        // Kinds 0, 2, 3 and 4 each forward to one client method with the completer and return;
        // every other kind drops through to the service-level registration below.
        switch (kind) {
            case 0: {
                // The request comes from a fresh builder with nothing set, so the current-location
                // call uses the builder's defaults.
                locationClient.getCurrentLocation(new CurrentLocationRequestBuilder().build(), completer);
                return;
            }
            case 2: {
                locationClient.checkAvailability(completer);
                return;
            }
            case 3: {
                locationClient.flush(completer);
                return;
            }
            case 4: {
                locationClient.reset(completer);
                return;
            }
        }
        // Fallback path: the client's service is cast first to LocationService and then to
        // LocationServiceProxy, so it must be of the proxy type or this throws ClassCastException.
        LocationService locationService = (LocationService) locationClient.getService();
        BooleanResultCallbackAdapter callbackAdapter = new BooleanResultCallbackAdapter(completer);
        LocationServiceProxy serviceProxy = (LocationServiceProxy) locationService;
        serviceProxy.registerBooleanCallback(callbackAdapter);
    }

    @Override
    public Object apply(Object obj) {
        // Any throwable from either branch, including CaptureException, is rethrown unchanged
        // through sneakyThrow rather than wrapped.
        try {
            switch (kind) {
                // Kind 15 takes an ImagePacket holding encoded image bytes and decodes only its
                // crop rectangle into a Bitmap.
                case 15: {
                    ImagePacket packet = (ImagePacket) obj;
                    Rect cropRect = packet.getCropRect();
                    byte[] bytes = (byte[]) packet.getData();
                    BitmapRegionDecoder decoder;
                    try {
                        // A decode failure is wrapped in CaptureException with the IOException as
                        // its cause.
                        decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
                    } catch (IOException e) {
                        throw new CaptureException(1, "Failed to decode JPEG.", e);
                    }
                    Bitmap bitmap;
                    try {
                        // The finally block recycles the decoder even when decodeRegion throws, so
                        // its native resources are released on both paths.
                        bitmap = decoder.decodeRegion(cropRect, new BitmapFactory.Options());
                    } finally {
                        decoder.recycle();
                    }
                    ExifData exif = packet.getExif();
                    // A packet without EXIF fails here with NullPointerException before any output
                    // is built.
                    Objects.requireNonNull(exif);
                    // The new bitmap already is the crop, so its crop rectangle becomes the full
                    // bitmap from 0,0, and the transform is adjusted by the old crop through
                    // cropTransform. For example, a 200 by 100 crop gives an output rectangle of
                    // (0, 0, 200, 100).
                    return ImagePacket.ofBitmap(bitmap, exif, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), packet.getRotationDegrees(), TransformUtils.cropTransform(packet.getSensorToBufferTransform(), cropRect), packet.getCameraCaptureResult());
                }
                // Kind 16 turns a captured image plus its processing request into an ImagePacket.
                // EXIF is read only for JPEG-format images, so exif stays null otherwise.
                case 16: {
                    CaptureInput input = (CaptureInput) obj;
                    ImageCloseable image = input.image;
                    ExifData exif = null;
                    if (ImageFormats.isJpeg(image.getFormat())) {
                        try {
                            // Rewinding the first plane's buffer after EXIF extraction puts its
                            // position back at 0, so later readers of the image bytes start from
                            // the beginning.
                            exif = ExifData.fromImage(image);
                            ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
                        } catch (IOException e) {
                            throw new CaptureException(1, "Failed to extract EXIF data.", e);
                        }
                    }
                    // For images matching the JPEG matcher, the request's rotation, crop and
                    // transform are re-expressed relative to the EXIF rotation; other formats go
                    // to the pass-through branch below.
                    if (FormatMatchers.JPEG.matches(image)) {
                        BroadcastAnalyticScreenUseCase.checkNotNull(exif, "JPEG image must have exif.");
                        Size size = new Size(image.getWidth(), image.getHeight());
                        ProcessingRequest request = input.request;
                        // The delta is the requested rotation minus the EXIF rotation. For
                        // example, a request at 90 with EXIF rotation 0 gives 90, and when the
                        // normalized delta counts as rotated, a 640 by 480 size becomes 480 by
                        // 640.
                        int rotationDelta = request.rotationDegrees - exif.getRotation();
                        boolean rotated = TransformUtils.isRotated(TransformUtils.normalizeRotation(rotationDelta));
                        Size rotatedSize = size;
                        if (rotated) {
                            rotatedSize = new Size(size.getHeight(), size.getWidth());
                        }
                        // rectToRect builds this matrix from the original and the possibly swapped
                        // rectangle plus rotationDelta. It is applied to the crop and is also
                        // appended to the sensor-to-buffer transform of the returned packet.
                        Matrix transform = TransformUtils.rectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()), new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotationDelta);
                        RectF rectF = new RectF(request.cropRect);
                        transform.mapRect(rectF);
                        // sort guarantees left <= right and top <= bottom before round converts
                        // the rectangle to an integer Rect.
                        rectF.sort();
                        Rect rect = new Rect();
                        rectF.round(rect);
                        int exifRotation = exif.getRotation();
                        // The request's matrix is copied before postConcat, so the mapping into
                        // the rotated frame is appended to the copy and the request itself is left
                        // unmodified.
                        Matrix matrix = new Matrix(request.sensorToBufferTransform);
                        matrix.postConcat(transform);
                        // The tag bundle comes from the image info when that info is a
                        // TaggedImageInfo, and falls back to the default bundle otherwise. The
                        // EXIF rotation is passed as the packet's rotation.
                        return ImagePacket.ofImageWithSize(image, exif, rotatedSize, rect, exifRotation, matrix, (!(image.getImageInfo() instanceof TaggedImageInfo) ? TagBundles.defaults() : ((TaggedImageInfo) image.getImageInfo()).getTagBundle()));
                    }
                    // Non-JPEG path: crop, rotation and transform pass through from the request
                    // unchanged, and exif is whatever was read above, null unless the format
                    // counted as JPEG.
                    Rect cropRect = input.request.cropRect;
                    ProcessingRequest request = input.request;
                    TagBundle tagBundle = image.getImageInfo() instanceof TaggedImageInfo ? ((TaggedImageInfo) image.getImageInfo()).getTagBundle() : TagBundles.defaults();
                    return ImagePacket.ofImage(image, exif, cropRect, request.rotationDegrees, request.sensorToBufferTransform, tagBundle);
                }
            }
            // Kinds other than 15 and 16 return the input untouched.
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List decodeBase64Object(String str) {
        try {
            // This reverses encodeBase64Object: it Base64-decodes with default flags, reads one
            // serialized object and casts it to List. Malformed Base64 throws
            // IllegalArgumentException from the decoder, stream or class-resolution failures are
            // wrapped in RuntimeException, and a non-List object gives ClassCastException.
            return (List) new CompatObjectInputStream(new ByteArrayInputStream(Base64.decode(str, 0))).readObject();
        } catch (IOException | ClassNotFoundException exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public Object createExecutor() {
        // Kind 22 returns a new ArrayList instead of an executor, and passing that to release
        // would throw ClassCastException. Every other kind gets a cached thread pool whose threads
        // come from the named factory.
        switch (kind) {
            case 22: {
                return new ArrayList();
            }
        }
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d", true));
    }

    @Override
    public void close() {
    }

    @Override
    public void release(Object obj) {
        // Pairs with createExecutor. shutdown stops new submissions, lets already submitted tasks
        // finish and does not wait for them; a non-executor argument throws ClassCastException.
        ExecutorService executorService = (ExecutorService) obj;
        executorService.shutdown();
    }

    @Override
    public boolean hasProfile(int i) {
        // Reports no profile for any quality value; nullLookup below likewise returns null for
        // every input.
        return false;
    }

    @Override
    public void castOrThrow(Object obj) {
        // Both paths are identical: getClass throws NullPointerException for a null argument, and
        // any other argument ends in ClassCastException, so this method never returns normally.
        switch (kind) {
            case 8: {
                obj.getClass();
                throw new ClassCastException();
            }
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public void debug(String str, String str2, Throwable th) {
        // Each log method formats the message together with the throwable through LogFormat and
        // writes it under the given tag at the matching android.util.Log level.
        Log.d(str, LogFormat.format(str2, th));
    }

    @Override
    public long getMillis() {
        // Wall-clock time, so values can jump if the device clock is changed; it is not suited to
        // measuring intervals.
        return System.currentTimeMillis();
    }

    @Override
    public void clearList(Object list) {
        // Kind 21 leaves the list as it is. Every other kind clears it, which needs a mutable
        // List, or the cast or the clear call throws.
        switch (kind) {
            case 21: {
                return;
            }
        }
        ((List) list).clear();
        return;
    }

    @Override
    public String encodeBase64Object(List list) {
        try {
            // Java serialization writes the whole list, so every element must be Serializable,
            // otherwise the resulting IOException is wrapped in RuntimeException. The bytes are
            // then Base64-encoded with default flags, which insert line breaks into long output.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void warnIfOpen() {
    }

    @Override
    public void execute(LocationClient locationClient, ListenerToken token, boolean flag, CancellableTaskSource cancellableTaskSource) {
        // Kind 1 removes a location callback and every other kind removes a location listener,
        // each with the same token, flag and task source.
        switch (kind) {
            case 1: {
                locationClient.unregisterLocationCallback(token, flag, cancellableTaskSource);
                return;
            }
        }
        locationClient.unregisterLocationListener(token, flag, cancellableTaskSource);
        return;
    }

    @Override
    public Set emptySet() {
        // Returns the shared immutable empty set, so adding to the result throws.
        return Collections.EMPTY_SET;
    }

    @Override
    public void warn(String str, String str2, Throwable th) {
        Log.w(str, LogFormat.format(str2, th));
    }

    @Override
    public void error(String str, String str2, Throwable th) {
        Log.e(str, LogFormat.format(str2, th));
    }

    @Override
    public Object continueWithLocation(Task task) {
        // Ignores the task and always yields null.
        return null;
    }

    @Override
    public EncoderProfileSet nullLookup(int i) {
        return null;
    }

    @Override
    public void noOpRegister(LifecycleCallback callback) {
    }

    @Override
    public void releaseHolder(LifecycleCallback callback) {
        // Invokes onStart on the callback at once, whereas noOpRegister above does nothing with
        // its callback.
        callback.onStart();
    }

    @Override
    public RequestManager createRequestManager(Glide glide, LifecycleTracker lifecycle, ManagerTreeNode treeNode, Context context) {
        // Each call constructs a new RequestManager from exactly the supplied arguments.
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void info(String str, String str2, Throwable th) {
        Log.i(str, LogFormat.format(str2, th));
    }

    private final void pause() {
    }

    @Override
    public void ping() {
        int kind = this.kind;
    }

    @Override
    public Object isAccessibilityEnabled() {
        boolean a = N4_2.a();
        // Boxing through new Boolean creates a distinct object each call, so identity comparison
        // with Boolean.TRUE fails even when the value is true.
        return new Boolean(a);
    }

    private final void idle() {
    }

    private final void drop(Object obj) {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

}
