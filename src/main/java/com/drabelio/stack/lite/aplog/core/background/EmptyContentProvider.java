package com.drabelio.stack.lite.aplog.core.background;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guard.runtime.core.env.support.OnApplyWindowInsetsListener;
import guard.runtime.core.env.support.OnDragListener;
import guard.runtime.core.env.support.PointerIcon;

/**
 * A content provider that holds no data. Its onCreate runs the startup checks, and Android creates
 * content providers when the app process starts, before Application.onCreate.
 */
public class EmptyContentProvider extends ContentProvider {


    /**
     * The null initializer runs before the static block below because static initializers run in
     * textual order. Moving this declaration below the block would reset the table to null after
     * initWTable fills it.
     */
    public static byte[] wTable = null;
    public static int wTableOffset;
    public static byte[] yTable;
    public static int yTableShift;
    static {
        wTableOffset = 0;
        yTable = null;
        yTableShift = 0;
        initYTable();
        initWTable();
    }

    public static byte[] uTable;
    /**
     * uTableLength = 0 runs before initUTable for the same textual-order reason. Placing it after
     * the block would overwrite the 24 set there.
     */
    public static int uTableLength = 0;
    static {
        initUTable();
    }

    public static byte[] xorTable;
    public static short[] shortTable;
    public static int decodeKeyD;
    public static int decodeKeyE;
    public static int decodeKeyC;
    static {
        // Entries are stored masked and are only unmasked inside decodeTableString.
        xorTable = new byte[]{-67, -7, -128, 90, -41, -67, -14, -126, -21, -89, -90, 40, -119, 66, -5, -24, -21, -18, -65, -9, -66, 20, 24, 9, 100, 99, 16, 107, 62, 15, 10, 27, 31, 9, 23, 87, -46, -57, 92, -86, -17, 93, 95, -57, -91, -51, -87, -76, -89, 16, 86, -93, -121, -100, -49, -52, -43, -96, -56, -91, 66, -51, 120, -34, 69, 73, 64, 67, -49, 50, 16, -51, -44, 126, -49, 64, 33, -34, -34, -34, -34};
        decodeKeyD = 1005565067;
        decodeKeyE = -1145682379;
        decodeKeyC = 1588628046;
    }

    // Decodes a string from the masked xorTable (or shortTable) into out[0].
    public static void decodeTableString(int charBase, short shift, int lengthSeed, byte mask, int start, Object[] out) {
        PointerIcon state = new PointerIcon();
        StringBuilder builder = new StringBuilder();
        // lengthSeed is added to a value derived from decodeKeyD. Only when the sum is exactly -1
        // is the real length read from the table, at start plus an offset derived from decodeKeyC.
        int length = (int) (decodeKeyD ^ 0x60c885263befb4deL) + lengthSeed;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = EmptyContentProvider.xorTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0x60c885263befb4deL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (EmptyContentProvider.xorTable[start + (int) (decodeKeyC ^ 0x60c885263befb4deL)]
                        ^ 0x60c885263befb4deL) + (int) (decodeKeyD ^ 0x60c885263befb4deL));
            } else {
                length = (short) ((short) (int) (EmptyContentProvider.shortTable[start + (int) (decodeKeyC ^ 0x60c885263befb4deL)]
                        ^ 0x60c885263befb4deL) + (int) (decodeKeyD ^ 0x60c885263befb4deL));
            }
        }
        if (length > 0) {
            // The read position starts at the far end of the string's span and moves down by one
            // per character, so entries are consumed in reverse table order.
            state.index = start + length - 2 + (int) (decodeKeyC ^ 0x60c885263befb4deL) + lengthFromTable;
            // The first character comes from charBase alone. Each later one is the previous
            // character plus a masked table entry, so changing one entry alters every character
            // after it.
            builder.append(state.writeObject = (char) ((int) (decodeKeyE ^ 0x60c885263befb4deL) + charBase));
            state.valueOf = state.writeObject;
            byte[] table = EmptyContentProvider.xorTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0x60c885263befb4deL);
                }
                table = decoded;
            }
            // Entries are unmasked on each read below. shortTable is consulted only when xorTable
            // is null.
            int useBytes = table != null ? 1 : 0;
            state.readObject = 1;
            while (state.readObject < length) {
                if (useBytes != 0) {
                    byte current = (byte) (int) (EmptyContentProvider.xorTable[state.index--] ^ 0x60c885263befb4deL);
                    // Each step adds the unmasked entry plus shift, xor mask, to the previous
                    // character. The char cast keeps the sum within 16 bits.
                    state.writeObject = (char) (state.valueOf + ((byte) (current + shift) ^ mask));
                } else {
                    short current = (short) (int) (EmptyContentProvider.shortTable[state.index--] ^ 0x60c885263befb4deL);
                    state.writeObject = (char) (state.valueOf + ((short) (current + shift) ^ mask));
                }
                builder.append(state.writeObject);
                state.valueOf = state.writeObject;
                state.readObject++;
            }
        }
        // A length of zero or less leaves the builder empty, so the output is the empty string.
        out[0] = builder.toString();
    }

    // Decodes a string from running sums over wTable into out[0].
    public static void decodeWString(byte valueBase, byte lengthBase, short start, Object[] out) {
        int length = 11 - lengthBase;
        byte[] table = EmptyContentProvider.wTable;
        int index = start + 4;
        int value = valueBase + 82;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff). With 0,
                // every byte maps to one char in 0..255 with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            value += delta;
        }
    }

    public static void initWTable() {
        wTable = new byte[]{77, 4, -88, 16, -5, -9, 11, -15, -22, 19, 8, -5, -2, 17, -21, 11, 9, -16, -22, 23, -21, 11, 9, -16, 14, -13, -4, 3, -21, 19, 8, -5, -2, 17};
        // onCreate derives 7 + 3 = 10 and 7 >>> 2 = 1 from this offset. Changing it resizes or
        // moves several wTable names.
        wTableOffset = 7;
    }

    // Decodes a string from running differences over uTable into out[0].
    public static void decodeUString(short start, byte sizeFactor, int valueBase, Object[] out) {
        int value = 106 - valueBase;
        int index = start + 4;
        byte[] table = EmptyContentProvider.uTable;
        int length = sizeFactor * 7 + 16;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value - last - 4;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            value = value - delta - 4;
        }
    }

    public static void initUTable() {
        uTable = new byte[]{70, -116, 4, 37, -17, 6, -18, -1, 2, 1, 50, -57, -16, -3, -10, 11, -13, -10, 66, -25, -48, -3, -10, 11, -23, 0, 1, -5, -13, -10, 7, -15, -9, 45, -29, -22, 7, 33, -48, 7, -5, 5, -25, 17, 47, -66, 7, -17, 3, 53, -41, -42, 2, -5, 11, -12};
        uTableLength = 24;
    }

    // Decodes a string from running sums over yTable into out[0].
    public static void decodeYString(int start, byte valueBase, short lengthBase, Object[] out) {
        int value = valueBase + 99;
        int length = lengthBase + 6;
        int index = 141 - start;
        byte[] table = EmptyContentProvider.yTable;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            int first = index;
            index++;
            value = last + first - 4;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta - 4;
        }
    }

    public static void initYTable() {
        yTable = new byte[]{57, -45, 96, 7, -1, -5, 15, -11, -18, 23, 12, -1, 2, 21, 16, 2, -59, 80, -7, 1, 7, 15, -72, 55, 17, -6, 18, 1, -2, -1, -50, 70, -4, 11, 3, -5, -51, 80, -18, 15, -8, -49, 40, -28, -10, 67, 16, 1, 7, 7, -17, 15, 13, -12, 18, 16, 2, -59, 55, 19, -62, 80, -7, 1, 7, 15, -72, 62, 17, -4, 4, -4, 17, -64, 57, 16, 2, 4, 6, 3, -60, 23, 47, -3, 17, 6, -35, 24, 17, -9, 10, 2, 17, -74, 17, 16, 2, -59, 55, 15, 1, 11, -11, 28, -71, 80, -7, 1, 7, 15, -72, 80, -16, -1, 6, 6, -51, 75, -8, -55, 48, -16, 31, 6, 6, -32, 38, 21, -7, 17, -9, 15, 9, -81, 17, -17, 15, 13, -12, -18, 27, -57, 57, -49, 57, -49, 59, -51, 69, -61, 26, 8, 12, 38, -5, 17, -17, 23, -11, -22, 30, 24, -34, 33, -7, 2};
        // onCreate derives shift - 5 = 0, shift << 2 = 20 and shift | 0x7a = 127 from this value.
        // Changing it moves every yTable name that uses it.
        yTableShift = 5;
    }

    @Override
    // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // No rows are stored, so delete always reports 0 and the other data methods return null or
        // 0.
        return 0;
    }

    @Override
    // android.content.ContentProvider
    public String getType(Uri uri) {
        return null;
    }

    @Override
    // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    // android.content.ContentProvider
    public boolean onCreate() {
        try {
            // Each decoder argument adds a platform call result, or its sign, to a fixed constant.
            // Replacing a call with one that returns a different value shifts the decoded span and
            // produces a different name.
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int clockClassCharBase = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2141588853;
            float pointLength = PointF.length(0.0F, 0.0F);
            short clockClassShift = (short) (-71 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
            int clockClassLength = -63 - Color.alpha(0);
            byte clockClassMask = (byte) (KeyEvent.normalizeMetaState(0) + 20);
            long realtime = SystemClock.elapsedRealtime();
            int clockClassStart = -1700740751 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            Object[] clockClassOut = new Object[1];
            decodeTableString(clockClassCharBase, clockClassShift, clockClassLength, clockClassMask, clockClassStart, clockClassOut);
            String clockClassName = (String) clockClassOut[0];
            long realtimeAgain = SystemClock.elapsedRealtime();
            int clockMethodCharBase = 2141588859 - (realtimeAgain < 0L ? -1 : realtimeAgain == 0L ? 0 : 1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            short clockMethodShift = (short) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 74);
            int clockMethodLength = -70 - TextUtils.getCapsMode("", 0, 0);
            byte clockMethodMask = (byte) (View.resolveSizeAndState(0, 0, 0) + 120);
            int clockMethodStart = -1700740731 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] clockMethodOut = new Object[1];
            decodeTableString(clockMethodCharBase, clockMethodShift, clockMethodLength, clockMethodMask, clockMethodStart, clockMethodOut);
            String clockMethodName = (String) clockMethodOut[0];
            // Each check reuses its cached result unless the cached timestamp is unset or stale.
            byte zero;
            // All four checks follow one pattern. A cached timestamp field is read first, and the
            // cached result array is reused if the stamp is set and still fresh. Otherwise the
            // result is recomputed, stored, and only then stamped. Storing the result before the
            // stamp means a fresh stamp never points at a result that was not written.
            firstCheck: {
                Object[] firstResult;
                firstLoaded: {
                    byte stampValueBase;
                    byte stampStart;
                    firstRefresh: {
                        try {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The stamp is read with getLong(null), so the field must be a static
                            // long.
                            Class cacheClass = (Class) OnDragListener.resolveClass((realtimeNanos < 0L ? -1
                                    : realtimeNanos == 0L ? 0 : 1) + 30,
                                    263 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            stampValueBase = (byte) 37;
                            // zero is assigned only inside this try block but is also read by the
                            // second, third and fourth checks. The block always runs before any
                            // break, which is what makes zero definitely assigned at those later
                            // uses.
                            zero = (byte) 0;
                            stampStart = (byte) zero;
                            Object[] stampFieldOut = new Object[1];
                            // Value base 37, length base 0 and start 0 give an 11-byte name built
                            // from deltas wTable[4..13].
                            decodeWString(stampValueBase, zero, stampStart, stampFieldOut);
                            long stamp = cacheClass.getField((String) stampFieldOut[0]).getLong(null);
                            // A stamp of -1 means nothing is cached yet, so the result is always
                            // recomputed.
                            if (stamp == -1L) {
                                break firstRefresh;
                            }
                            // A cached result counts as stale once the clock value exceeds the
                            // stamp by more than 1962 in the clock method's units. For example,
                            // stamp 10000 is reused while the clock reads up to 11962. The other
                            // checks use margins of 1860, 1885 and 1940.
                            if (stamp + 1962L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any failure in the lookup or clock call, including a missing field,
                            // is replaced by a RuntimeException without its cause.
                            throw new RuntimeException();
                        }
                        Class cacheClass = (Class) OnDragListener.resolveClass(31 - View.combineMeasuredStates(0, 0),
                                (android.os.Process.myTid() >> 22) + 262,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        // wTable[1] is 4, so this name is 11 - 4 = 7 bytes long. Start
                        // wTableOffset + 3 = 10 makes decodeWString read deltas wTable[14..19].
                        byte resultLength = (byte) EmptyContentProvider.wTable[1];
                        byte resultStart = (byte) (EmptyContentProvider.wTableOffset + 3);
                        Object[] resultFieldOut = new Object[1];
                        decodeWString((byte) 36, resultLength, resultStart, resultFieldOut);
                        // get(null) reads a static field. Its value must be an Object[] whose
                        // first two entries are int arrays.
                        firstResult = (Object[]) cacheClass.getField((String) resultFieldOut[0]).get(null);
                        break firstLoaded;
                    }
                    long refreshKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int holderCharBase = (refreshKeyTimeout < 0L ? -1 : refreshKeyTimeout == 0L ? 0 : 1) + 2141588853;
                    short holderShift = (short) (-75 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int holderLength = TextUtils.indexOf("", '0', 0, 0) - 58;
                    byte holderMask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61);
                    float complex = TypedValue.complexToFloat(0);
                    int holderStart = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) - 1700740717;
                    Object[] holderClassOut = new Object[1];
                    decodeTableString(holderCharBase, holderShift, holderLength, holderMask, holderStart, holderClassOut);
                    Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                    double refreshDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int getterCharBase = 2141588856
                            - (refreshDegrees > 0.0 ? 1 : refreshDegrees == 0.0 ? 0 : -1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short getterShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                    int getterLength = (ViewConfiguration.getTapTimeout() >> 16) - 67;
                    byte getterMask = (byte) (57 - TextUtils.lastIndexOf("", '0'));
                    int getterStart = -1700740692 - KeyEvent.normalizeMetaState(0);
                    Object[] getterOut = new Object[1];
                    decodeTableString(getterCharBase, getterShift, getterLength, getterMask, getterStart, getterOut);
                    // The getter takes no parameters. Passing a null argument array to
                    // Method.invoke is accepted for a zero-parameter method.
                    Context context = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    // The application context is preferred when available. With no context, break
                    // firstCheck skips this check without writing a result or a stamp.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break firstCheck;
                    }
                    int providerCode;
                    try {
                        // The provider instance itself goes to the code method, whose Integer
                        // result becomes the int argument of the check method.
                        Object[] providerArgs = {this};
                        byte[] uBytes = EmptyContentProvider.uTable;
                        // uTable[3] is 37 and uTable[25] is 0. The class name is therefore 0 * 7 +
                        // 16 = 16 bytes, built from deltas uTable[41..55], the last 15 entries of
                        // the 56-entry table.
                        byte codeClassStart = (byte) uBytes[3];
                        byte codeClassSize = (byte) uBytes[25];
                        Object[] codeClassOut = new Object[1];
                        decodeUString(codeClassStart, codeClassSize, (byte) codeClassSize, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte[] uBytesAgain = EmptyContentProvider.uTable;
                        // -uTable[35] is 22, so this 16-byte name uses deltas uTable[26..40], the
                        // span just before the class name.
                        byte codeMethodStart = (byte) -uBytesAgain[35];
                        byte codeMethodSize = (byte) uBytesAgain[25];
                        byte codeMethodValueBase = (byte) uBytesAgain[9];
                        Object[] codeMethodOut = new Object[1];
                        decodeUString(codeMethodStart, codeMethodSize, codeMethodValueBase, codeMethodOut);
                        providerCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, providerArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        // Argument order must match the getMethod lookup below: Context first,
                        // then int.
                        checkArgs[1] = providerCode;
                        checkArgs[0] = context;
                        // OnDragListener.isHasFace is used as a shared Method cache keyed by fixed
                        // ints. Each key must always be stored with the same method, or later
                        // lookups would invoke the wrong one.
                        Map<Integer, Object> methodCache = OnDragListener.isHasFace;
                        Object checkMethod = methodCache.get(-1443640305);
                        if (checkMethod == null) {
                            Class checkClass = (Class) OnDragListener.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 32,
                                    261 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (Color.rgb(0, 0, 0) + 16777216));
                            // wTableOffset + 3 is 10, so the decoded name is 11 - 10 = 1 byte and
                            // no table entry is read.
                            byte checkNameLength = (byte) (EmptyContentProvider.wTableOffset + 3);
                            Object[] checkNameOut = new Object[1];
                            decodeWString((byte) 35, checkNameLength, zero, checkNameOut);
                            checkMethod = checkClass.getMethod((String) checkNameOut[0], Context.class, int.class);
                            methodCache.put(-1443640305, checkMethod);
                        }
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class storeClass = (Class) OnDragListener.resolveClass(30 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 262,
                            (char) View.getDefaultSize(0, 0));
                    byte resultLength = (byte) EmptyContentProvider.wTable[1];
                    byte resultStart = (byte) (EmptyContentProvider.wTableOffset + 3);
                    Object[] resultFieldOut = new Object[1];
                    decodeWString((byte) 36, resultLength, resultStart, resultFieldOut);
                    storeClass.getField((String) resultFieldOut[0]).set(null, firstResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The boxed Long is unboxed by Field.set when the target field is a primitive
                    // long.
                    Long stamp = now;
                    Class stampClass = (Class) OnDragListener.resolveClass(View.combineMeasuredStates(0, 0) + 31,
                            TextUtils.getOffsetBefore("", 0) + 262,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] stampFieldOut = new Object[1];
                    decodeWString(stampValueBase, zero, stampStart, stampFieldOut);
                    stampClass.getField((String) stampFieldOut[0]).set(null, stamp);
                }
                // Index 0 holds the computed value and index 1 the expected one, each as the first
                // element of an int array.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    // The third constructor argument identifies the check in reports: 512, 4, 16
                    // and 8 in the order the checks appear.
                    guard.runtime.core.env.support.View report = new guard.runtime.core.env.support.View(actual, expected, 512);
                    try {
                        Object[] reportArgs = {report};
                        int shift = EmptyContentProvider.yTableShift;
                        byte reporterValueBase = (byte) EmptyContentProvider.yTable[151];
                        Object[] reporterClassOut = new Object[1];
                        // yTableShift is 5 after initYTable. Start 0 therefore reads from
                        // yTable[141], and length base 20 gives a 26-byte name whose deltas run to
                        // yTable[165], the last entry.
                        decodeYString((short) (shift - 5), reporterValueBase, (byte) (shift << 2), reporterClassOut);
                        Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                        Object[] reportMethodOut = new Object[1];
                        // Start 137 reads from yTable[4], and length base 5 gives 11 bytes using
                        // deltas yTable[4..13].
                        decodeYString((short) 137, (byte) (shift << 2), (byte) shift, reportMethodOut);
                        reporterClass.getMethod((String) reportMethodOut[0], OnApplyWindowInsetsListener.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
            }
            int wOffset;
            byte[] wBytes;
            secondCheck: {
                Object[] secondResult;
                secondLoaded: {
                    byte stampValueBase;
                    secondRefresh: {
                        try {
                            Class cacheClass = (Class) OnDragListener.resolveClass((android.os.Process.myTid() >> 22) + 31,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 263, (char) (-16777216 - Color.rgb(0, 0, 0)));
                            stampValueBase = (byte) 32;
                            // wOffset and wBytes are captured here and reused by the third and
                            // fourth checks, so this block must keep running before them.
                            wOffset = EmptyContentProvider.wTableOffset;
                            wBytes = EmptyContentProvider.wTable;
                            byte stampStart = (byte) -wBytes[14];
                            Object[] stampFieldOut = new Object[1];
                            // -wTable[14] is 21 and 7 >>> 2 is 1. The result is a 10-byte name
                            // over deltas wTable[25..33], ending at the last entry.
                            decodeWString(stampValueBase, (byte) (wOffset >>> 2), stampStart, stampFieldOut);
                            long stamp = cacheClass.getField((String) stampFieldOut[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondRefresh;
                            }
                            if (stamp + 1860L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cacheClass = (Class) OnDragListener.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
                                262 - TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.normalizeMetaState(0));
                        // -wTable[4] is 5 and wTable[3] is 16, giving a 6-byte name over deltas
                        // wTable[20..24].
                        byte resultLength = (byte) -wBytes[4];
                        byte resultStart = (byte) wBytes[3];
                        Object[] resultFieldOut = new Object[1];
                        decodeWString((byte) 36, resultLength, resultStart, resultFieldOut);
                        secondResult = (Object[]) cacheClass.getField((String) resultFieldOut[0]).get(null);
                        break secondLoaded;
                    }
                    int holderCharBase = TextUtils.lastIndexOf("", '0') + 2141588855;
                    short holderShift = (short) (-76 - MotionEvent.axisFromString(""));
                    int holderLength = -59 - ExpandableListView.getPackedPositionType(0L);
                    byte holderMask = (byte) (61 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int holderStart = TextUtils.getCapsMode("", 0, 0) - 1700740717;
                    Object[] holderClassOut = new Object[1];
                    decodeTableString(holderCharBase, holderShift, holderLength, holderMask, holderStart, holderClassOut);
                    Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                    int getterCharBase = TextUtils.indexOf("", '0') + 2141588857;
                    short getterShift = (short) (41 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int getterLength = -66 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte getterMask = (byte) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 58);
                    int getterStart = -1700740692 - TextUtils.indexOf("", "", 0);
                    Object[] getterOut = new Object[1];
                    decodeTableString(getterCharBase, getterShift, getterLength, getterMask, getterStart, getterOut);
                    Context context = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    int providerCode;
                    try {
                        Object[] providerArgs = {this};
                        byte[] uBytes = EmptyContentProvider.uTable;
                        byte codeClassStart = (byte) uBytes[3];
                        byte codeClassSize = (byte) uBytes[25];
                        Object[] codeClassOut = new Object[1];
                        decodeUString(codeClassStart, codeClassSize, (byte) codeClassSize, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte[] uBytesAgain = EmptyContentProvider.uTable;
                        byte codeMethodStart = (byte) -uBytesAgain[35];
                        byte codeMethodSize = (byte) uBytesAgain[25];
                        byte codeMethodValueBase = (byte) uBytesAgain[9];
                        Object[] codeMethodOut = new Object[1];
                        decodeUString(codeMethodStart, codeMethodSize, codeMethodValueBase, codeMethodOut);
                        providerCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, providerArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = providerCode;
                        checkArgs[0] = context;
                        Map<Integer, Object> methodCache = OnDragListener.isHasFace;
                        Object checkMethod = methodCache.get(238550321);
                        if (checkMethod == null) {
                            Class checkClass = (Class) OnDragListener.resolveClass(31 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 262,
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            byte checkNameStart = (byte) -wBytes[14];
                            Object[] checkNameOut = new Object[1];
                            // The arguments match the stamp field decode at the start of this
                            // check, so the method name is the same string as that field name.
                            decodeWString(stampValueBase, (byte) (wOffset >>> 2), checkNameStart, checkNameOut);
                            checkMethod = checkClass.getMethod((String) checkNameOut[0], Context.class, int.class);
                            methodCache.put(238550321, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storeFirst = 30 - (byte) KeyEvent.getModifierMetaStateMask();
                    double storeDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long storeKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class storeClass = (Class) OnDragListener.resolveClass(storeFirst,
                            262
                            - (storeDegrees > 0.0 ? 1 : storeDegrees == 0.0 ? 0 : -1),
                            (char) ((storeKeyTimeout < 0L ? -1 : storeKeyTimeout == 0L ? 0 : 1) - 1));
                    byte resultLength = (byte) -wBytes[4];
                    byte resultStart = (byte) wBytes[3];
                    Object[] resultFieldOut = new Object[1];
                    decodeWString((byte) 36, resultLength, resultStart, resultFieldOut);
                    storeClass.getField((String) resultFieldOut[0]).set(null, secondResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int stampClassFirst = 31 - TextUtils.indexOf("", "", 0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class stampClass = (Class) OnDragListener.resolveClass(stampClassFirst,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 261,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                    byte stampStart = (byte) -wBytes[14];
                    Object[] stampFieldOut = new Object[1];
                    decodeWString(stampValueBase, (byte) (wOffset >>> 2), stampStart, stampFieldOut);
                    stampClass.getField((String) stampFieldOut[0]).set(null, stamp);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    guard.runtime.core.env.support.View report = new guard.runtime.core.env.support.View(actual, expected, 4);
                    try {
                        Object[] reportArgs = {report};
                        byte[] yBytes = EmptyContentProvider.yTable;
                        // yTable[82] - 1 is 46, so reading starts at yTable[95]. The length base
                        // -yTable[86] is 35, giving a 41-byte name over deltas yTable[95..134].
                        short reporterStart = (short) (yBytes[82] - 1);
                        byte reporterValueBase = (byte) (EmptyContentProvider.yTableShift - 5);
                        byte reporterLengthBase = (byte) -yBytes[86];
                        Object[] reporterClassOut = new Object[1];
                        decodeYString(reporterStart, reporterValueBase, reporterLengthBase, reporterClassOut);
                        Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                        // yTable[78] is 6, so reading starts at yTable[135]. Length base
                        // yTable[19] is 1, giving 7 bytes over yTable[135..140].
                        short reportMethodStart = (short) yBytes[78];
                        byte reportMethodValueBase = (byte) yBytes[59];
                        byte reportMethodLengthBase = (byte) yBytes[19];
                        Object[] reportMethodOut = new Object[1];
                        decodeYString(reportMethodStart, reportMethodValueBase, reportMethodLengthBase, reportMethodOut);
                        reporterClass.getMethod((String) reportMethodOut[0], OnApplyWindowInsetsListener.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            byte thirdValueBase;
            Object[] thirdResult;
            thirdLoaded: {
                thirdRefresh: {
                    try {
                        Class cacheClass = (Class) OnDragListener.resolveClass(31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (android.os.Process.myPid() >> 22) + 262,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        // thirdValueBase is set here and read again in the fourth check when it
                        // reuses a cached result and when it stores one.
                        thirdValueBase = (byte) 35;
                        Object[] stampFieldOut = new Object[1];
                        // wOffset + 3 is 10, so this name is one byte long.
                        decodeWString(thirdValueBase, (byte) (wOffset + 3), zero, stampFieldOut);
                        long stamp = cacheClass.getField((String) stampFieldOut[0]).getLong(null);
                        if (stamp == -1L) {
                            break thirdRefresh;
                        }
                        if (stamp + 1885L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    int cacheFirst = TextUtils.getOffsetBefore("", 0) + 31;
                    int cacheSecond = 262 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    double fadeDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cacheClass = (Class) OnDragListener.resolveClass(cacheFirst, cacheSecond,
                            (char) (fadeDegrees > 0.0 ? 1
                            : fadeDegrees == 0.0 ? 0 : -1));
                    Object[] resultFieldOut = new Object[1];
                    decodeWString(zero, (byte) (zero | 0xa), zero, resultFieldOut);
                    thirdResult = (Object[]) cacheClass.getField((String) resultFieldOut[0]).get(null);
                    break thirdLoaded;
                }
                int providerCode;
                try {
                    Object[] providerArgs = {this};
                    byte[] uBytes = EmptyContentProvider.uTable;
                    byte codeClassStart = (byte) uBytes[3];
                    byte codeClassSize = (byte) uBytes[25];
                    Object[] codeClassOut = new Object[1];
                    decodeUString(codeClassStart, codeClassSize, (byte) codeClassSize, codeClassOut);
                    Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                    byte[] uBytesAgain = EmptyContentProvider.uTable;
                    byte codeMethodStart = (byte) -uBytesAgain[35];
                    byte codeMethodSize = (byte) uBytesAgain[25];
                    byte codeMethodValueBase = (byte) uBytesAgain[9];
                    Object[] codeMethodOut = new Object[1];
                    decodeUString(codeMethodStart, codeMethodSize, codeMethodValueBase, codeMethodOut);
                    providerCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, providerArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The third check method takes only the provider code and no context.
                    Object[] checkArgs = {providerCode};
                    Map<Integer, Object> methodCache = OnDragListener.isHasFace;
                    Object checkMethod = methodCache.get(2055940283);
                    if (checkMethod == null) {
                        Class checkClass = (Class) OnDragListener.resolveClass(30 - ImageFormat.getBitsPerPixel(0),
                                262 - View.getDefaultSize(0, 0), (char) TextUtils.getCapsMode("", 0, 0));
                        Object[] checkNameOut = new Object[1];
                        // The arguments match the stamp field decode at the start of this check,
                        // so both names are the same string.
                        decodeWString(thirdValueBase, (byte) (wOffset + 3), zero, checkNameOut);
                        checkMethod = checkClass.getMethod((String) checkNameOut[0], int.class);
                        methodCache.put(2055940283, checkMethod);
                    }
                    thirdResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class storeClass = (Class) OnDragListener.resolveClass(30 - TextUtils.indexOf("", '0'), 262 - View.resolveSize(0, 0),
                        (char) View.getDefaultSize(0, 0));
                Object[] resultFieldOut = new Object[1];
                decodeWString(zero, (byte) (zero | 0xa), zero, resultFieldOut);
                storeClass.getField((String) resultFieldOut[0]).set(null, thirdResult);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampClass = (Class) OnDragListener.resolveClass(31 - Color.red(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 262, (char) KeyEvent.keyCodeFromString(""));
                Object[] stampFieldOut = new Object[1];
                decodeWString(thirdValueBase, (byte) (wOffset + 3), zero, stampFieldOut);
                stampClass.getField((String) stampFieldOut[0]).set(null, stamp);
            }
            int expected = ((int[]) thirdResult[1])[0];
            int actual = ((int[]) thirdResult[0])[0];
            // The fourth check runs only when the third one matches. A mismatch goes straight to
            // report 16 and an exception carrying the computed value.
            if (actual == expected) {
                Object[] fourthResult;
                fourthLoaded: {
                    byte fourthValueBase;
                    fourthRefresh: {
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cacheClass = (Class) OnDragListener.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 293,
                                    (char) TextUtils.getOffsetBefore("", 0));
                            fourthValueBase = (byte) 36;
                            byte stampLength = (byte) wBytes[1];
                            Object[] stampFieldOut = new Object[1];
                            decodeWString(fourthValueBase, stampLength, (byte) (wOffset + 3), stampFieldOut);
                            long stamp = cacheClass.getField((String) stampFieldOut[0]).getLong(null);
                            if (stamp == -1L) {
                                break fourthRefresh;
                            }
                            if (stamp + 1940L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break fourthRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cacheClass = (Class) OnDragListener.resolveClass(37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                292 - TextUtils.indexOf("", '0'), (char) (android.os.Process.myTid() >> 22));
                        Object[] resultFieldOut = new Object[1];
                        decodeWString(thirdValueBase, (byte) (wOffset + 3), zero, resultFieldOut);
                        fourthResult = (Object[]) cacheClass.getField((String) resultFieldOut[0]).get(null);
                        break fourthLoaded;
                    }
                    int holderCharBase = ImageFormat.getBitsPerPixel(0) + 2141588855;
                    short holderShift = (short) (-75 - View.getDefaultSize(0, 0));
                    int holderLength = -59 - Color.alpha(0);
                    byte holderMask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 61);
                    int holderStart = MotionEvent.axisFromString("") - 1700740716;
                    Object[] holderClassOut = new Object[1];
                    decodeTableString(holderCharBase, holderShift, holderLength, holderMask, holderStart, holderClassOut);
                    Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                    int getterCharBase = ExpandableListView.getPackedPositionChild(0L) + 2141588857;
                    short getterShift = (short) (Gravity.getAbsoluteGravity(0, 0) + 41);
                    float complex = TypedValue.complexToFloat(0);
                    int getterLength = -67 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                    float friction = ViewConfiguration.getScrollFriction();
                    byte getterMask = (byte) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 57);
                    int getterStart = Color.red(0) - 1700740692;
                    Object[] getterOut = new Object[1];
                    decodeTableString(getterCharBase, getterShift, getterLength, getterMask, getterStart, getterOut);
                    Context context = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Unlike the first two checks, a missing context here ends onCreate with false
                    // instead of skipping ahead.
                    if (context == null) {
                        return false;
                    }
                    int providerCode;
                    try {
                        Object[] providerArgs = {this};
                        byte[] uBytes = EmptyContentProvider.uTable;
                        byte codeClassStart = (byte) uBytes[3];
                        byte codeClassSize = (byte) uBytes[25];
                        Object[] codeClassOut = new Object[1];
                        decodeUString(codeClassStart, codeClassSize, (byte) codeClassSize, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte[] uBytesAgain = EmptyContentProvider.uTable;
                        byte codeMethodStart = (byte) -uBytesAgain[35];
                        byte codeMethodSize = (byte) uBytesAgain[25];
                        byte codeMethodValueBase = (byte) uBytesAgain[9];
                        Object[] codeMethodOut = new Object[1];
                        decodeUString(codeMethodStart, codeMethodSize, codeMethodValueBase, codeMethodOut);
                        providerCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, providerArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = 4;
                        checkArgs[1] = providerCode;
                        checkArgs[0] = context;
                        int shift = EmptyContentProvider.yTableShift;
                        byte[] yBytes = EmptyContentProvider.yTable;
                        byte checkClassLengthBase = (byte) yBytes[122];
                        Object[] checkClassOut = new Object[1];
                        // shift | 0x7a is 127, so reading starts at yTable[14]. Length base
                        // yTable[122] is 31, giving 37 bytes over yTable[14..49].
                        decodeYString((short) (shift | 0x7a), (byte) (shift - 5), checkClassLengthBase, checkClassOut);
                        Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                        byte checkNameValueBase = (byte) yBytes[59];
                        Object[] checkNameOut = new Object[1];
                        // Start 91 reads from yTable[50], and length base 0 gives 6 bytes over
                        // yTable[50..54].
                        decodeYString((short) 91, checkNameValueBase, (byte) (shift - 5), checkNameOut);
                        String checkName = (String) checkNameOut[0];
                        Class[] paramTypes = new Class[3];
                        byte[] uBytes = EmptyContentProvider.uTable;
                        // Start uTable[25] is 0 and size uTable[9] is 1, giving 23 bytes over
                        // deltas uTable[4..25]. Together with the two names above, this partitions
                        // uTable from index 4 to the end.
                        byte firstTypeStart = (byte) uBytes[25];
                        byte firstTypeSize = (byte) uBytes[9];
                        byte firstTypeValueBase = (byte) -uBytes[32];
                        Object[] firstTypeOut = new Object[1];
                        decodeUString(firstTypeStart, firstTypeSize, firstTypeValueBase, firstTypeOut);
                        paramTypes[0] = Class.forName((String) firstTypeOut[0]);
                        // The parameter types are the decoded type followed by two ints. checkArgs
                        // passes the context, the provider code and the constant 4 in that order,
                        // so the decoded type must accept a Context.
                        paramTypes[2] = paramTypes[1] = int.class;
                        fourthResult = (Object[]) checkClass.getMethod(checkName, paramTypes).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class storeClass = (Class) OnDragListener.resolveClass(37 - View.resolveSize(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 293,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    Object[] resultFieldOut = new Object[1];
                    decodeWString(thirdValueBase, (byte) (wOffset + 3), zero, resultFieldOut);
                    storeClass.getField((String) resultFieldOut[0]).set(null, fourthResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int stampClassFirst = 37 - View.getDefaultSize(0, 0);
                    long uptime = SystemClock.uptimeMillis();
                    Class stampClass = (Class) OnDragListener.resolveClass(stampClassFirst,
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 292,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                    byte stampLength = (byte) wBytes[1];
                    Object[] stampFieldOut = new Object[1];
                    decodeWString(fourthValueBase, stampLength, (byte) (wOffset + 3), stampFieldOut);
                    stampClass.getField((String) stampFieldOut[0]).set(null, stamp);
                }
                int fourthExpected = ((int[]) fourthResult[1])[0];
                int fourthActual = ((int[]) fourthResult[0])[0];
                if (fourthActual != fourthExpected) {
                    // On a fourth-check mismatch, two helpers are each applied to the whole result
                    // array, and their outputs are collected in details before report 8 is sent.
                    List details = new ArrayList<>();
                    Map<Integer, Object> methodCache;
                    Object readResult;
                    try {
                        Object[] readArgs = {fourthResult};
                        methodCache = OnDragListener.isHasFace;
                        Object readMethod = methodCache.get(1945980316);
                        if (readMethod == null) {
                            int readFirst = 34 - android.os.Process.getGidForName("");
                            int readSecond = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2191;
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            readMethod = ((Class) OnDragListener.resolveClass(readFirst, readSecond,
                                    (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                    + 63963))).getMethod("readObject", Object[].class);
                            methodCache.put(1945980316, readMethod);
                        }
                        readResult = ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(readResult);
                    Object extraResult;
                    try {
                        Object[] extraArgs = {fourthResult};
                        Object extraMethod = methodCache.get(1710150524);
                        if (extraMethod == null) {
                            extraMethod = ((Class) OnDragListener.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 35,
                                    2190 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 63964)))
                                    .getMethod("u", Object[].class);
                            methodCache.put(1710150524, extraMethod);
                        }
                        extraResult = ((Method) extraMethod).invoke(null, extraArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(extraResult);
                    guard.runtime.core.env.support.View report = new guard.runtime.core.env.support.View(fourthActual, fourthExpected, 8);
                    try {
                        Object[] reportArgs = {report};
                        int shift = EmptyContentProvider.yTableShift;
                        byte[] yBytes = EmptyContentProvider.yTable;
                        byte reporterLengthBase = (byte) -yBytes[86];
                        Object[] reporterClassOut = new Object[1];
                        // Start 86 reads from yTable[55], and length base 35 gives 41 bytes over
                        // yTable[55..94]. The y-decoded names fill consecutive, non-overlapping
                        // spans of yTable, so changing one length or start moves its neighbours'
                        // boundaries.
                        decodeYString((short) 86, (byte) (shift - 5), reporterLengthBase, reporterClassOut);
                        Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                        byte reportMethodValueBase = (byte) yBytes[59];
                        Object[] reportMethodOut = new Object[1];
                        decodeYString((short) 91, reportMethodValueBase, (byte) (shift - 5), reportMethodOut);
                        reporterClass.getMethod((String) reportMethodOut[0], OnApplyWindowInsetsListener.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw new RuntimeException(String.valueOf(fourthActual));
                }
                // Reached only when both the third and fourth checks match.
                return false;
            }
            // thirdResult must hold a third entry, and it must be null or a String, or this cast
            // throws.
            new ArrayList<>().add((String) thirdResult[2]);
            guard.runtime.core.env.support.View report = new guard.runtime.core.env.support.View(actual, expected, 16);
            try {
                Object[] reportArgs = {report};
                byte[] yBytes = EmptyContentProvider.yTable;
                short reporterStart = (short) (yBytes[82] - 1);
                byte reporterValueBase = (byte) (EmptyContentProvider.yTableShift - 5);
                byte reporterLengthBase = (byte) -yBytes[86];
                Object[] reporterClassOut = new Object[1];
                decodeYString(reporterStart, reporterValueBase, reporterLengthBase, reporterClassOut);
                Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                short reportMethodStart = (short) yBytes[78];
                byte reportMethodValueBase = (byte) yBytes[59];
                byte reportMethodLengthBase = (byte) yBytes[19];
                Object[] reportMethodOut = new Object[1];
                decodeYString(reportMethodStart, reportMethodValueBase, reportMethodLengthBase, reportMethodOut);
                reporterClass.getMethod((String) reportMethodOut[0], OnApplyWindowInsetsListener.class).invoke(null, reportArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The exception message is the computed value from the failed third check.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            // Every throwable from onCreate, checked or not, leaves unchanged through sneakyThrow.
            // This lets onCreate throw checked exceptions without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
