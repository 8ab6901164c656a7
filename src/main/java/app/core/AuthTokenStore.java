/*
 * Bundles many unrelated callbacks and helpers behind one class. Each constructor sets the integer
 * kind and fills the three untyped slots primary, secondary and extra, and every method casts
 * those slots to the types it expects, so a method only works on an instance built by the matching
 * constructor. The larger groups are a bit-level decoder, an HTTP settings request helper, and
 * upload-result handlers that persist a status and wake waiters. Smaller groups are a look-ahead
 * line reader, a JSON array pruner, a pooled-object factory, synchronized outline caches, and
 * camera-capture result callbacks. The decoder extracts data regions from a module matrix, reads
 * 8-module groups, and decodes numeric, alphanumeric and ISO/IEC 646 runs.
 */
package app.core;

import camerax.pigeon.ResultHolder;
import camerax.pigeon.BaseAuthUrlBuilder;
import camerax.pigeon.InternetConnectionUseCase;
import camerax.pigeon.CaptureHandler;
import camerax.pigeon.BitMath;
import camerax.pigeon.FileUploadContext;

import app.measurement.ParcelableMeasurementRecord;
import app.measurement.MeasurementCore;
import app.measurement.UploadRecord;
import app.measurement.UploadStatus;
import app.measurement.MeasurementStore;
import app.measurement.UploadStatusUpdate;
import app.measurement.BatchUploader;
import app.measurement.UploadBatch;
import app.measurement.MeasurementConfig;
import app.measurement.UploadResultListener;
import app.measurement.BatchUploadListener;

import app.resources4.ResourceIds;
import app.resources.ResourceStyleables;

import app.tagmanager.TimeoutTask;

import math.mix.StringHelpers;

import outline.OutlineCacheKey;
import outline.OutlineCacheProvider;
import outline.OutlineResult;
import outline.OutlineSource;
import outline.PathCacheProvider;
import outline.PathOutlineCache;
import outline.RectOutlineCacheProvider;
import outline.RoundedOutlineCache;
import outline.RoundedOutlineResult;

import capture.CaptureCallbackHandler;
import capture.CaptureError;
import capture.FileReference;
import capture.CancellationError;
import capture.ViewSink;

import futures.ListenerHolder;
import futures.FutureUtil;

import callbacks.ThreadCallback;

import completer.FutureCallbackCompat;
import completer.ResultCallback;

import pool.PoolEntryListener;
import pool.ObjectPool;
import pool.Results;

import util.Tracer;
import util.PoolFactory;
import util.Poolable;
import util.PoolCallback;
import util.PoolableState;

import loading.EncodeOptions;
import loading.Key;
import loading.Transformation;
import loading.Loader;

import lifecycle.Releasable;

import encoding.EncodeContext;

import tasks.StatusUpdateTask;

import styling.AttributeResolver;
import styling.ColorResolver;

import dispatch.PendingItem;
import dispatch.Dispatcher;

import scheduling.Schedulers;
import scheduling.DeferredSlot;

import work.TaskState;

import functions.KeyMapper;
import functions.Mapper;

import session.JsonPruner;
import session.Session;

import content.ResultObserver;

import bits.BitReader;
import bits.BitMatrix;

import decoding.DecodeState;
import decoding.VersionInfo;

import fields.DecodeResult;
import fields.CharTable;
import fields.Mode;
import fields.AlphaChar;
import fields.ChunkInfo;

import steps.DecodeStep;

import barcode.FormatException;
import barcode.ChecksumException;

import settings.AppInfo;

import http.HttpRequest;
import http.HttpResponse;
import http.HttpTransport;

import errors.ErrorFactory;

import crash.VersionProvider;

import checks.Decoder;

import logging.CrashlyticsLogger;

import guards.Preconditions;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback interfaces at once, but only the methods that match the constructor
 * used can be called without a ClassCastException, because each one casts the shared slots to its
 * own types.
 */
public class AuthTokenStore implements PathCacheProvider, RectOutlineCacheProvider, OutlineCacheProvider, CaptureCallbackHandler, ListenerHolder, FutureCallbackCompat, PoolEntryListener, ThreadCallback, UploadResultListener, BatchUploadListener, KeyMapper, JsonPruner, ResultObserver {
    /**
     * Tag fixed by the constructor. onFailure and onSuccess branch on 4, and onBatchUploadComplete
     * branches on 18; every other method ignores it.
     */
    public final int kind;
    /**
     * The three slots below have no fixed type. Their meaning is set by the constructor, so check
     * which constructor built an instance before reading or writing one.
     */
    public Object primary;
    public Object secondary;
    public Object extra;

    public AuthTokenStore(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the three objects rotated: the first argument goes to extra, the second to primary
     * and the third to secondary. The boolean does not affect any field.
     */
    public AuthTokenStore(int kind, Object primary, Object secondary, Object extra, boolean z) {
        this.kind = kind;
        this.extra = primary;
        this.primary = secondary;
        this.secondary = extra;
    }

    /**
     * Parameter names match the fields they fill. getInstance uses it with kind 15, and
     * encodeResource uses it with kind 28.
     */
    public AuthTokenStore(Object secondary, Object extra, Object primary, int kind) {
        this.kind = kind;
        this.primary = secondary;
        this.secondary = extra;
        this.extra = primary;
    }

    /**
     * Reads i6 bits starting at bit index i5 and packs them most significant bit first. For
     * example, bits 1,0,1 at i5..i5+2 with i6 = 3 give 4 | 0 | 1 = 5. With i6 = 0 the result is 0.
     * The caller must keep i5 + i6 within the reader's size.
     */
    public static int readBits(int i5, int i6, BitReader bitReader) {
        int iK;
        int i8 = 0;
        for (int i9 = 0; i9 < i6; i9++) {
            if (bitReader.get(i5 + i9)) {
                // The bit read at offset i9 lands at position i6 - 1 - i9, so the first bit read
                // becomes the highest bit.
                iK = 1 << ((i6 - i9) - 1);
            } else {
                iK = 0;
            }
            i8 |= iK;
        }
        return i8;
    }

    /**
     * Builds the query map for a settings request. The numeric source is stored as its decimal
     * string. The instance entry is added only when instanceId is neither null nor empty, as
     * TextUtils.isEmpty treats both the same.
     */
    public static HashMap buildReportParams(AppInfo appInfo) {
        HashMap map = new HashMap();
        map.put("build_version", appInfo.buildVersion);
        map.put("display_version", appInfo.displayVersion);
        map.put("source", Integer.toString(appInfo.source));
        String str = appInfo.instanceId;
        if (!TextUtils.isEmpty(str)) {
            map.put("instance", str);
        }
        return map;
    }

    /**
     * Throws an Error subclass rather than an Exception, so callers that catch only Exception will
     * not stop it on API 29 and above.
     */
    public static void requireApiBelow29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * Always sets the client type and Accept headers. Each other header is skipped when its value
     * is null. The installation id is fetched again on every call, not cached here.
     */
    public static void applyHeaders(HttpRequest httpRequest, AppInfo appInfo) {
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
        httpRequest.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", VersionProvider.getVersion());
        httpRequest.header("Accept", "application/json");
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion);
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion);
        putHeaderIfNotNull(httpRequest, "X-CRASHLYTICS-INSTALLATION-ID", appInfo.installIdProvider.getInstallIds().getInstallationId());
    }

    /**
     * Drops a null value, so a missing header is left out rather than sent empty.
     */
    public static void putHeaderIfNotNull(HttpRequest httpRequest, String str, String str2) {
        if (str2 != null) {
            httpRequest.header(str, str2);
        }
    }

    /**
     * Creates a kind 15 instance whose extra holds the string after the
     * ErrorFactory.requireNotNull check. primary and secondary stay null.
     */
    public static AuthTokenStore getInstance(String str) {
        return new AuthTokenStore(null, null, (String) ErrorFactory.requireNotNull(str, "error"), 15);
    }

    /**
     * Expects the kind 5 instance: extra is the logger and primary the request URL used in log
     * messages. Only codes 200 to 203 are parsed, so even 204 is logged as a failure. A returned
     * null means either a rejected status or a body that is not a JSON object; the caller cannot
     * tell these apart.
     */
    public JSONObject parseSettingsResponse(HttpResponse httpResponse) {
        JSONObject jSONObject;
        int iB = httpResponse.code();
        String str = StringHelpers.concatInt(iB, "Settings response code was: ");
        CrashlyticsLogger crashlyticsLogger = (CrashlyticsLogger) this.extra;
        crashlyticsLogger.logVerbose(str);
        String str2 = (String) this.primary;
        if (iB != 200 && iB != 201 && iB != 202 && iB != 203) {
            crashlyticsLogger.logError("Settings request failed; (status: " + iB + ") from " + str2);
            return null;
        }
        String strA = httpResponse.body();
        try {
            jSONObject = new JSONObject(strA);
        } catch (Exception e) {
            // The raw body is logged at debug level only when parsing fails, which helps when the
            // response is not valid JSON.
            crashlyticsLogger.logException("Failed to parse settings JSON from " + str2, e);
            crashlyticsLogger.logDebug("Settings response " + strA);
            jSONObject = null;
        }
        return jSONObject;
    }

    /**
     * Works on the kind 22 instance: secondary is a queue of pending lines, primary the reader,
     * and extra the one-line look-ahead. A line already held in extra makes repeated calls return
     * true without reading more, so nextLine must clear it.
     */
    public boolean hasNextLine() throws IOException {
        if (((String) this.extra) == null) {
            ArrayDeque arrayDeque = (ArrayDeque) this.secondary;
            // Queued lines take priority over the reader and are returned as they are, neither
            // trimmed nor skipped when blank.
            if (arrayDeque.isEmpty()) {
                String strTrim;
                // Reader lines are trimmed, and blank ones are skipped. At end of input extra is
                // left null and false is returned, so later calls try readLine again.
                do {
                    BufferedReader bufferedReader = (BufferedReader) this.primary;
                    String line = bufferedReader.readLine();
                    this.extra = line;
                    if (line == null) {
                        return false;
                    }
                    strTrim = line.trim();
                    this.extra = strTrim;
                } while (strTrim.isEmpty());
                return true;
            }
            String str = (String) arrayDeque.poll();
            this.extra = (String) Decoder.checkNotNull(str);
            return true;
        }
        return true;
    }

    /**
     * Removes every element equal to secondary from the JSON array stored under key primary, and
     * mirrors the result into the session store in extra. For example, ["a","b","a"] pruned of "a"
     * becomes ["b"]. If every element matches, an empty array is kept.
     */
    @Override
    public JSONObject pruneArrayEntry(JSONObject jSONObject) {
        Session session = (Session) this.extra;
        String str = (String) this.primary;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray(str);
            JSONArray jSONArray2 = new JSONArray();
            // An array of zero or one elements has its whole key removed, whether or not the
            // single element equals the value.
            if (jSONArray.length() <= 1) {
                jSONObject.remove(str);
                session.store.remove(str);
                return jSONObject;
            }
            for (int i5 = 0; i5 < jSONArray.length(); i5++) {
                Object obj = this.secondary;
                if (!jSONArray.get(i5).equals(obj)) {
                    jSONArray2.put(jSONArray.get(i5));
                }
            }
            jSONObject.put(str, jSONArray2);
            session.store.put(str, jSONArray2);
            return jSONObject;
        } catch (JSONException unused) {
            jSONObject.remove(str);
            session.store.remove(str);
            return jSONObject;
        }
    }

    /**
     * Checks the up to five bits starting at i5 against the pattern 0,0,1,0,0. It returns false
     * when not even one bit remains at i5. Near the end, bits past the reader's size are not
     * checked, so a tail of 0,0,1 alone passes.
     */
    public boolean canStartSegment(int i5) {
        BitReader bitReader = (BitReader) this.primary;
        if (i5 + 1 > bitReader.getSize()) {
            return false;
        }
        for (int i6 = 0; i6 < 5 && i6 + i5 < bitReader.getSize(); i6++) {
            // Offset 2 is the only position that must be set; any set bit at offsets 0, 1, 3 or 4
            // rejects the pattern.
            if (i6 == 2) {
                if (!bitReader.get(i5 + 2)) {
                    return false;
                }
            } else if (bitReader.get(i5 + i6)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the look-ahead line and clears extra, so the next hasNextLine fetches a fresh line.
     * Throws NoSuchElementException once both the queue and the reader are exhausted.
     */
    public String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String str = (String) this.extra;
        this.extra = null;
        return str;
    }

    /**
     * Works on the kind 6 instance. i5 is the row and i6 the column, as the get(i6, i5) call
     * shows, and i7 and i8 are the row and column counts. Before returning the module from
     * primary, it sets the same module in secondary, which records which modules have been read.
     */
    public boolean isModuleBlack(int i5, int i6, int i7, int i8) {
        // Wrap negative coordinates around the symbol edges
        if (i5 < 0) {
            i5 += i7;
            // After a row wrap the column moves right by 4 - ((rows + 4) & 7). For example, with
            // 12 rows: i5 = -1 becomes 11 and i6 shifts by 4 - (16 & 7) = 4; with 14 rows the
            // shift is 4 - 2 = 2.
            i6 += 4 - ((i7 + 4) & 7);
        }
        if (i6 < 0) {
            i6 += i8;
            // A column wrap shifts the row by the same formula, using the column count in place of
            // the row count.
            i5 += 4 - ((i8 + 4) & 7);
        }
        ((BitMatrix) this.secondary).set(i6, i5);
        return ((BitMatrix) this.primary).get(i6, i5);
    }

    /**
     * Packs eight modules into one byte, most significant first. Two come from row r-2 (columns
     * c-2 and c-1), three from row r-1 and three from row r (columns c-2, c-1 and c). If only (r,
     * c) is black the result is 1; if only (r-2, c-2) is black it is 128.
     */
    public int readModuleBits(int i5, int i6, int i7, int i8) {
        // The first module is shifted twice in total, here and on the next shift, so it ends up as
        // bit 7 after all eight reads.
        int iIsModuleBlack = (isModuleBlack(i5 - 2, i6 - 2, i7, i8) ? 1 : 0) << 1;
        if (isModuleBlack(i5 - 2, i6 - 1, i7, i8)) {
            iIsModuleBlack |= 1;
        }
        int i9 = iIsModuleBlack << 1;
        if (isModuleBlack(i5 - 1, i6 - 2, i7, i8)) {
            i9 |= 1;
        }
        int i10 = i9 << 1;
        if (isModuleBlack(i5 - 1, i6 - 1, i7, i8)) {
            i10 |= 1;
        }
        int i11 = i10 << 1;
        if (isModuleBlack(i5 - 1, i6, i7, i8)) {
            i11 |= 1;
        }
        int i12 = i11 << 1;
        if (isModuleBlack(i5, i6 - 2, i7, i8)) {
            i12 |= 1;
        }
        int i13 = i12 << 1;
        if (isModuleBlack(i5, i6 - 1, i7, i8)) {
            i13 |= 1;
        }
        int i14 = i13 << 1;
        return isModuleBlack(i5, i6, i7, i8) ? i14 | 1 : i14;
    }

    @Override
    public PathOutlineCache createPathCache(Shape shape, OutlineSource outlineSource) {
        // Passes this instance as the provider, so the new cache looks up outlines through
        // getOutline and shares this instance's maps and lock.
        return new PathOutlineCache(shape, outlineSource, this);
    }

    /**
     * Groups values into a map. extra maps the element to its key. When the key is new, primary
     * creates the collection, which is put into the map before use. secondary maps the element to
     * the value that is added. For example, grouping words by first letter adds "apple" under 'a'.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        Map map = (Map) obj;
        Object objApply = ((Mapper) this.extra).apply(obj2);
        Collection collection = (Collection) map.get(objApply);
        if (collection == null) {
            collection = (Collection) ((Mapper) this.primary).apply(objApply);
            map.put(objApply, collection);
        }
        collection.add(((Mapper) this.secondary).apply(obj2));
    }

    /**
     * Holds the same monitor as getOutline and getRoundedOutline, so a clear cannot interleave
     * with a lookup. The reusable key in extra is also dropped and is recreated on the next
     * lookup.
     */
    @Override
    public void clear() {
        synchronized (this) {
            MutableScatterMap mutableScatterMap = (MutableScatterMap) this.primary;
            if (mutableScatterMap != null) {
                mutableScatterMap.clear();
            }
            MutableScatterMap mutableScatterMap2 = (MutableScatterMap) this.secondary;
            if (mutableScatterMap2 != null) {
                mutableScatterMap2.clear();
            }
            this.extra = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Takes an object from the pool in extra and falls back to the factory in primary when the
     * pool returns null. A Poolable result has its recycled flag cleared, which undoes the flag
     * that release sets. The log line appears only when the FactoryPools tag is loggable at
     * VERBOSE, which is level 2.
     */
    @Override
    public Object acquire() {
        Object objC = ((ObjectPool) this.extra).acquire();
        if (objC == null) {
            PoolFactory poolFactory = (PoolFactory) this.primary;
            objC = poolFactory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(objC.getClass()));
            }
        }
        if (objC instanceof Poolable) {
            ((PoolableState) ((Poolable) objC).getState()).recycled = false;
        }
        return objC;
    }

    @Override
    public RoundedOutlineCache createRoundedCache(Shape shape, OutlineSource outlineSource) {
        return new RoundedOutlineCache(shape, outlineSource, this);
    }

    /**
     * Expects primary to be the core, extra the upload row and secondary the reference a waiting
     * thread watches. Success needs code 200, 204 or 304 and no exception. Otherwise the status is
     * BACKOFF when the code appears in the configured comma-separated list, and FAILURE when it
     * does not.
     */
    @Override
    public void onUploadComplete(int i5, IOException iOException, byte[] bArr) {
        MeasurementCore measurementCore = (MeasurementCore) this.primary;
        measurementCore.checkOnWorkerThread();
        UploadRecord uploadRecord = (UploadRecord) this.extra;
        UploadStatus uploadStatus;
        if ((i5 == 200 || i5 == 204 || i5 == 304) && iOException == null) {
            measurementCore.service.getLogger().verbose().log("[sgtm] Upload succeeded for row_id", Long.valueOf(uploadRecord.rowId));
            uploadStatus = UploadStatus.SUCCESS;
        } else {
            measurementCore.service.getLogger().error().log("[sgtm] Upload failed for row_id. response, exception", Long.valueOf(uploadRecord.rowId), Integer.valueOf(i5), iOException);
            // Codes are matched as exact strings after splitting on commas, so the configured list
            // must not contain spaces. With "429,503", code 503 yields BACKOFF and code 500 yields
            // FAILURE.
            uploadStatus = Arrays.asList(((String) MeasurementConfig.backoffResponseCodes.get(null)).split(",")).contains(String.valueOf(i5)) ? UploadStatus.BACKOFF : UploadStatus.FAILURE;
        }
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        MeasurementStore measurementStoreB = measurementCore.service.getStore();
        long j = uploadRecord.rowId;
        UploadStatusUpdate uploadStatusUpdate = new UploadStatusUpdate(j, uploadStatus.getCode(), uploadRecord.createdAt);
        measurementStoreB.checkOnWorkerThread();
        measurementStoreB.checkInitialized();
        // Fails the precondition if the store returns no record, before the update task is
        // submitted.
        ParcelableMeasurementRecord parcelableMeasurementRecordA = measurementStoreB.getRecord(true);
        Preconditions.checkNotNull(parcelableMeasurementRecordA);
        measurementStoreB.submit(new StatusUpdateTask(measurementStoreB, parcelableMeasurementRecordA, uploadStatusUpdate, 16));
        measurementCore.service.getLogger().verbose().log("[sgtm] Updated status for row_id", Long.valueOf(j), uploadStatus);
        // The status is set and notifyAll is called while the reference's monitor is held. A
        // thread that checks the value and waits under the same lock therefore cannot miss the
        // wake-up.
        synchronized (atomicReference) {
            atomicReference.set(uploadStatus);
            atomicReference.notifyAll();
        }
    }

    @Override
    public OutlineResult getOutline(Shape shape, long j, LayoutDirection layoutDirection, Density density, OutlineSource outlineSource) {
        OutlineResult outlineResult;
        synchronized (this) {
            OutlineCacheKey outlineCacheKey = (OutlineCacheKey) this.extra;
            if (outlineCacheKey == null) {
                outlineCacheKey = new OutlineCacheKey(null, 0L, null, 0.0f, null, 31, null);
                this.extra = outlineCacheKey;
            }
            outlineCacheKey.setShape(shape);
            outlineCacheKey.setSize(j);
            outlineCacheKey.setLayoutDirection(layoutDirection);
            outlineCacheKey.setDensity(density.getDensity());
            outlineCacheKey.setSourceKey(outlineSource.getKey());
            MutableScatterMap mutableScatterMap = (MutableScatterMap) this.primary;
            if (mutableScatterMap == null) {
                mutableScatterMap = new MutableScatterMap();
                this.primary = mutableScatterMap;
            }
            outlineResult = (OutlineResult) mutableScatterMap.get(outlineCacheKey);
            if (outlineResult == null) {
                Outline outline = shape.a(j, layoutDirection, density);
                outlineResult = new OutlineResult(outlineSource, outline);
                MutableScatterMap mutableScatterMap2 = (MutableScatterMap) this.primary;
                if (mutableScatterMap2 == null) {
                    mutableScatterMap2 = new MutableScatterMap();
                    this.primary = mutableScatterMap2;
                }
                // The key must be copied before it is stored: the shared key is changed on the
                // next call, and storing it directly would alter an entry already in the map.
                mutableScatterMap2.set(OutlineCacheKey.copy$default(outlineCacheKey, null, 0L, null, 0.0f, null, 31, null), outlineResult);
            }
        }
        return outlineResult;
    }

    @Override
    public void onBatchUploadComplete(String str, int i5, IOException iOException, byte[] bArr, Map map) {
        switch (this.kind) {
            case 18:
                BatchUploader batchUploader = (BatchUploader) this.extra;
                batchUploader.handleUploadResult(true, i5, iOException, bArr, (String) this.primary, (ArrayList) this.secondary);
                break;
            default:
                BatchUploader batchUploader2 = (BatchUploader) this.extra;
                batchUploader2.getScheduler().checkOnWorkerThread();
                batchUploader2.checkInitialized();
                try {
                    // A null body is replaced by an empty array so the failure branch can always
                    // build a string from it.
                    if (bArr == null) {
                        bArr = new byte[0];
                    }
                    UploadBatch uploadBatch = (UploadBatch) this.secondary;
                    String str2 = (String) this.primary;
                    // On 200 or 204 with no exception the batch is deleted. More queued batches
                    // for the same app id are then sent right away when batch upload is enabled;
                    // otherwise the next upload is only scheduled.
                    if ((i5 == 200 || i5 == 204) && iOException == null) {
                        batchUploader2.getStorage().deleteBatch(uploadBatch.getId());
                        batchUploader2.getLogger().verbose().log("Successfully uploaded batch from upload queue. appId, status", str2, Integer.valueOf(i5));
                        if (batchUploader2.getSettings().isBatchUploadEnabled() && batchUploader2.getStorage().hasPendingBatches(str2)) {
                            batchUploader2.uploadQueuedBatches(str2);
                        } else {
                            batchUploader2.scheduleUpload();
                        }
                    } else {
                        String body = new String(bArr, StandardCharsets.UTF_8);
                        // Logs at most the first 32 characters of the body. The exception is
                        // logged in its place when there is one.
                        String truncated = body.substring(0, Math.min(32, body.length()));
                        batchUploader2.getLogger().warning().log("Network upload failed. Will retry later. appId, status, error", str2, Integer.valueOf(i5), iOException == null ? truncated : iOException);
                        batchUploader2.getStorage().markBatchFailed(uploadBatch.getId());
                        batchUploader2.scheduleUpload();
                    }
                } finally {
                    batchUploader2.uploadInProgress = false;
                    batchUploader2.processDeferredTasks();
                }
                break;
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    @Override
    public void onCaptureError(CaptureError captureError) {
        int iA = captureError.getCode();
        String str = "An unknown error has occurred while attempting to take a picture. Check the logs for more details.";
        if (iA != 1) {
            if (iA != 2) {
                if (iA != 3) {
                    if (iA == 4) {
                        str = "The ImageCapture use case was bound to an invalid camera by the Flutter camera plugin. If you see this error, please file an issue if you cannot find one that already exists: https://github.com/flutter/flutter/issues/.";
                    }
                } else {
                    str = "Image capture failed due to the camera being closed.";
                }
            } else {
                str = "The camera framework failed to fulfill the image capture request.";
            }
        } else {
            str = "An error occurred while attempting to save the captured image to a file.";
        }
        CaptureHandler captureHandler = (CaptureHandler) ((BaseAuthUrlBuilder) this.extra);
        captureHandler.host.getExecutor().runOnMain(new InternetConnectionUseCase(captureHandler, str));
        ResultHolder.sendError(captureError, (Function1) this.secondary);
    }

    @Override
    public boolean release(Object obj) {
        if (obj instanceof Poolable) {
            ((PoolableState) ((Poolable) obj).getState()).recycled = true;
        }
        ((PoolCallback) this.secondary).reset(obj);
        return ((ObjectPool) this.extra).release(obj);
    }

    @Override
    public RoundedOutlineResult getRoundedOutline(Shape shape, long j, LayoutDirection layoutDirection, Density density, OutlineSource outlineSource) {
        RoundedOutlineResult roundedOutlineResult;
        synchronized (this) {
            OutlineCacheKey outlineCacheKey = (OutlineCacheKey) this.extra;
            if (outlineCacheKey == null) {
                outlineCacheKey = new OutlineCacheKey(null, 0L, null, 0.0f, null, 31, null);
                this.extra = outlineCacheKey;
            }
            outlineCacheKey.setShape(shape);
            outlineCacheKey.setSize(j);
            outlineCacheKey.setLayoutDirection(layoutDirection);
            outlineCacheKey.setDensity(density.getDensity());
            outlineCacheKey.setSourceKey(outlineSource);
            MutableScatterMap mutableScatterMap = (MutableScatterMap) this.secondary;
            if (mutableScatterMap == null) {
                mutableScatterMap = new MutableScatterMap();
                this.secondary = mutableScatterMap;
            }
            roundedOutlineResult = (RoundedOutlineResult) mutableScatterMap.get(outlineCacheKey);
            if (roundedOutlineResult == null) {
                Outline outline = shape.a(j, layoutDirection, density);
                roundedOutlineResult = new RoundedOutlineResult(outlineSource, outline);
                MutableScatterMap mutableScatterMap2 = (MutableScatterMap) this.secondary;
                if (mutableScatterMap2 == null) {
                    mutableScatterMap2 = new MutableScatterMap();
                    this.secondary = mutableScatterMap2;
                }
                mutableScatterMap2.set(OutlineCacheKey.copy$default(outlineCacheKey, null, 0L, null, 0.0f, null, 31, null), roundedOutlineResult);
            }
        }
        return roundedOutlineResult;
    }

    @Override
    public boolean write(File file) {
        Object obj = this.secondary;
        return ((Loader) this.primary).encode(obj, file, (EncodeOptions) this.extra);
    }

    @Override
    public void onCaptureSaved(FileReference fileReference) {
        ResultHolder.sendSuccess(((File) this.primary).getAbsolutePath(), (Function1) this.secondary);
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 4:
                boolean z5 = th instanceof CancellationException;
                ResultCallback resultCallback = (ResultCallback) this.secondary;
                if (z5) {
                    Results.discard(resultCallback.setException(new CancellationError(BitMath.concat(new StringBuilder(), (String) this.extra, " cancelled."), th)));
                } else {
                    resultCallback.set(null);
                }
                break;
            default:
                ((TaskState) this.extra).pendingFuture = null;
                ArrayList arrayList = (ArrayList) this.primary;
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PendingItem pendingItem = (PendingItem) it.next();
                        ((Dispatcher) (ViewSink) this.secondary).dispatch(pendingItem);
                    }
                    arrayList.clear();
                }
                break;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 4:
                Surface surface = (Surface) obj;
                FutureUtil.propagate((ListenableFuture) this.primary, (ResultCallback) this.secondary);
                break;
            default:
                ((TaskState) this.extra).pendingFuture = null;
                break;
        }
    }

    // Decodes characters from the current position, switching between numeric, alphanumeric and ISO/IEC 646 modes
    public DecodeResult decodeSegment(int i5, String str) throws FormatException {
        // Expects the kind 10 instance. The shared builder in extra is reset on every call and
        // seeded with str, which carries a digit left over from the previous segment.
        StringBuilder sb = (StringBuilder) this.extra;
        sb.setLength(0);
        if (str != null) {
            sb.append(str);
        }
        DecodeState decodeState = (DecodeState) this.secondary;
        // Only the position is reset. The mode stays as the previous call left it, so consecutive
        // calls continue in the same encodation.
        decodeState.position = i5;
        int i6;
        DecodeStep decodeStepD;
        boolean z5;
        int i37;
        // Repeats until a step finishes or an iteration leaves the position unchanged, which means
        // no decoder could consume input there.
        do {
            i6 = decodeState.position;
            Mode mode = (Mode) decodeState.mode;
            Mode mode2 = Mode.ALPHA;
            BitReader bitReader = (BitReader) this.primary;
            if (mode == mode2) {
                while (true) {
                    int i8 = decodeState.position;
                    boolean isAlpha = false;
                    // A run is alphanumeric when its 5-bit value is in 5..15, or when at least six
                    // bits remain and its 6-bit value is in 16..62.
                    if (i8 + 5 <= bitReader.getSize()) {
                        int fiveBits = readBits(i8, 5, bitReader);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isAlpha = true;
                        } else if (i8 + 6 <= bitReader.getSize()) {
                            int sixBits = readBits(i8, 6, bitReader);
                            isAlpha = sixBits >= 16 && sixBits < 63;
                        }
                    }
                    if (isAlpha) {
                        int i15 = decodeState.position;
                        int value = readBits(i15, 5, bitReader);
                        AlphaChar alphaChar;
                        if (value == 15) {
                            alphaChar = new AlphaChar('$', i15 + 5);
                        } else if (value >= 5 && value < 15) {
                            alphaChar = new AlphaChar((char) (value + 43), i15 + 5);
                        } else {
                            int sixValue = readBits(i15, 6, bitReader);
                            // 6-bit values 32 to 57 add 33. For example, 32 gives (char) 65, 'A'.
                            if (sixValue >= 32 && sixValue < 58) {
                                alphaChar = new AlphaChar((char) (sixValue + 33), i15 + 6);
                            } else {
                                int charCode;
                                switch (sixValue) {
                                    case 58:
                                        charCode = 42;
                                        break;
                                    case 59:
                                        charCode = 44;
                                        break;
                                    case 60:
                                        charCode = 45;
                                        break;
                                    case 61:
                                        charCode = 46;
                                        break;
                                    case 62:
                                        charCode = 47;
                                        break;
                                    default:
                                        throw new IllegalStateException("Decoding invalid alphanumeric value: ".concat(String.valueOf(sixValue)));
                                }
                                alphaChar = new AlphaChar((char) charCode, i15 + 6);
                            }
                        }
                        decodeState.position = alphaChar.newPosition;
                        char c6 = alphaChar.value;
                        // A '$' ends the segment at once with a finished step and is not appended
                        // to the text.
                        if (c6 == '$') {
                            decodeStepD = new DecodeStep(new DecodeResult(decodeState.position, sb.toString()), true);
                            break;
                        }
                        sb.append(c6);
                        continue;
                    }
                    // Three zero bits latch to numeric mode and consume those three bits.
                    int i11 = decodeState.position;
                    int i12 = i11 + 3;
                    boolean toNumeric = false;
                    if (i12 <= bitReader.getSize()) {
                        toNumeric = true;
                        for (int i13 = i11; i13 < i12; i13++) {
                            if (bitReader.get(i13)) {
                                toNumeric = false;
                                break;
                            }
                        }
                    }
                    if (toNumeric) {
                        decodeState.position += 3;
                        decodeState.mode = Mode.NUMERIC;
                    } else if (canStartSegment(decodeState.position)) {
                        int i14 = decodeState.position;
                        // Consumes five bits for the switch but never moves past the end of the
                        // data.
                        decodeState.position = i14 + 5 < bitReader.getSize() ? i14 + 5 : bitReader.getSize();
                        decodeState.mode = Mode.ISO_IEC_646;
                    }
                    // An unfinished step with no result lets the outer loop decide: it continues
                    // if the position moved, and stops if not.
                    decodeStepD = new DecodeStep(null, false);
                    break;
                }
                z5 = decodeStepD.finished;
            } else if (mode == Mode.ISO_IEC_646) {
                while (true) {
                    int i17 = decodeState.position;
                    boolean isIso = false;
                    // A run is ISO/IEC 646 when its 5-bit value is in 5..15, its 7-bit value in
                    // 64..115, or its 8-bit value in 232..252. Each wider test is tried only when
                    // enough bits remain.
                    if (i17 + 5 <= bitReader.getSize()) {
                        int fiveBits = readBits(i17, 5, bitReader);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isIso = true;
                        } else if (i17 + 7 <= bitReader.getSize()) {
                            int sevenBits = readBits(i17, 7, bitReader);
                            if (sevenBits >= 64 && sevenBits < 116) {
                                isIso = true;
                            } else if (i17 + 8 <= bitReader.getSize()) {
                                int eightBits = readBits(i17, 8, bitReader);
                                isIso = eightBits >= 232 && eightBits < 253;
                            }
                        }
                    }
                    if (isIso) {
                        int i25 = decodeState.position;
                        int value = readBits(i25, 5, bitReader);
                        AlphaChar alphaChar2;
                        if (value == 15) {
                            alphaChar2 = new AlphaChar('$', i25 + 5);
                        } else if (value >= 5 && value < 15) {
                            alphaChar2 = new AlphaChar((char) (value + 43), i25 + 5);
                        } else {
                            int sevenValue = readBits(i25, 7, bitReader);
                            // 7-bit values 64 to 89 add 1 (64 gives 'A') and 90 to 115 add 7 (90
                            // gives 'a').
                            if (sevenValue >= 64 && sevenValue < 90) {
                                alphaChar2 = new AlphaChar((char) (sevenValue + 1), i25 + 7);
                            } else if (sevenValue >= 90 && sevenValue < 116) {
                                alphaChar2 = new AlphaChar((char) (sevenValue + 7), i25 + 7);
                            } else {
                                int charCode;
                                switch (readBits(i25, 8, bitReader)) {
                                    case 232:
                                        charCode = 33;
                                        break;
                                    case 233:
                                        charCode = 34;
                                        break;
                                    case 234:
                                        charCode = 37;
                                        break;
                                    case 235:
                                        charCode = 38;
                                        break;
                                    case 236:
                                        charCode = 39;
                                        break;
                                    case 237:
                                        charCode = 40;
                                        break;
                                    case 238:
                                        charCode = 41;
                                        break;
                                    case 239:
                                        charCode = 42;
                                        break;
                                    case 240:
                                        charCode = 43;
                                        break;
                                    case 241:
                                        charCode = 44;
                                        break;
                                    case 242:
                                        charCode = 45;
                                        break;
                                    case 243:
                                        charCode = 46;
                                        break;
                                    case 244:
                                        charCode = 47;
                                        break;
                                    case 245:
                                        charCode = 58;
                                        break;
                                    case 246:
                                        charCode = 59;
                                        break;
                                    case 247:
                                        charCode = 60;
                                        break;
                                    case 248:
                                        charCode = 61;
                                        break;
                                    case 249:
                                        charCode = 62;
                                        break;
                                    case 250:
                                        charCode = 63;
                                        break;
                                    case 251:
                                        charCode = 95;
                                        break;
                                    case 252:
                                        charCode = 32;
                                        break;
                                    default:
                                        // An 8-bit value outside 232..252 raises FormatException
                                        // here, whereas the alphanumeric branch raises
                                        // IllegalStateException for a bad value.
                                        throw FormatException.create();
                                }
                                alphaChar2 = new AlphaChar((char) charCode, i25 + 8);
                            }
                        }
                        decodeState.position = alphaChar2.newPosition;
                        char c7 = alphaChar2.value;
                        if (c7 == '$') {
                            decodeStepD = new DecodeStep(new DecodeResult(decodeState.position, sb.toString()), true);
                            break;
                        }
                        sb.append(c7);
                        continue;
                    }
                    int i21 = decodeState.position;
                    int i22 = i21 + 3;
                    boolean toNumeric = false;
                    if (i22 <= bitReader.getSize()) {
                        toNumeric = true;
                        for (int i23 = i21; i23 < i22; i23++) {
                            if (bitReader.get(i23)) {
                                toNumeric = false;
                                break;
                            }
                        }
                    }
                    if (toNumeric) {
                        decodeState.position += 3;
                        decodeState.mode = Mode.NUMERIC;
                    } else if (canStartSegment(decodeState.position)) {
                        int i24 = decodeState.position;
                        decodeState.position = i24 + 5 < bitReader.getSize() ? i24 + 5 : bitReader.getSize();
                        // From ISO/IEC 646 the same five-bit pattern switches back to
                        // alphanumeric, mirroring the switch in the branch above.
                        decodeState.mode = Mode.ALPHA;
                    }
                    decodeStepD = new DecodeStep(null, false);
                    break;
                }
                z5 = decodeStepD.finished;
            } else {
                while (true) {
                    int i27 = decodeState.position;
                    boolean isNumeric;
                    // With seven or more bits left, the run is numeric unless the first four bits
                    // are all zero. The scan looks for a set bit among bits 0..2, and bit 3
                    // decides only when those three are clear. With fewer than seven bits left, at
                    // least four must remain.
                    if (i27 + 7 <= bitReader.getSize()) {
                        int i30 = i27;
                        while (i30 < i27 + 3 && !bitReader.get(i30)) {
                            i30++;
                        }
                        isNumeric = i30 < i27 + 3 || bitReader.get(i27 + 3);
                    } else {
                        isNumeric = i27 + 4 <= bitReader.getSize();
                    }
                    if (isNumeric) {
                        int i32 = decodeState.position;
                        int i33 = i32 + 7;
                        ChunkInfo chunkInfo;
                        // For a short tail the 4-bit value v gives first digit v - 1 and second
                        // digit 10, and the position jumps to the end. A value of 0 gives both
                        // digits as 10.
                        if (i33 > bitReader.getSize()) {
                            int iReadBits3 = readBits(i32, 4, bitReader);
                            if (iReadBits3 == 0) {
                                chunkInfo = new ChunkInfo(bitReader.getSize(), 10, 10);
                            } else {
                                chunkInfo = new ChunkInfo(bitReader.getSize(), iReadBits3 - 1, 10);
                            }
                        } else {
                            // Seven bits minus 8 are split in base 11. For example, 7-bit value 20
                            // gives 12, which is digits 1 and 1; value 118 gives 110, which is
                            // digits 10 and 0.
                            int iReadBits4 = readBits(i32, 7, bitReader) - 8;
                            chunkInfo = new ChunkInfo(i33, iReadBits4 / 11, iReadBits4 % 11);
                        }
                        int newPosition = chunkInfo.newPosition;
                        decodeState.position = newPosition;
                        int i35 = chunkInfo.firstDigit;
                        int i36 = chunkInfo.secondDigit;
                        // A first digit of 10 ends the segment. If the second digit is not also
                        // 10, it is returned as the remaining value, and decodeHighLevel passes it
                        // as the prefix of the next segment.
                        if (i35 == 10) {
                            DecodeResult decodeResult = i36 == 10 ? new DecodeResult(newPosition, sb.toString()) : new DecodeResult(newPosition, sb.toString(), i36);
                            decodeStepD = new DecodeStep(decodeResult, true);
                        } else {
                            sb.append(i35);
                            // Two real digits are appended and decoding continues. A second digit
                            // of 10 ends the segment after the first digit.
                            if (i36 != 10) {
                                sb.append(i36);
                                continue;
                            }
                            decodeStepD = new DecodeStep(new DecodeResult(decodeState.position, sb.toString()), true);
                        }
                    } else {
                        // When numeric decoding does not apply and the next up to four bits are
                        // all zero, the decoder latches to alphanumeric and skips four bits.
                        // Otherwise it makes no progress, and the outer loop stops.
                        int i28 = decodeState.position;
                        if (i28 + 1 <= bitReader.getSize()) {
                            int i29 = 0;
                            boolean foundSetBit = false;
                            while (i29 < 4 && i29 + i28 < bitReader.getSize()) {
                                if (bitReader.get(i29 + i28)) {
                                    foundSetBit = true;
                                    break;
                                }
                                i29++;
                            }
                            if (!foundSetBit) {
                                decodeState.mode = Mode.ALPHA;
                                decodeState.position += 4;
                            }
                        }
                        decodeStepD = new DecodeStep(null, false);
                    }
                    z5 = decodeStepD.finished;
                    break;
                }
            }
            i37 = decodeState.position;
        } while (i6 != i37 && !z5);
        // The last step's result only decides whether a leftover digit is attached. The text and
        // position always come from the shared builder and state.
        DecodeResult decodeResult2 = (DecodeResult) decodeStepD.result;
        return (decodeResult2 == null || !decodeResult2.hasRemaining) ? new DecodeResult(i37, sb.toString()) : new DecodeResult(i37, sb.toString(), decodeResult2.remainingValue);
    }

    public void encodeResource(EncodeContext encodeContext, EncodeOptions options) {
        // Writes through the disk cache a kind 28 instance holding the transformation, the
        // releasable resource and the options. The resource in extra is released and the trace
        // section closed even when the put throws.
        Tracer.beginSection("DecodeJob.encode");
        try {
            encodeContext.getDiskCache().put((Key) this.primary, new AuthTokenStore((Transformation) this.secondary, (Releasable) this.extra, options, 28));
        } finally {
            ((Releasable) this.extra).release();
            Tracer.endSection();
        }
    }

    @Override
    public Object scheduleTask(ResultCallback resultCallback) {
        resultCallback.addCancellationListener(new TimeoutTask(this, 15), Schedulers.directExecutor());
        ((DeferredSlot) this.extra).completer.set(resultCallback);
        return "HandlerScheduledFuture-" + ((Callable) this.secondary).toString();
    }

    public AuthTokenStore(BatchUploader batchUploader, String str, UploadBatch uploadBatch) {
        // Kind 19 takes the inline branch of onBatchUploadComplete, with the batch in secondary
        // and the app id in primary.
        this.kind = 19;
        this.primary = str;
        this.secondary = uploadBatch;
        Objects.requireNonNull(batchUploader);
        this.extra = batchUploader;
    }

    public AuthTokenStore(BatchUploader batchUploader, String str, ArrayList arrayList) {
        // Kind 18 makes onBatchUploadComplete delegate to handleUploadResult with the row list in
        // secondary.
        this.kind = 18;
        this.primary = str;
        this.secondary = arrayList;
        Objects.requireNonNull(batchUploader);
        this.extra = batchUploader;
    }

    public AuthTokenStore() {
        // Kind 23 starts with a plain lock object, a concurrent map and a reference queue.
        this.kind = 23;
        this.primary = new Object();
        this.secondary = new ConcurrentHashMap<>();
        this.extra = new ReferenceQueue<>();
    }

    public AuthTokenStore(BitMatrix bitMatrix) throws FormatException {
        // Accepts only even heights from 8 to 144 and requires the height to equal the version's
        // symbol rows. It then copies each data region into primary, skipping the one-module
        // border around every region, and sets up secondary as a blank matrix of the same size for
        // isModuleBlack to mark modules as read.
        this.kind = 6;
        int iK = bitMatrix.getHeight();
        if (iK < 8 || iK > 144 || (iK & 1) != 0) {
            throw FormatException.create();
        }
        VersionInfo versionInfoF = VersionInfo.forDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
        this.extra = versionInfoF;
        int iD = versionInfoF.getSymbolRows();
        int iC = versionInfoF.getSymbolColumns();
        if (bitMatrix.getHeight() != iD) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        int iB = versionInfoF.getRegionRows();
        int iA = versionInfoF.getRegionColumns();
        int i5 = iD / iB;
        int i6 = iC / iA;
        // Copy the data regions without their alignment patterns
        BitMatrix bitMatrix2 = new BitMatrix(i6 * iA, i5 * iB);
        for (int i8 = 0; i8 < i5; i8++) {
            int i9 = i8 * iB;
            for (int i10 = 0; i10 < i6; i10++) {
                int i11 = i10 * iA;
                for (int i12 = 0; i12 < iB; i12++) {
                    // Source rows advance with a pitch of region height plus 2 and start one row
                    // in. With 8-row regions, region 1, inner row 0 reads source row 10 + 1 = 11
                    // and writes target row 8. Columns follow the same rule.
                    int i13 = ((iB + 2) * i8) + 1 + i12;
                    int i14 = i9 + i12;
                    for (int i15 = 0; i15 < iA; i15++) {
                        if (bitMatrix.get(((iA + 2) * i10) + 1 + i15, i13)) {
                            bitMatrix2.set(i11 + i15, i14);
                        }
                    }
                }
            }
        }
        this.primary = bitMatrix2;
        this.secondary = new BitMatrix(bitMatrix2.getWidth(), bitMatrix2.getHeight());
    }

    public AuthTokenStore(BitReader bitReader) {
        // Kind 10 starts decoding at bit 0 in numeric mode with an empty text builder.
        this.kind = 10;
        DecodeState decodeState = new DecodeState();
        decodeState.position = 0;
        decodeState.mode = Mode.NUMERIC;
        this.secondary = decodeState;
        this.extra = new StringBuilder();
        this.primary = bitReader;
    }

    public AuthTokenStore(String str, HttpTransport httpTransport) {
        // Kind 5: primary is the settings URL used in log messages, secondary the transport, and
        // extra the shared logger.
        this.kind = 5;
        CrashlyticsLogger crashlyticsLoggerF = CrashlyticsLogger.getLogger();
        this.extra = crashlyticsLoggerF;
        this.secondary = httpTransport;
        this.primary = str;
    }

    public AuthTokenStore(Context context) {
        // Kind 21 resolves the calendar style attribute and reads style resources from it, keeping
        // the second, fifth and seventh results in extra, primary and secondary. A missing
        // resource id falls back to 0. The typed array must be recycled after use.
        this.kind = 21;
        TypedArray typedArray = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, ResourceIds.calendarStyle, MaterialCalendar.class.getCanonicalName()), ResourceStyleables.calendar);
        com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_firstStyle, 0));
        this.extra = com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_secondStyle, 0));
        com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_thirdStyle, 0));
        com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_fourthStyle, 0));
        ColorStateList colorStateListA = ColorResolver.getColorStateList(context, typedArray, ResourceStyleables.calendar_fillColor);
        this.primary = com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_fifthStyle, 0));
        com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_sixthStyle, 0));
        this.secondary = com.google.android.material.datepicker.d_2.a(context, typedArray.getResourceId(ResourceStyleables.calendar_seventhStyle, 0));
        new Paint().setColor(colorStateListA.getDefaultColor());
        typedArray.recycle();
    }

    public AuthTokenStore(CameraAdapter cameraAdapter) {
        // Kind 0 schedules a task to run after 2000 ms and keeps its future in primary, so it can
        // be cancelled. The flag in secondary starts false.
        this.kind = 0;
        this.extra = cameraAdapter;
        this.secondary = new AtomicBoolean(false);
        this.primary = ((CameraController) cameraAdapter.controller).scheduler.schedule(new ScreensRepository(this, 0), 2000L, TimeUnit.MILLISECONDS);
    }

    public AuthTokenStore(Executor executor) {
        // Kind 1 stores the executor and a flag that starts true.
        this.kind = 1;
        this.secondary = new AtomicBoolean(true);
        this.extra = executor;
    }

    public AuthTokenStore(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        // Kind 22 for hasNextLine and nextLine; extra starts null, so the first call fetches a
        // line.
        this.kind = 22;
        this.secondary = arrayDeque;
        this.primary = bufferedReader;
    }

    public AuthTokenStore(androidx.biometric.j_2 j_2Var) {
        this.kind = 27;
        this.extra = j_2Var;
    }

    public AuthTokenStore(FileUploadContext fileUploadContext, File file, Function1 function1, BaseAuthUrlBuilder baseAuthUrlBuilder) {
        // Kind 3 for the capture callbacks: primary is the output file, secondary the result
        // callback and extra the handler used to post messages.
        this.kind = 3;
        this.primary = file;
        this.secondary = function1;
        this.extra = baseAuthUrlBuilder;
    }

    public AuthTokenStore(io.flutter.plugins.firebase.messaging.a_2 d1) {
        // Kind 7 pairs a single-thread executor for background work with a handler bound to the
        // main looper.
        this.kind = 7;
        this.extra = d1;
        this.primary = Executors.newSingleThreadExecutor();
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * Decodes segments one after another from bit i5, feeding each segment's leftover digit into
     * the next as a prefix. Each segment's text is passed through CharTable.parse, and the result
     * is appended when it is not null. The loop stops once a segment ends at the position it
     * started from, after that segment's text has been appended.
     */
    public String decodeHighLevel(int i5, StringBuilder sb) throws FormatException, ChecksumException {
        String str = null;
        while (true) {
            DecodeResult decodeResultDecodeSegment = decodeSegment(i5, str);
            String strA = CharTable.parse(decodeResultDecodeSegment.text);
            if (strA != null) {
                sb.append(strA);
            }
            String string = decodeResultDecodeSegment.hasRemaining ? String.valueOf(decodeResultDecodeSegment.remainingValue) : null;
            int i6 = decodeResultDecodeSegment.newPosition;
            if (i5 == i6) {
                return sb.toString();
            }
            i5 = i6;
            str = string;
        }
    }

    @Override
    public Uri getDataUri() {
        return (Uri) this.extra;
    }

    @Override
    public Object getPlaceholder() {
        return null;
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.primary;
    }
}
