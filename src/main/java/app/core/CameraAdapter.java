/*
 * Bundles many unrelated callback and helper roles into one class, where the final kind code
 * chosen at construction decides which role an instance plays and how the shared data and target
 * fields are read. Methods cast those two fields to whatever types their role needs, so an
 * instance works only with the methods that match the objects it was built with. Roles include
 * camera2 manager and capture-session wrappers, a polynomial over a GaloisField stored highest
 * degree first, HTTP and JSON response handling, analytics XML config parsing, location client
 * dispatch, reflective direct-buffer cleaning, and crash settings loading. Several methods switch
 * on kind, so adding a role means checking every such switch, including the default branches that
 * catch all unlisted codes.
 */
package app.core;

import app.camera.compat.AvailabilityCallbackWrapper;
import app.camera.compat.CameraAccessError;
import app.camera.compat.CameraManagerImpl;
import app.camera.compat.DeviceCloser;
import app.camera.core.CameraLog;
import app.camera.core.CancellationError;
import app.camera.core.CaptureFailure;
import app.capture.CaptureBundle;
import app.capture.CaptureError;
import app.capture.CapturePipeline;
import app.capture.ErrorDispatcher;
import app.capture.ImageTracker;
import app.capture.ProcessingRequest;
import app.capture.RequestState;
import app.capture.config.CaptureStage;
import app.checks.Checks;
import app.codec.GaloisField;
import app.concurrent.ResultCallback;
import app.crash.callbacks.CrashCallback;
import app.crash.log.CrashlyticsLogger;
import app.crash.settings.Settings;
import app.crash.settings.SettingsController;
import app.crash.settings.SettingsFetch;
import app.crash.util.ResourceLookup;
import app.crash.workers.CrashWorkers;
import app.image.decode.DecodeListener;
import app.image.decode.MarkableStream;
import app.image.pool.BitmapRecycler;
import app.image.stream.ExceptionCatchingStream;
import app.loading.LoadCallback;
import app.loading.LoadResult;
import app.location.client.LocationApi;
import app.location.client.LocationClient;
import app.location.client.LocationDelegate;
import app.location.request.LocationQuery;
import app.location.request.RegionRequest;
import app.net.ApiCall;
import app.net.ApiCallback;
import app.net.ApiResponse;
import app.net.BodyConverter;
import app.net.ExecutorCall;
import app.net.HttpCall;
import app.net.NetUtils;
import app.net.ResponseAdapter;
import app.net.http.HttpCallback;
import app.session.BackgroundDetector;
import app.session.SessionCallbacks;
import app.session.SessionListener;
import app.tagmanager.AnalyticsConfig;
import app.tagmanager.DispatchScheduler;
import app.tagmanager.DispatchTask;
import app.tagmanager.ErrorListener;
import app.tagmanager.HandlerHolder;
import app.tagmanager.MainHandler;
import app.tagmanager.Monitor;
import app.tagmanager.NetworkClient;
import app.tagmanager.ParsedConfig;
import app.tagmanager.PreferenceEditor;
import app.tagmanager.ServiceContext;
import app.tagmanager.ServiceUnavailableException;
import app.tagmanager.TagLogger;
import app.tasks.CancelToken;
import app.tasks.CancellableTaskSource;
import app.tasks.RemoteInvocation;
import app.tasks.TaskContinuation;
import app.tasks.TaskResults;
import app.threads.ThreadChecks;
import app.util.FutureListener;
import app.util.TaskRunnable;
import math.mix.StringHelpers;
import ui.events.ServiceMessageHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Surface;

import androidx.appcompat.widget.G1_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraAdapter
        implements
        FutureListener,
        CameraManagerImpl,
        CrashCallback,
        DecodeListener,
        ResponseAdapter,
        ApiCallback,
        HttpCallback,
        PreferenceEditor,
        ErrorListener,
        DispatchScheduler,
        NetworkClient,
        RemoteInvocation,
        BodyConverter,
        SessionCallbacks,
        LocationDelegate,
        TaskContinuation {

    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Role-specific payload whose type depends on kind, for example the coefficient int[] for kind
     * 8, the Handler for kind 4 or the AnalyticsConfig for kind 14.
     */
    public Object data;
    /**
     * Second role-specific slot, for example the GaloisField for kind 8, the CameraManager for
     * kind 5 or the callback-wrapper HashMap for kind 4.
     */
    public Object target;

    /**
     * Generic constructor whose argument order is data then target, the reverse of the
     * four-argument constructor below.
     */
    public CameraAdapter(int i, Object data, Object target) {
        this.kind = i;
        this.data = data;
        this.target = target;
    }

    /**
     * Resolves direct-buffer cleanup by reflection. Kind 26 stores sun.misc.Unsafe in target and
     * its invokeCleaner method in data, which the default branch of cleanBuffer calls. Any other
     * kind stores DirectBuffer.cleaner in target and Cleaner.clean in data, which is the path
     * cleanBuffer's case 25 uses. Each lookup throws the declared reflective exceptions when a
     * class or member is absent.
     */
    public CameraAdapter(int i) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException {
        this.kind = i;

        switch (i) {
            case 26:
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field field = unsafeClass.getDeclaredField("theUnsafe");
                // theUnsafe is a private static field, so access must be opened before
                // field.get(null) can read it.
                field.setAccessible(true);
                this.target = field.get(null);
                this.data = unsafeClass.getMethod("invokeCleaner", ByteBuffer.class);
                return;
            default:
                this.data = Class.forName("sun.misc.Cleaner").getMethod("clean");
                this.target = Class.forName("sun.nio.ch.DirectBuffer").getMethod("cleaner");
                return;
        }
    }

    /**
     * Sets only kind; data and target stay null until they are assigned directly.
     */
    public CameraAdapter(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Camera manager role. The kind-4 holder passed in supplies both the callback-wrapper map (its
     * target) and the Handler (its data) that registerAvailabilityCallback, unregister and
     * openCamera use.
     */
    public CameraAdapter(Context context, CameraAdapter handlerHolder) {
        this.kind = 5;
        this.target = (CameraManager) context.getSystemService("camera");
        this.data = handlerHolder;
    }

    /**
     * Holder role. It maps each registered AvailabilityCallback to its wrapper, with access
     * guarded by synchronizing on the map itself, and keeps the Handler passed to CameraManager.
     */
    public CameraAdapter(Handler handler) {
        this.kind = 4;
        this.target = new HashMap<>();
        this.data = handler;
    }

    /**
     * Starts with a fresh AnalyticsConfig that putString, putBoolean and putInt fill in and
     * getEditor returns.
     */
    public CameraAdapter(ServiceContext serviceContext) {
        this.kind = 14;
        this.target = serviceContext;
        this.data = new AnalyticsConfig();
    }

    /**
     * Capture-session role. The session must be non-null, and executionContext supplies the
     * Handler for every capture call.
     */
    public CameraAdapter(CameraCaptureSession cameraCaptureSession, ExecutionContext executionContext) {
        this.kind = 3;
        this.target = (CameraCaptureSession) Checks.notNull(cameraCaptureSession);
        this.data = executionContext;
    }

    public CameraAdapter(CameraController cameraController) {
        this.kind = 1;
        this.data = cameraController;
        this.target = null;
    }

    // Builds a polynomial, stripping leading zero coefficients.
    public CameraAdapter(GaloisField field, int[] coefficients) {
        this.kind = 8;
        // An empty array cannot represent even the zero polynomial, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.target = field;
        int length = coefficients.length;
        // Scanning starts at index 1 because this branch runs only when index 0 is already zero.
        int firstNonZero = 1;
        // Leading zeros are stripped so that the first entry is nonzero for every polynomial
        // except zero, which isZero and degree depend on. For example, {0,0,3,1} becomes {3,1} and
        // {0,0} becomes {0}. A single {0}, or an array whose first entry is nonzero, is stored as
        // given.
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.data = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                int[] trimmed = new int[newLength];
                this.data = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, newLength);
            }
        } else {
            // The caller's array is stored without a copy, so later changes to it show through in
            // this polynomial.
            this.data = coefficients;
        }
    }

    /**
     * Messages go to the monitor's main looper and ServiceMessageHandler receives them. release,
     * cancelDispatch and setReloadTimeoutMilliseconds manage the message keyed by Monitor.TOKEN.
     */
    public CameraAdapter(Monitor monitor) {
        this.kind = 16;
        this.data = monitor;
        this.target = new MainHandler(monitor.context.getMainLooper(), new ServiceMessageHandler(this, 1));
    }

    /**
     * Generic constructor with the role code last; obj goes to target and obj2 to data.
     */
    public CameraAdapter(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    private final void reportError(Throwable th) {
    }

    /**
     * Adds two polynomials over the same field. Addition here is coefficient-wise XOR, aligned at
     * the lowest degree because arrays run from highest degree down.
     */
    public CameraAdapter add(CameraAdapter other) {
        GaloisField otherField = (GaloisField) other.target;
        GaloisField field = (GaloisField) this.target;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Zero is the identity, so the other operand is returned unchanged as the same instance.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.data;
        int[] smaller = (int[]) other.data;
        // After the swap, larger has at least as many entries; equal lengths also swap, which
        // changes nothing.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // High-order terms that only the longer polynomial has are copied unchanged. For example,
        // {1,0,3} + {5,6} has lengthDiff 1 and gives {1, 0^5, 3^6} = {1,5,5}.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Going through the constructor strips leading zeros left by cancellation. For example,
        // {3,1} + {3,2} gives {0,3}, which is stored as {3}.
        return new CameraAdapter(field, sum);
    }

    /**
     * The shared cancelled flag is set before cancel(true) interrupts the future. Clearing target
     * makes any later call do nothing.
     */
    public void cancelPending() {
        TaggedHolder holder = (TaggedHolder) this.target;
        if (holder != null) {
            ((AtomicBoolean) holder.cancelled).set(true);
            ((ScheduledFuture) holder.future).cancel(true);
        }
        this.target = null;
    }

    /**
     * Pairs the callback with the executor in a CaptureCallbackWrapper and passes the
     * ExecutionContext's Handler to the session. Any exception, including a checked
     * CameraAccessException, is rethrown unchanged through sneakyThrow.
     */
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            return ((CameraCaptureSession) this.target).captureBurst(list, new CaptureCallbackWrapper(executor, captureCallback), (Handler) ((ExecutionContext) this.data).handler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single-request form of captureBurst; here CameraAccessException is declared instead of being
     * passed through sneakyThrow.
     */
    public int capture(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback)
            throws CameraAccessException {
        return ((CameraCaptureSession) this.target).capture(captureRequest, new CaptureCallbackWrapper(executor, captureCallback), (Handler) ((ExecutionContext) this.data).handler);
    }

    /**
     * Kind 25 asks the buffer for its cleaner and calls clean on it, skipping buffers that return
     * no cleaner. Other kinds pass the buffer to Unsafe.invokeCleaner. The kind must match the
     * path that the reflective constructor set up.
     */
    public void cleanBuffer(ByteBuffer byteBuffer) throws IllegalAccessException, InvocationTargetException {
        switch (this.kind) {
            case 25:
                Object cleaner = ((Method) this.target).invoke(byteBuffer, new Object[0]);
                if (cleaner != null) {
                    ((Method) this.data).invoke(cleaner);
                }
                return;
            default:
                ((Method) this.data).invoke(this.target, byteBuffer);
                return;
        }
    }

    // Evaluates the polynomial at the given point.
    public int evaluate(int point) {
        int index = 0;
        // At x = 0 every term except the constant vanishes, so the last array entry is the result.
        if (point == 0) {
            return coefficient(0);
        }
        int[] coefficients = (int[]) this.data;
        // Horner's rule from the highest coefficient, where result = result·x XOR next. For
        // {a,b,c} this yields ((a·x)^b)·x^c.
        if (point != 1) {
            int result = coefficients[0];
            int length = coefficients.length;
            for (int i = 1; i < length; i++) {
                result = ((GaloisField) this.target).multiply(point, result) ^ coefficients[i];
            }
            return result;
        }
        // At x = 1 every power is 1, so the value is the XOR of all coefficients. For example,
        // {1,5,5} gives 1^5^5 = 1.
        int length = coefficients.length;
        int sum = 0;
        while (index < length) {
            sum ^= coefficients[index];
            GaloisField field = GaloisField.DEFAULT_FIELD;
            index++;
        }
        return sum;
    }

    /**
     * Maps a degree to an index counted from the end, so degree 0 is the last entry. A degree
     * above degree() gives a negative index and throws ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int degree) {
        int[] coefficients = (int[]) this.data;
        return coefficients[(coefficients.length - 1) - degree];
    }

    /**
     * Relies on the constructor having stripped leading zeros; the zero polynomial {0} reports
     * degree 0.
     */
    public int degree() {
        return ((int[]) this.data).length - 1;
    }

    /**
     * Checking only the leading entry is enough, because only the zero polynomial keeps a zero
     * there.
     */
    public boolean isZero() {
        return ((int[]) this.data)[0] == 0;
    }

    /**
     * Multiplies every coefficient by a field element. A factor of 1 returns this same instance,
     * and 0 returns the field's shared zero polynomial.
     */
    public CameraAdapter scale(int factor) {
        GaloisField field = (GaloisField) this.target;
        if (factor == 0) {
            return field.zero;
        }
        if (factor == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.data;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = field.multiply(coefficients[i], factor);
        }
        return new CameraAdapter(field, scaled);
    }

    /**
     * Code 0 means success and hands result.value to the callback. Any other code goes to a
     * DispatchTask instead, so both outcomes run on the executor and not on the calling thread.
     */
    public void dispatch(LoadResult result) {
        int code = result.code;
        Executor executor = (Executor) this.data;
        LoadCallback callback = (LoadCallback) this.target;
        if (code == 0) {
            executor.execute(new TaskRunnable(19, callback, result.value));
        } else {
            executor.execute(new DispatchTask(callback, code, 1));
        }
    }

    /**
     * Repeating burst form of capture; it uses the same wrapper and Handler and declares
     * CameraAccessException.
     */
    public int repeatBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback)
            throws CameraAccessException {
        return ((CameraCaptureSession) this.target).setRepeatingBurst(list, new CaptureCallbackWrapper(executor, captureCallback), (Handler) ((ExecutionContext) this.data).handler);
    }

    /**
     * Repeating single-request form; like captureBurst, it rethrows any exception through
     * sneakyThrow.
     */
    public int repeatRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            return ((CameraCaptureSession) this.target).setRepeatingRequest(captureRequest, new CaptureCallbackWrapper(executor, captureCallback), (Handler) ((ExecutionContext) this.data).handler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        Object read;
        ResponseBody body = (ResponseBody) obj;
        Reader reader = body.charStream();
        JsonReader jsonReader = ((Gson) this.target).newJsonReader(reader);
        try {
            read = ((TypeAdapter) this.data).read(jsonReader);
            // Rejects bodies that have content after the first JSON value, instead of silently
            // ignoring it.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed even when reading or the trailing-content check throws.
            body.close();
        }
        return read;
    }

    /**
     * Dispatches on kind to the location client. Kind 20 sends a current-location query with a
     * cancel token, kind 21 an update request tied to a PendingIntent, and any other kind a region
     * request. Each call is handed the same task source.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        CancellableTaskSource taskSource = (CancellableTaskSource) obj2;
        LocationClient client = (LocationClient) obj;
        switch (this.kind) {
            case 20:
                com.google.android.gms.common.api.a_2.d_2 clientKey = LocationApi.CLIENT_KEY;
                client.getCurrentLocation((LocationQuery) this.target, (CancelToken) this.data, taskSource);
                return;
            case 21:
                com.google.android.gms.common.api.a_2.d_2 updatesKey = LocationApi.CLIENT_KEY;
                client.requestUpdates((PendingIntent) this.target, (LocationRequest) this.data, taskSource);
                return;
            default:
                client.registerRequest((RegionRequest) this.target, (PendingIntent) this.data, taskSource);
                return;
        }
    }

    @Override
    public void stopSession() {
        LocationClient client = (LocationClient) this.target;
        SessionListener listener = (SessionListener) this.data;
        // A RemoteException during unregistering is caught and dropped, so stopSession never
        // throws it.
        try {
            client.unregisterListener(listener, true, new CancellableTaskSource());
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void connect(InputStream inputStream, int length) throws IOException {
        // data[0] is a write cursor into the byte array held in target, shared across calls.
        int[] offset = (int[]) this.data;
        try {
            int total = 0;
            // Loops because a single read may return fewer bytes than asked for; a negative count
            // means end of stream and ends the loop early.
            while (total < length) {
                int count = inputStream.read((byte[]) this.target, offset[0] + total, length - total);
                if (count < 0) {
                    break;
                }
                total += count;
            }
            // The cursor moves by the requested length so the next call writes after this block;
            // for example, cursor 10 and length 4 leaves it at 14.
            offset[0] += length;
        } finally {
            // The stream is closed whether or not reading throws.
            inputStream.close();
        }
    }

    @Override
    public CameraManager getCameraManager() {
        return (CameraManager) this.target;
    }

    @Override
    public Object getDelegate(ApiCall call) {
        Executor executor = (Executor) this.data;
        // A null executor returns the call unwrapped; otherwise ExecutorCall binds the call to
        // that executor.
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    @Override
    public void getRequestedTimeForJob() {
        ((CancellableTaskSource) this.data).complete(null);
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    /**
     * Each callback maps to one wrapper, which is reused on repeat registration so that unregister
     * finds the same object. The map's own monitor guards the lookup and the insertion together.
     */
    @Override
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CameraAdapter handlerHolder = (CameraAdapter) this.data;
        AvailabilityCallbackWrapper wrapper;
        if (availabilityCallback != null) {
            HashMap callbacks = (HashMap) handlerHolder.target;
            synchronized (callbacks) {
                wrapper = (AvailabilityCallbackWrapper) ((HashMap) handlerHolder.target).get(availabilityCallback);
                if (wrapper == null) {
                    wrapper = new AvailabilityCallbackWrapper(executor, availabilityCallback);
                    ((HashMap) handlerHolder.target).put(availabilityCallback, wrapper);
                }
            }
        } else {
            // A null callback passes a null wrapper straight to CameraManager.
            wrapper = null;
        }
        ((CameraManager) this.target).registerAvailabilityCallback(wrapper, (Handler) handlerHolder.data);
    }

    /**
     * Posts the response to the ExecutorCall's callback executor. CallbackDispatch code 10 marks a
     * response here, and postFailure uses 11.
     */
    @Override
    public void postResponse(ApiCall call, ApiResponse apiResponse) {
        ((ExecutorCall) this.data).callbackExecutor.execute(new CallbackDispatch(this, (ApiCallback) this.target, apiResponse, 10));
    }

    /**
     * Maps the known string keys from the XML config onto AnalyticsConfig. Unknown keys are logged
     * as warnings and otherwise ignored.
     */
    @Override
    public void putString(String str, String value) {
        boolean equals = "ga_appName".equals(str);
        AnalyticsConfig config = (AnalyticsConfig) this.data;
        if (equals) {
            config.appName = value;
        } else if ("ga_appVersion".equals(str)) {
            config.appVersion = value;
        } else if ("ga_logLevel".equals(str)) {
            config.logLevel = value;
        } else {
            ((ServiceContext) this.target).getLogger().warn("String xml configuration name not recognized", str);
        }
    }

    @Override
    public void setDelegate(BackgroundDetector backgroundDetector) {
        throw new IllegalStateException();
    }

    /**
     * Removing queued messages with this token first keeps at most one pending. The new message is
     * always sent after the constant 1,800,000 ms, which is 30 minutes.
     */
    @Override
    public void setReloadTimeoutMilliseconds(long j) {
        Handler handler = (MainHandler) this.target;
        Object token = Monitor.TOKEN;
        handler.removeMessages(1, token);
        handler.sendMessageDelayed(handler.obtainMessage(1, token), 1800000L);
    }

    /**
     * Converts the platform CameraAccessException into CameraAccessError, so callers handle one
     * exception type.
     */
    @Override
    public CameraCharacteristics getCharacteristics(String str) throws CameraAccessError {
        try {
            return ((CameraManager) this.target).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    @Override
    public Set getEmptySet() throws CameraAccessError {
        return Collections.EMPTY_SET;
    }

    @Override
    public void putBoolean(String str, boolean value) {
        // dryRun is stored as 1 for true and 0 for false; other boolean keys are only logged.
        if ("ga_dryRun".equals(str)) {
            ((AnalyticsConfig) this.data).dryRun = value ? 1 : 0;
        } else {
            ((ServiceContext) this.target).getLogger().warn("Bool xml configuration name not recognized", str);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Failure side of future callbacks, chosen by kind. Kind 0 ignores the failure, kind 2
        // treats any failure as a broken invariant, kind 13 mirrors the outcome into a linked
        // future or callback, kind 28 drops a capture request, and all other kinds report a
        // capture error.
        switch (this.kind) {
            case 0:
                return;
            case 2:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            case 13:
                // A cancellation propagates as cancel(false) on the linked future, while any other
                // error completes the callback with null. Checks.state requires that the call
                // returned true.
                if (th instanceof CancellationError) {
                    Checks.state(((ListenableFuture) this.data).cancel(false));
                } else {
                    Checks.state(((ResultCallback) this.target).set(null));
                }
                return;
            case 28:
                // Runs only on the main thread. State is cleared only if this request is still the
                // one stored in the tracker, so a late failure for an older request leaves a newer
                // one in place.
                ThreadChecks.checkMainThread();
                G1_2 tracker = (G1_2) this.data;
                ProcessingRequest current = (ProcessingRequest) tracker.a;
                if ((ProcessingRequest) this.target == current) {
                    CameraLog.debug("CaptureNode", "request aborted, id=" + ((ProcessingRequest) tracker.a).id);
                    ImageTracker imageTracker = (ImageTracker) tracker.g;
                    if (imageTracker != null) {
                        imageTracker.pending = null;
                    }
                    tracker.a = null;
                }
                return;
            default:
                CaptureBundle bundle = (CaptureBundle) this.target;
                // Aborted requests are skipped entirely, including the advance to the next
                // request. Otherwise the error is reported and the session then moves on to its
                // next request.
                if (!((RequestState) bundle.state).isAborted()) {
                    int stageId = ((CaptureStage) bundle.stages.get(0)).getId();
                    boolean isCaptureFailure = th instanceof CaptureFailure;
                    CapturePipeline pipeline = (CapturePipeline) this.data;
                    // A failure that is already a CaptureFailure is passed as is; any other
                    // failure is wrapped with code 2. Either way, the error consumer receives a
                    // CaptureError tagged with the first stage's id.
                    if (isCaptureFailure) {
                        ErrorDispatcher dispatcher = pipeline.dispatcher;
                        CaptureFailure failure = (CaptureFailure) th;
                        CaptureError error = new CaptureError(stageId, failure);
                        ThreadChecks.checkMainThread();
                        dispatcher.node.errorConsumer.accept(error);
                    } else {
                        ErrorDispatcher dispatcher = pipeline.dispatcher;
                        CaptureFailure failure = new CaptureFailure(2, "Failed to submit capture request", th);
                        CaptureError error = new CaptureError(stageId, failure);
                        ThreadChecks.checkMainThread();
                        dispatcher.node.errorConsumer.accept(error);
                    }
                    ((ExecutionContext) pipeline.session).next();
                }
                return;
        }
    }

    /**
     * Parsing and delivery are guarded separately. A parse error goes to postFailure, while an
     * exception thrown by postResponse is only printed and never turned into a failure callback.
     * Each caught Throwable passes through NetUtils.throwIfFatal first.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ApiCallback callback = (ApiCallback) this.target;
        HttpCall httpCall = (HttpCall) this.data;
        ApiResponse apiResponse;
        try {
            apiResponse = httpCall.parseResponse(response);
        } catch (Throwable th) {
            NetUtils.throwIfFatal(th);
            try {
                callback.postFailure(httpCall, th);
            } catch (Throwable th2) {
                NetUtils.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.postResponse(httpCall, apiResponse);
        } catch (Throwable th) {
            NetUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Network failures go straight to postFailure; errors thrown by the callback itself are
     * printed after the same fatal check.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        try {
            ((ApiCallback) this.target).postFailure((HttpCall) this.data, e);
        } catch (Throwable th) {
            NetUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Drops the finished session, then decides whether the device may close. Ordinals
                // 1 and 5 go straight to the check, while 6, or 7 with a nonzero errorCode, first
                // log that a reopen is needed. Every other state returns without closing.
                CameraController cameraController = (CameraController) this.data;
                cameraController.pendingSessions.remove((SessionHandle) this.target);
                int ordinal = cameraController.state.ordinal();
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 6 && (ordinal != 7 || cameraController.errorCode == 0)) {
                        return;
                    }
                    cameraController.log("Camera reopen required. Checking if the current camera can be closed safely.", null);
                }
                // The device closes only once no sessions are pending, and the field is nulled so
                // it is not closed a second time.
                if (cameraController.pendingSessions.isEmpty() && cameraController.cameraDevice != null) {
                    cameraController.log("closing camera", null);
                    DeviceCloser.close(cameraController.cameraDevice);
                    cameraController.cameraDevice = null;
                }
                return;
            case 2:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.data).release();
                return;
            case 13:
                Checks.state(((ResultCallback) this.target).set(null));
                return;
            case 28:
                return;
            // On success, the capture session simply advances to its next request.
            default:
                ((ExecutionContext) ((CapturePipeline) this.data).session).next();
                return;
        }
    }

    @Override
    public void postFailure(ApiCall call, Throwable th) {
        ((ExecutorCall) this.data).callbackExecutor.execute(new CallbackDispatch(this, (ApiCallback) this.target, th, 11));
    }

    @Override
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessError {
        // Both arguments must be non-null before wrapping. The camera opens on the holder's
        // Handler, and access errors become CameraAccessError.
        Checks.notNull(executor);
        Checks.notNull(stateCallback);
        StateCallbackWrapper wrapper = new StateCallbackWrapper(executor, stateCallback);
        CameraAdapter handlerHolder = (CameraAdapter) this.data;
        try {
            ((CameraManager) this.target).openCamera(str, wrapper, (Handler) handlerHolder.data);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    @Override
    public String[] getCameraIdList() throws CameraAccessError {
        try {
            return ((CameraManager) this.target).getCameraIdList();
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    @Override
    public void putInt(String str, int value) {
        // Only ga_dispatchPeriod is recognised; other integer keys are logged.
        if ("ga_dispatchPeriod".equals(str)) {
            ((AnalyticsConfig) this.data).dispatchPeriod = value;
        } else {
            ((ServiceContext) this.target).getLogger().warn("Int xml configuration name not recognized", str);
        }
    }

    @Override
    public void runOnMain(Throwable th) {
        HandlerHolder holder = (HandlerHolder) this.data;
        // Posts the Runnable held in target to the holder's Handler.
        holder.handler.post((Runnable) this.target);
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        // Blocks the current thread until the crash worker executor finishes the settings fetch. A
        // null result leaves the cache, preferences and pending task untouched, and either way an
        // already completed task is returned.
        JSONObject settingsJson = (JSONObject) ((CrashWorkers) this.target).worker.getExecutor().submit(new SettingsFetch(this, 0)).get();
        if (settingsJson != null) {
            SettingsController controller = (SettingsController) this.data;
            Settings settings = controller.parser.parse(settingsJson);
            long expiresAt = settings.expiresAtMillis;
            // The cache entry is written with the expiry time taken from the parsed settings.
            controller.cache.write(expiresAt, settingsJson);
            CrashlyticsLogger.getInstance().debug("Loaded settings: " + settingsJson.toString());
            String instanceId = controller.requestData.instanceId;
            SharedPreferences.Editor edit = ResourceLookup.getPreferences(controller.context).edit();
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            // settingsRef is updated before the pending task is completed with the same settings
            // object.
            controller.settingsRef.set(settings);
            ((CancellableTaskSource) controller.taskRef.get()).complete(settings);
        }
        return TaskResults.completed(null);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Renders terms from the highest degree down as powers of a, using the field's log
                // table. For example, a coefficient whose log is 2 at degree 3 prints a^2x^3, and
                // a coefficient of 1 is left out except on the constant term.
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            GaloisField field = (GaloisField) this.target;
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            int exponent = field.logTable[coefficient];
                            if (exponent == 0) {
                                sb.append('1');
                            } else if (exponent == 1) {
                                sb.append('a');
                            } else {
                                sb.append("a^");
                                sb.append(exponent);
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(degree);
                            }
                        }
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void unregister(CameraManager.AvailabilityCallback availabilityCallback) {
        AvailabilityCallbackWrapper wrapper;
        if (availabilityCallback != null) {
            CameraAdapter handlerHolder = (CameraAdapter) this.data;
            synchronized ((HashMap) handlerHolder.target) {
                wrapper = (AvailabilityCallbackWrapper) ((HashMap) handlerHolder.target).remove(availabilityCallback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.target).unregisterAvailabilityCallback(wrapper);
    }

    @Override
    public void onBoundsObtained() {
        ((MarkableStream) this.target).fixMarkLimit();
    }

    @Override
    public void putStringAlt(String str, String value) {
    }

    @Override
    public InputStream openStream(String str) throws IOException {
        // Both timeouts are 20 seconds. The connection is stored in target before the response
        // code is read, so release can disconnect it even when this method throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        this.target = connection;
        int responseCode = connection.getResponseCode();
        if (responseCode == 200) {
            InputStream inputStream = connection.getInputStream();
            this.data = inputStream;
            return inputStream;
        }
        // Status codes map to exceptions: 404 gives FileNotFoundException, 503 gives
        // ServiceUnavailableException, and any other non-200 code gives a plain IOException. Each
        // carries a message built from the code.
        String message = StringHelpers.concatInt(responseCode, "Bad response: ");
        if (responseCode == 404) {
            throw new FileNotFoundException(message);
        }
        if (responseCode == 503) {
            throw new ServiceUnavailableException(message);
        }
        throw new IOException(message);
    }

    @Override
    public void deliverBitmap(BitmapRecycler recycler, Bitmap bitmap) {
        // If the wrapped stream recorded an IOException while decoding, the bitmap is recycled and
        // that exception rethrown. Otherwise the method returns and leaves the bitmap alone.
        try {
            IOException exception = ((ExceptionCatchingStream) this.data).getException();
            if (exception == null) {
                return;
            }
            if (bitmap != null) {
                recycler.recycle(bitmap);
            }
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ParsedConfig getEditor() {
        return (AnalyticsConfig) this.data;
    }

    @Override
    public void release() {
        // Kind 16 replaces any queued token message with one sent at once. Other kinds close the
        // stream that openStream saved, logging any close error, and then disconnect. Either field
        // may be null if openStream failed early.
        switch (this.kind) {
            case 16:
                Handler handler = (MainHandler) this.target;
                Object token = Monitor.TOKEN;
                handler.removeMessages(1, token);
                handler.sendMessage(handler.obtainMessage(1, token));
                return;
            default:
                HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
                try {
                    InputStream inputStream = (InputStream) this.data;
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    TagLogger.error("HttpUrlConnectionNetworkClient: Error when closing http input stream: ".concat(String.valueOf(e.getMessage())), e);
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return;
        }
    }

    @Override
    public BackgroundDetector getDetector() {
        return (BackgroundDetector) this.target;
    }

    @Override
    public void cancelDispatch() {
        ((MainHandler) this.target).removeMessages(1, Monitor.TOKEN);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
