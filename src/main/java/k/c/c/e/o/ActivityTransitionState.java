/*
 * Provides static helpers for two jobs. Two of them read values out of a Gson object's "data"
 * member. The large analyze(Context, int, int, int) runs a series of reflective checks and returns
 * a four-slot array {int[] hash, null, int[] input, int[] marker}; the marker equals the input
 * unless one of the checks fires. The class and member names for that reflection come from
 * decodeString, or from buildKeyString over keyBytes. Nearly every method also steps the shared
 * counters BuildConfig and getLivenessState by fixed amounts modulo 128. Some of those steps lead
 * to a throw when the new value is odd. The static initializer calls initKeyBytes first, so
 * keyBytes is set before anything reads it.
 */
package k.c.c.e.o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Holds only static state and static methods. Each method's parity test depends on the counter
 * values left by earlier calls, so the order of calls changes which branches run.
 */
public final class ActivityTransitionState {
    /**
     * Byte table that buildKeyString walks as running differences. The lookup paths in analyze
     * also index into it directly. initKeyBytes replaces it during class initialisation.
     */
    private static byte[] keyBytes = null;
    private static int keyVersion = 0;
    /**
     * decodeCounter and decodeState feed each other through modulo-128 steps inside decodeString.
     * Because the values are non-negative, both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * BuildConfig and getLivenessState are the shared counters stepped by every public method.
     * After their first update both lie in 0..127, and the throw-on-odd tests read them.
     */
    private static int BuildConfig;
    private static int getLivenessState;
    /**
     * These four chars are the key words for decodeString. Each one is XORed with a long constant
     * and then narrowed to char before use.
     */
    private static char getImageProcessor;
    private static char FrameAnalyzer;
    private static char analyze;
    private static char attemptAnalyze;

    static {
        // Must run before any other static code reads keyBytes. Because it sits first in the
        // initializer, the table is in place before the class finishes initialising.
        initKeyBytes();
        BuildConfig = 0;
        getLivenessState = 1;
        getImageProcessor = '\u6c77';
        FrameAnalyzer = '\ua6c1';
        analyze = '\ud593';
        attemptAnalyze = '\ubdc5';
    }

    // Decrypts char pairs with a 16-round block cipher keyed by the four char fields.
    private static void decodeString(java.lang.String encoded, int length, java.lang.Object[] out) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // Only this object's BuildConfig field is used, as a mutable read/write position shared by
        // the loop's read and write steps.
        Rect position = new Rect();
        char[] decoded = new char[chars.length];
        position.BuildConfig = 0;
        // Holds the left and right halves of the pair being decrypted. It is reused for every
        // pair.
        char[] block = new char[2];
        while (true) {
            int index = position.BuildConfig;
            if (index >= chars.length) {
                break;
            }
            block[0] = chars[index];
            index++;
            block[1] = chars[index];
            // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds. For
            // example, round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782. The int
            // wraps freely, and only its low bits matter once the terms are cast to char.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // This counter changes every round but is never mixed into the block, so it does
                // not affect the decrypted text.
                decodeState = (decodeCounter + 111) % 128;
                char right = block[1];
                char left = block[0];
                // Because + binds tighter than ^, this computes (left+sum) ^ ((left<<4)+k1) ^
                // ((left>>>5)+k2) and subtracts it from the right half. The left half is then
                // updated from the new right half in the same pattern.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (analyze ^ 0x56c2d824bc056ea7L)
                        ^ (left >>> 5) + (char) (int) (attemptAnalyze ^ 0x56c2d824bc056ea7L)));
                block[1] = newRight;
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (getImageProcessor ^ 0x56c2d824bc056ea7L);
                // This uses the freshly computed right half, not the old one, so the two
                // half-updates must stay in this order.
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (FrameAnalyzer ^ 0x56c2d824bc056ea7L) ^ mixed));
                sum -= 40503;
            }
            // Each decrypted pair goes back to the offset it was read from. The position then
            // advances by exactly two, keeping reads and writes in step.
            int offset = position.BuildConfig;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            position.BuildConfig = offset + 2;
            decodeCounter = (decodeState + 119) % 128;
        }
        // The caller-supplied length trims the output. Any chars past length that were decrypted
        // from the pair stream are dropped.
        java.lang.String text = new java.lang.String(decoded, 0, length);
        // throw null raises a NullPointerException, so out[0] is written only when decodeState +
        // 35 is even.
        int parity = decodeState + 35;
        decodeCounter = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        out[0] = text;
    }

    /**
     * Returns the "data.authorization_profile" element as JSON text. It returns null when json is
     * null, or when "data" or the profile is absent. Gson's getAsJsonObject casts, so a "data"
     * that is present but not an object throws ClassCastException instead of returning null.
     */
    public static final java.lang.String analyze(com.google.gson.JsonObject json) {
        if (json != null) {
            getLivenessState = (BuildConfig + 51) % 128;
            com.google.gson.JsonObject data = json.getAsJsonObject("data");
            if (data != null) {
                com.google.gson.JsonElement profile = data.get("authorization_profile");
                if (profile != null) {
                    // JsonElement.toString serialises the element as JSON. An object comes back as
                    // compact JSON, and a string profile such as abc comes back with its quotes as
                    // "abc".
                    java.lang.String profileJson = profile.toString();
                    // On odd parity the NullPointerException from throw null replaces the return,
                    // so the profile is returned only when getLivenessState + 35 is even.
                    int parity = getLivenessState + 35;
                    BuildConfig = parity % 128;
                    if (parity % 2 != 0) {
                        throw null;
                    }
                    return profileJson;
                }
            }
        }
        return null;
    }

    /**
     * Passes the "data" object and the key "auth_profile_token" to
     * StackTraceElement.getImageProcessor and returns what it gives. It returns null when json or
     * "data" is missing.
     */
    public static final java.lang.String getImageProcessor(com.google.gson.JsonObject json) {
        if (json != null) {
            com.google.gson.JsonObject data = json.getAsJsonObject("data");
            if (data != null) {
                int parity = BuildConfig + 85;
                getLivenessState = parity % 128;
                // When BuildConfig + 85 is even, the lookup still runs for its side effects, but
                // throw null then replaces the return. Only odd parity returns the value.
                if (parity % 2 == 0) {
                    StackTraceElement.getImageProcessor(data, "auth_profile_token");
                    throw null;
                }
                return StackTraceElement.getImageProcessor(data, "auth_profile_token");
            }
        }
        // The counter advances only on this null-return path, not on the paths that reach the
        // lookup.
        BuildConfig = (getLivenessState + 97) % 128;
        return null;
    }

    // Returns {hash, null, input, marker}; the marker differs from input when a check fires.
    public static java.lang.Object[] analyze(android.content.Context context, int input, int flags, int seed) {
        // Everything is wrapped so any Throwable, checked ones included, leaves through rethrow,
        // and the method needs no throws clause.
        try {
            int state = ActivityTransitionState.getLivenessState;
            int step = (state + 73) % 128;
            BuildConfig = step;
            if (context == null) {
                // (s ^ 1) + ((s & 1) << 1) equals s + 1, because a + b = (a ^ b) + 2(a & b). So a
                // counter value of 5 gives 4 + 2 = 6.
                BuildConfig = ((state ^ 1) + ((state & 1) << 1)) % 128;
                java.lang.Object[] result = new java.lang.Object[4];
                result[0] = new int[1];
                int[] inputSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                inputSlot[0] = input;
                checkSlot[0] = input;
                result[1] = null;
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                // Mixes the process id with fixed masks into one term. The hash then combines that
                // term with input and seed.
                int pidTerm = (~(myPid | 0xfc5f9df7) | ~(0x3fa3fb5f | notPid)) * 318 + ((~(0x27a1731f | myPid)
                        | ~(0xfc5f9df7 | notPid)) * 318 + ((~(0xc3fc66a8 | myPid) | 0x27a1731f) * -318 - 613965303));
                int notInput = ~input;
                int sum = ~(input | (~seed | pidTerm)) * -560 + (~(notInput | pidTerm) * -560 + (seed * 561 + pidTerm * -559));
                int notPidTerm = ~pidTerm;
                int orTerm = ~(notPidTerm & seed | notPidTerm ^ seed);
                int norTerm = ~(seed | notInput);
                int product = -(-((norTerm & orTerm | orTerm ^ norTerm) * 560));
                // (a & b) + (a | b) equals a + b, so the hash is simply sum + product.
                int hash = (sum & product) + (sum | product);
                int left13 = hash << 13;
                // left & ~h | ~left & h is left ^ h, so this is h ^= h << 13. The next two steps
                // apply >>> 17 and << 5 the same way.
                int afterShift13 = left13 & ~hash | ~left13 & hash;
                int right17 = afterShift13 >>> 17;
                int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                int left5 = afterShift17 << 5;
                ((int[]) result[0])[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
                return result;
            }
            // (step & 3) + (step | 3) equals step + 3, by the same sum identity.
            ActivityTransitionState.getLivenessState = ((step & 3) + (step | 3)) % 128;
            java.lang.Object infoObject;
            try {
                // For fling velocities below 65536 the shift yields 0. ((f | 0x17) << 1) - (f ^
                // 0x17) equals f + 0x17, so the name length is then 23.
                int flingShift = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                java.lang.Object[] className = new java.lang.Object[1];
                decodeString("",
                        ((flingShift | 0x17) << 1) - (flingShift ^ 0x17), className);
                // Resolves the decoded class name, then invokes the decoded no-argument method on
                // the context and keeps the returned object for the field test. A null parameter
                // array in getMethod and invoke means no parameters.
                java.lang.Class<?> contextClass = java.lang.Class.forName((java.lang.String) className[0]);
                int slopShift = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                int slopScaled = slopShift * 567;
                int notSlop = ~slopShift;
                int partial = (slopScaled & ~0x27b9) + (slopScaled | 0xffffd846) - ~((~(notSlop | input) | ~(notSlop | 0x12)) * -566) - 1;
                int norTerm = -(-(~(0xffffffed | slopShift) * 566));
                int sum = ((partial | norTerm) << 1) - (norTerm ^ partial);
                int orTerm = ~slopShift | 0xffffffed;
                int inputTerm = ~(orTerm & input | orTerm ^ input) * 566;
                java.lang.Object[] methodName = new java.lang.Object[1];
                decodeString("",
                        ((sum | inputTerm) << 1) - (inputTerm ^ sum), methodName);
                infoObject = contextClass.getMethod((java.lang.String) methodName[0], null).invoke(context, null);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Reduces the timeout to its sign, -1, 0 or 1, so the derived name length depends only
            // on that sign, not on the timeout's size.
            int timeoutSign = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            int timeoutScaled = timeoutSign * -494;
            int timeoutPartial = (timeoutScaled ^ 0xffffc052) + ((timeoutScaled & ~0x3fad) << 1);
            int timeoutOr = -(-(~(timeoutSign ^ 0x21 | timeoutSign & 0x21) * -495));
            int notInput = ~input;
            int notTimeout = ~timeoutSign;
            int timeoutNor = ~(notTimeout & ~0x21 | notTimeout ^ 0xffffffde);
            int invertedInput = ~input;
            int inputNor = ~(invertedInput ^ timeoutSign | timeoutSign & invertedInput);
            java.lang.Object[] ownerName = new java.lang.Object[1];
            decodeString("",
                    (timeoutNor ^ inputNor | inputNor & timeoutNor) * 495 + ((timeoutSign ^ notInput | timeoutSign & notInput) * 495
                            + ((timeoutPartial ^ timeoutOr) + ((timeoutOr & timeoutPartial) << 1))), ownerName);
            java.lang.Class<?> infoClass = java.lang.Class.forName((java.lang.String) ownerName[0]);
            // Color.red(0) is 0, and ((r | 5) << 1) - (r ^ 5) equals r + 5, so the field-name
            // length is 5.
            int redShift = -Color.red(0);
            java.lang.Object[] fieldName = new java.lang.Object[1];
            decodeString("", ((redShift | 5) << 1) - (redShift ^ 5), fieldName);
            java.lang.Object[] result;
            // Reads a public int field from the object returned above and tests bit 0x2. When that
            // bit is set, the marker becomes input ^ 1, and the early return below fires.
            if ((infoClass.getField((java.lang.String) fieldName[0]).getInt(infoObject) & 2) != 0) {
                BuildConfig = (ActivityTransitionState.getLivenessState + 107) % 128;
                result = new java.lang.Object[4];
                result[0] = new int[1];
                int[] inputSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                inputSlot[0] = input;
                // ~(input & 1) & (input | 1) is input ^ 1. So input 6 gives marker 7, which always
                // differs from the input.
                checkSlot[0] = ~(input & 1) & (input | 1);
                result[1] = null;
                int baseValue = androidx.datastore.preferences.protobuf.i0_2.a();
                int base = (~(baseValue | 0xd909df6) | 0x20624008) * 116
                        + ((0x21f2c42e | baseValue) * 116 + (~(~baseValue | 0xf3ffe62f) * -116 - 672606901));
                int converterValue = BidirectionalTypeConverter$ActionBar.BuildConfig();
                int baseScaled = base * 503;
                // (a ^ b) + ((a & b) << 1) equals a + b, which makes baseSum equal to baseScaled +
                // 0x1f70.
                int baseSum = (0x1f70 ^ baseScaled) + ((baseScaled & 0x1f70) << 1);
                int baseOr = base ^ 0x10 | base & 0x10;
                int baseOrScaled = baseOr * -502;
                int notBase = ~base;
                int baseNor = ~(0xffffffef ^ notBase | ~0x10 & notBase);
                int notConverter = ~converterValue;
                int converterNor = ~(0xffffffef ^ notConverter | ~0x10 & notConverter);
                int norUnion = converterNor & baseNor | baseNor ^ converterNor;
                int converterOr = converterValue & baseOr | baseOr ^ converterValue;
                int notConverterOr = ~converterOr;
                int partialSum = (norUnion & notConverterOr | norUnion ^ notConverterOr) * -502
                        + ((baseSum ^ baseOrScaled) + ((baseSum & baseOrScaled) << 1));
                int converterMask = notConverter | 0xffffffef;
                int maskNor = ~(base & converterMask | converterMask ^ base);
                int invertedConverterOr = ~converterOr;
                int maskTerm = -(-((maskNor & invertedConverterOr | maskNor ^ invertedConverterOr) * 502));
                // Another a + b written as (a & b) + (a | b), giving partialSum + maskTerm.
                int combined = (partialSum & maskTerm) + (maskTerm | partialSum);
                int combinedScaled = combined * -167;
                int seedScaled = seed * -167;
                int notCombined = ~combined;
                int notSeed = ~seed;
                int seedNor = ~(notCombined & notSeed | notCombined ^ notSeed);
                int invertedSeed = ~seed;
                int inputSeedNor = ~(invertedSeed ^ input | invertedSeed & input);
                int partialHash = ((combinedScaled | seedScaled) << 1) - (combinedScaled ^ seedScaled)
                        - ~-(-((seedNor & inputSeedNor | seedNor ^ inputSeedNor) * 336)) - 1;
                int combinedSeedNor = ~(combined ^ seed | combined & seed);
                int combinedInputNor = ~(combined ^ input | combined & input);
                int norProduct = -(-((combinedSeedNor & combinedInputNor | combinedSeedNor ^ combinedInputNor) * -168));
                int hashSum = (partialHash & norProduct) + (norProduct | partialHash);
                int inputCombinedNor = ~(invertedInput | combined);
                int seedTerm = (inputCombinedNor & invertedSeed | invertedSeed ^ inputCombinedNor) * 168;
                int hash = (hashSum & seedTerm) + (seedTerm | hashSum);
                // This step and the two after it are the same 13, 17 and 5 xorshift steps used in
                // every branch.
                int afterShift13 = hash << 13 ^ hash;
                int right17 = afterShift13 >>> 17;
                int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                int left5 = afterShift17 << 5;
                ((int[]) result[0])[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
                int currentState = ActivityTransitionState.getLivenessState;
                // (s & 0x1f) + (s | 0x1f) is s + 31.
                BuildConfig = ((currentState & 0x1f) + (currentState | 0x1f)) % 128;
            } else {
                result = new java.lang.Object[4];
                result[0] = new int[1];
                int[] inputSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                inputSlot[0] = input;
                checkSlot[0] = input;
                result[1] = null;
                int baseValue = androidx.datastore.preferences.protobuf.i0_2.a();
                int notBase = ~baseValue;
                int base = ~(notBase | 0x275c79ca) * 886 + ((~(notBase | 0xed05ac6d) | 0x275c79ca) * -1772
                        + ((~(0x12fa5392 | baseValue) | 0x25042848 | ~(0xef5dfdef | notBase)) * 886 + 920282929));
                // ((a | b) << 1) - (a ^ b) equals a + b, so the hash starts as seed + base.
                int hash = ((seed | base) << 1) - (base ^ seed);
                int left13 = hash << 13;
                int afterShift13 = (hash | left13) & ~(hash & left13);
                int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                int left5 = afterShift17 << 5;
                ((int[]) result[0])[0] = ~afterShift17 & left5 | ~left5 & afterShift17;
                int currentState = BuildConfig;
                // Equals s + 0x6f by the ^/& sum identity.
                ActivityTransitionState.getLivenessState = ((currentState ^ 0x6f) + ((currentState & 0x6f) << 1)) % 128;
            }
            // Only the bit-0x2 branch above changes the marker here, so only that case returns
            // before the set checks.
            if (((int[]) result[3])[0] != input) {
                return result;
            }
            java.util.Set entries;
            try {
                // Looks up an object by id. When the lookup yields null, one is built through
                // PackageManager.analyze from a name made by buildKeyString. Either way the result
                // is used as a static no-argument Method that returns a Set.
                java.lang.Object getter = PackageManager.FrameAnalyzer(-1827887417);
                if (getter == null) {
                    // makeMeasureSpec(0, 0) and complexToFraction(0, ...) both give 0, so the
                    // arguments are length 38, key 62314 and offset 1312.
                    int lookupLength = 38 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char lookupKey = (char) (62314 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    float complexToFractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lookupOffset = (complexToFractionAgain > 0.0F ? 1 : complexToFractionAgain == 0.0F ? 0 : -1) + 1312;
                    byte[] table = keyBytes;
                    byte first = (byte) (table[0] - 1);
                    byte second = (byte) -table[13];
                    java.lang.Object[] memberName = new java.lang.Object[1];
                    buildKeyString((byte) 31, first, second, memberName);
                    getter = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, 1265335753, false, (java.lang.String) memberName[0],
                            new java.lang.Class[0]);
                }
                // A static method call takes null as its receiver. The null argument array again
                // means no parameters.
                entries = (java.util.Set) ((java.lang.reflect.Method) getter).invoke(null, null);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The object found or built here is used as a static Field, and its value is tested
            // for membership in the set.
            java.lang.Object firstField = PackageManager.FrameAnalyzer(1475018385);
            if (firstField == null) {
                int lookupLength = 38 - TextUtils.getTrimmedLength("");
                // Shifting these ViewConfiguration values right by 16 and 24 gives 0 while they
                // stay small, leaving 62314 and 1312 again.
                char lookupKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62314);
                int lookupOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1312;
                byte[] table = keyBytes;
                byte first = table[5];
                byte second = table[20];
                java.lang.Object[] memberName = new java.lang.Object[1];
                buildKeyString(first, (byte) (first | 0x1a), second, memberName);
                firstField = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, -1886575201, false, (java.lang.String) memberName[0], null);
            }
            // If the set holds the first field's value, control goes straight to the SDK test.
            // Otherwise the second field is tried, and the SDK test is skipped only when the set
            // holds neither value.
            versionCheck: {
                if (!entries.contains(((java.lang.reflect.Field) firstField).get(null))) {
                    int currentState = BuildConfig;
                    ActivityTransitionState.getLivenessState = ((currentState ^ 0x5b) + ((currentState & 0x5b) << 1)) % 128;
                    java.lang.Object secondField = PackageManager.FrameAnalyzer(812572622);
                    if (secondField == null) {
                        // getPackedPositionChild(0L) returns -1 for a group position, giving 38.
                        // '0' has no mirror, so getMirror returns 48 and the offset is 1360 - 48 =
                        // 1312. The positive scroll friction adds 1 to 62313, matching the other
                        // lookups.
                        int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 39;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char lookupKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62313);
                        int lookupOffset = 1360 - AndroidCharacter.getMirror('0');
                        byte[] table = keyBytes;
                        byte first = (byte) (table[2] + 1);
                        // invertedInput temporarily holds a byte here. Every path that later
                        // reaches a hash using it first resets it to ~input.
                        invertedInput = (byte) (table[6] + 1);
                        byte second = (byte) -table[39];
                        java.lang.Object[] memberName = new java.lang.Object[1];
                        buildKeyString(first, invertedInput, second, memberName);
                        secondField = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, -402062144, false, (java.lang.String) memberName[0], null);
                    }
                    if (!entries.contains(((java.lang.reflect.Field) secondField).get(null))) {
                        break versionCheck;
                    }
                }
                // Returns only on SDK level 30, with the marker equal to the input and a hash
                // built from input, seed and a converter value. On other levels control falls
                // through to the flag test.
                if (Build.VERSION.SDK_INT == 30) {
                    java.lang.Object[] versionResult = new java.lang.Object[4];
                    versionResult[0] = new int[1];
                    int[] inputSlot = (int[]) (versionResult[2] = new int[1]);
                    int[] checkSlot = (int[]) (versionResult[3] = new int[1]);
                    inputSlot[0] = input;
                    checkSlot[0] = input;
                    versionResult[1] = null;
                    int base = (~(input | 0x263d4928) | 0x221d4920 | ~(0xd9c2b6d7 | notInput)) * 988
                            + ((~(0x3a9f6f60 | notInput) | 0xc1409097) * -1976 + ((input | 0x221d4920) * 988 + 20455163));
                    int converterValue = BidirectionalTypeConverter$ActionBar.BuildConfig();
                    int notBase = ~base;
                    int notSeed = ~seed;
                    int partialHash = seed * -103 + base * -103
                            - ~((~(notBase & notSeed | notBase ^ notSeed) | ~(notSeed & converterValue | notSeed ^ converterValue)) * 104)
                            - 1;
                    int notConverter = ~converterValue;
                    int converterOrBase = notConverter & base | notConverter ^ base;
                    int seedTerm = ~(seed & converterOrBase | converterOrBase ^ seed) * -104;
                    int hash = ((partialHash | seedTerm) << 1) - (seedTerm ^ partialHash)
                            - ~((base & converterValue | base ^ converterValue) * 104) - 1;
                    int left13 = hash << 13;
                    int afterShift13 = (left13 | hash) & ~(hash & left13);
                    int right17 = afterShift13 >>> 17;
                    int afterShift17 = ~afterShift13 & right17 | ~right17 & afterShift13;
                    ((int[]) versionResult[0])[0] = afterShift17 ^ afterShift17 << 5;
                    return versionResult;
                }
            }
            // Bit 0x20 of flags skips every property probe and goes straight to the final hash.
            if ((flags & 0x20) == 0) {
                boolean matched;
                // The labels route the probe outcomes. A break from evaluated keeps the matched
                // value set inside. A break from rejected or sdkUnavailable falls to matched =
                // false. A break from probeFailed falls back to the string-equality probe.
                evaluated: {
                    rejected: {
                        sdkUnavailable: {
                            int sdkInt;
                            try {
                                // If reading SDK_INT fails, the result counts as no match and no
                                // probe runs.
                                sdkInt = Build.VERSION.SDK_INT;
                            } catch (java.lang.Exception ignored) {
                                break sdkUnavailable;
                            }
                            probeFailed: {
                                // Above level 33, a numeric probe runs, and which variant runs
                                // depends on the parity of BuildConfig + 85. If the probe throws,
                                // control falls through to the string probe that levels 33 and
                                // below use directly.
                                if (sdkInt > 33) {
                                    int parity = BuildConfig + 85;
                                    ActivityTransitionState.getLivenessState = parity % 128;
                                    if (parity % 2 == 0) {
                                        java.lang.String propertyName;
                                        try {
                                            int nameLength = 50 >> AndroidCharacter.getMirror('\u0019');
                                            java.lang.Object[] decoded = new java.lang.Object[1];
                                            decodeString("",
                                                    nameLength, decoded);
                                            propertyName = (java.lang.String) decoded[0];
                                        } catch (java.lang.Exception ignored) {
                                            break sdkUnavailable;
                                        }
                                        long propertyValue;
                                        long constant;
                                        long scaledSum;
                                        try {
                                            java.lang.Object[] args = {propertyName};
                                            java.lang.Object reader = PackageManager.FrameAnalyzer(-1983734020);
                                            if (reader == null) {
                                                int lookupLength = View.MeasureSpec.getSize(0) + 32;
                                                char lookupKey = (char) (59294 - KeyEvent.getDeadChar(0, 0));
                                                int lookupOffset = 1686 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                byte first = keyBytes[5];
                                                java.lang.Object[] memberName = new java.lang.Object[1];
                                                buildKeyString((byte) 48, first, first, memberName);
                                                reader = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, 1369785842, false,
                                                        (java.lang.String) memberName[0],
                                                        new java.lang.Class[]{java.lang.String.class});
                                            }
                                            // The reflective result is unboxed to long. A null
                                            // return would throw here, and that exception is
                                            // caught below and routed to the fallback probe.
                                            propertyValue = (java.lang.Long) ((java.lang.reflect.Method) reader)
                                                    .invoke(null, args);
                                            constant = 1573090989;
                                            long factor = -167;
                                            // -167 times value plus -167 times constant is -167 ×
                                            // (value + constant), one of the terms the check below
                                            // adds up.
                                            scaledSum = factor * propertyValue + factor * constant;
                                            invertedInput = notInput;
                                        } catch (java.lang.Throwable e) {
                                            invertedInput = notInput;
                                            try {
                                                java.lang.Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (java.lang.Exception ignored) {
                                                break probeFailed;
                                            }
                                        }
                                        try {
                                            long weight = 168;
                                            long allBits = -1;
                                            long notConstant = constant ^ allBits;
                                            long notValue = propertyValue ^ allBits;
                                            long notEither = notConstant | notValue;
                                            long inputLong = input;
                                            long notInputLong = inputLong ^ allBits;
                                            long check = weight
                                                    * ((inputLong | (notValue | constant)) ^ allBits | ((notConstant | notInputLong) ^ allBits | (notConstant | propertyValue) ^ allBits))
                                                    + (((notEither | inputLong) ^ allBits) * weight + ((notEither ^ allBits | (notValue | notInputLong) ^ allBits) * weight + scaledSum))
                                                    + -2108474911;
                                            int startTime = (int) android.os.Process.getStartElapsedRealtime();
                                            // Long shift distances use only their low six bits, so
                                            // >>> 85 shifts by 85 & 63 = 21.
                                            int highPart = (int) (check >>> 85) & V3.IntMixer.mix(~(startTime | 0xb63dce33)
                                                    | (~(0x9f6c8777 | startTime) | 0x40823088), -1444,
                                                    (~startTime | 0xd6aeb6bb) * 1444 - 1153123274, -2025807416);
                                            int maxMemory = (int) java.lang.Runtime.getRuntime().maxMemory();
                                            int lowPart = (int) check & (~(maxMemory | 0x77ae9250) | 0x55aa8250) * 433
                                                    + ((~(0xddfbc359 | maxMemory) | 0x77ae9250) * -433
                                                    + (~(~maxMemory | 0x77aebef6) * 433 - 1580877284));
                                            // (a & b | a ^ b) is a | b. The probe passes only when
                                            // the OR of the two masked parts is exactly 1; any
                                            // other value counts as rejected.
                                            if ((highPart & lowPart | highPart ^ lowPart) != 1) {
                                                break rejected;
                                            }
                                        } catch (java.lang.Exception ignored) {
                                            break probeFailed;
                                        }
                                    } else {
                                        try {
                                            invertedInput = notInput;
                                            // -(-48) is 48. (m & ~0x13) + (m | ~0x13) equals m -
                                            // 0x13 - 1, so the length is 48 - 19 - 1 = 28.
                                            int mirror = -(-AndroidCharacter.getMirror('0'));
                                            java.lang.Object[] decoded = new java.lang.Object[1];
                                            decodeString("",
                                                    (mirror & ~0x13) + (mirror | 0xffffffec), decoded);
                                            java.lang.String propertyName = (java.lang.String) decoded[0];
                                            long propertyValue;
                                            try {
                                                java.lang.Object[] args = {propertyName};
                                                java.lang.Object reader = PackageManager.FrameAnalyzer(-1983734020);
                                                if (reader == null) {
                                                    int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                            + 32;
                                                    char lookupKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8)
                                                            + 59294);
                                                    int lookupOffset = View.combineMeasuredStates(0, 0) + 1686;
                                                    byte first = keyBytes[5];
                                                    java.lang.Object[] memberName = new java.lang.Object[1];
                                                    buildKeyString((byte) 48, first, first, memberName);
                                                    reader = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, 1369785842, false,
                                                            (java.lang.String) memberName[0],
                                                            new java.lang.Class[]{java.lang.String.class});
                                                }
                                                propertyValue = (java.lang.Long) ((java.lang.reflect.Method) reader)
                                                        .invoke(null, args);
                                            } catch (java.lang.Throwable e) {
                                                java.lang.Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            long constant = 931916622;
                                            long weight = 569;
                                            long allBits = -1;
                                            long notConstant = constant ^ allBits;
                                            long notValue = propertyValue ^ allBits;
                                            long notEither = notConstant | notValue;
                                            long inputLong = input;
                                            long notInputLong = inputLong ^ allBits;
                                            long notInputOrConstant = notInputLong | constant;
                                            long check = 568 * ((notInputLong | propertyValue) ^ allBits | notInputOrConstant ^ allBits | (notEither | inputLong) ^ allBits) + (-568
                                                    * ((notConstant | inputLong) ^ allBits | (notValue | inputLong) ^ allBits | (notInputOrConstant | propertyValue) ^ allBits) + ((notEither
                                                    ^ allBits | (notConstant | notInputLong) ^ allBits | (notValue | notInputLong) ^ allBits) * -1136
                                                    + (weight * propertyValue + weight * constant))) + -1467300544;
                                            int myPid = android.os.Process.myPid();
                                            int notPid = ~myPid;
                                            int myTid = android.os.Process.myTid();
                                            // Masks the low word of check with a tid-derived value
                                            // and the high word with a pid-derived value, then ORs
                                            // them. As in the other variant, the probe passes only
                                            // on exactly 1.
                                            if (((int) check & (~(~myTid | 0xd8828d8a) | 0x2e2ce334) * 305
                                                    + ((~(0xd8828d8a | myTid) | 0x262c6234) * 305 - 1704616964)
                                                    | (int) (check >> 32) & (~(myPid | 0x49d3a817) | ~(notPid | 0xf6ae57fd))
                                                    * 765 + ((~(0x49d3a817 | notPid) | 0x962c55c0) * 1530 + ((~(0x69d3aa3f
                                                    | notPid) | ~(0xdffffdd7 | myPid) | ~(0xf6ae57fd | myPid)) * 765
                                                    - 182081440))) != 1) {
                                                break rejected;
                                            }
                                        } catch (java.lang.Exception ignored) {
                                            break probeFailed;
                                        }
                                    }
                                    // Both numeric variants end here only when their check passed.
                                    // The matched result is then returned below.
                                    ActivityTransitionState.getLivenessState = (BuildConfig + 85) % 128;
                                    matched = true;
                                    break evaluated;
                                }
                                try {
                                    invertedInput = notInput;
                                    // PointF.length(0, 0) is 0, so lengthSign is 0 and the length
                                    // is 0 + 0xd = 13.
                                    float length = PointF.length(0.0F, 0.0F);
                                    int lengthSign = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    java.lang.Object[] decoded = new java.lang.Object[1];
                                    decodeString("",
                                            ((lengthSign | 0xd) << 1) - (lengthSign ^ 0xd), decoded);
                                    java.lang.String propertyName = (java.lang.String) decoded[0];
                                    java.lang.Object propertyValue;
                                    try {
                                        java.lang.Object[] args = {propertyName};
                                        java.lang.Object reader = PackageManager.FrameAnalyzer(907598308);
                                        if (reader == null) {
                                            int lookupLength = 43 - ExpandableListView.getPackedPositionGroup(0L);
                                            char lookupKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 31380);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int lookupOffset = (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 1775;
                                            byte first = keyBytes[5];
                                            java.lang.Object[] memberName = new java.lang.Object[1];
                                            buildKeyString((byte) 48, first, first, memberName);
                                            reader = PackageManager.analyze(lookupLength, lookupKey, lookupOffset, -293666070, false,
                                                    (java.lang.String) memberName[0],
                                                    new java.lang.Class[]{java.lang.String.class});
                                        }
                                        // Unlike the numeric probes, this keeps the raw Object and
                                        // compares it to a decoded expected string.
                                        propertyValue = ((java.lang.reflect.Method) reader).invoke(null, args);
                                    } catch (java.lang.Throwable e) {
                                        java.lang.Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // makeMeasureSpec(0, 0) is 0, so only the converter value
                                    // varies in the expected string's length.
                                    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int converterValue = BidirectionalTypeConverter$ActionBar.BuildConfig();
                                    int specScaled = measureSpec * 592;
                                    int specSum = (specScaled & ~0x24d) + (specScaled | 0xfffffdb2);
                                    int notSpec = ~measureSpec;
                                    int notSpecTerm = -(-(~(notSpec ^ 1 | notSpec & 1) * -1182));
                                    int specMask = notSpec & ~1 | notSpec ^ 0xfffffffe;
                                    int notConverter = ~converterValue;
                                    int specNor = ~(specMask & notConverter | specMask ^ notConverter);
                                    int specOneNor = ~(measureSpec ^ 1 | measureSpec & 1);
                                    int invertedSpec = ~measureSpec;
                                    int specOr = invertedSpec & converterValue | converterValue ^ invertedSpec;
                                    java.lang.Object[] expected = new java.lang.Object[1];
                                    decodeString("",
                                            (specOr & ~1 | specOr ^ 0xfffffffe) * 591
                                            + ((specSum ^ notSpecTerm) + ((specSum & notSpecTerm) << 1) - ~((specNor & specOneNor | specNor ^ specOneNor) * -591) - 1),
                                            expected);
                                    // Any match result ends evaluation here. A null propertyValue
                                    // throws, and that is caught below and counted as no match.
                                    matched = propertyValue.equals((java.lang.String) expected[0]);
                                    break evaluated;
                                } catch (java.lang.Exception ignored) {
                                    // a failed probe counts as no match
                                }
                            }
                            // Reached only when the string probe throws. The outcome is then no
                            // match.
                            break rejected;
                        }
                        // Reached only from the sdkUnavailable breaks, which skip every probe.
                        invertedInput = notInput;
                    }
                    matched = false;
                }
                // A match returns marker input ^ 0xa. For example, input 3 gives 9, so the caller
                // sees the check fire.
                if (matched) {
                    BuildConfig = (ActivityTransitionState.getLivenessState + 29) % 128;
                    java.lang.Object[] matchResult = new java.lang.Object[4];
                    int[] hashSlot = (int[]) (matchResult[0] = new int[1]);
                    int[] inputSlot = (int[]) (matchResult[2] = new int[1]);
                    int[] checkSlot = (int[]) (matchResult[3] = new int[1]);
                    inputSlot[0] = input;
                    checkSlot[0] = input ^ 0xa;
                    matchResult[1] = null;
                    int base = -(-androidx.datastore.preferences.protobuf.i0_2.C(~(0x1f39b1a9 | invertedInput)
                            | ~(invertedInput | 0x339bd7e1), 865,
                            ~(input | 0x339bd7e1) * 865 + ((~(0xcc64281e | invertedInput) | 0x1f39b1a9) * -865 - 135797534), -16));
                    // (seed & base) + (base | seed) is seed + base, which feeds the xorshift
                    // steps.
                    int hash = (seed & base) + (base | seed);
                    int left13 = hash << 13;
                    int afterShift13 = (left13 | hash) & ~(hash & left13);
                    int right17 = afterShift13 >>> 17;
                    int afterShift17 = ~afterShift13 & right17 | ~right17 & afterShift13;
                    int left5 = afterShift17 << 5;
                    hashSlot[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
                    return matchResult;
                }
            } else {
                invertedInput = notInput;
            }
            // Default outcome when no check fired: the marker equals the input, and the hash mixes
            // input, seed and two converter values.
            java.lang.Object[] finalResult = new java.lang.Object[4];
            finalResult[0] = new int[1];
            int[] inputSlot = (int[]) (finalResult[2] = new int[1]);
            int[] checkSlot = (int[]) (finalResult[3] = new int[1]);
            inputSlot[0] = input;
            checkSlot[0] = input;
            finalResult[1] = null;
            int base = (~(0xf6113ce6 | invertedInput) | 0xa73631e) * 217 + ((~(0xf58c9ce1 | input) | 0x8624318) * 217
                    + ((~(0xf58c9ce1 | invertedInput) | ~(0xf6113ce6 | input)) * 217 - 245318358));
            int converterValue = BidirectionalTypeConverter$ActionBar.BuildConfig();
            int notBase = ~base;
            int notConverter = ~converterValue;
            int invertedBase = ~base;
            int partialSum = base * 407 - ~((~(notBase & converterValue | notBase ^ converterValue) | ~(notConverter ^ base | notConverter & base)) * -406) - 1
                    - ~-(-(~(invertedBase & notConverter | invertedBase ^ notConverter) * -406)) - 1;
            // converterValue | ~converterValue is all ones, so converterNor is always 0. The next
            // OR-style combination therefore reduces to baseConverterNor, and norProduct is
            // baseConverterNor × 406.
            int converterNor = ~(converterValue | 0xffffffff ^ converterValue);
            int baseConverterNor = ~(base | notConverter);
            int norProduct = -(-((converterNor & baseConverterNor | converterNor ^ baseConverterNor) * 406));
            int combined = ((partialSum | norProduct) << 1) - (norProduct ^ partialSum);
            int secondConverter = BidirectionalTypeConverter$ActionBar.BuildConfig();
            int combinedScaled = -(-(combined * 306));
            int seedNor = ~(combined ^ seed | combined & seed);
            int converterCombinedNor = ~(combined ^ secondConverter | combined & secondConverter);
            int partialHash = (seedNor & converterCombinedNor | seedNor ^ converterCombinedNor) * 305
                    + ((combinedScaled ^ 0x262) + ((combinedScaled & 0x262) << 1) - ~-(-(seed * 306)) - 1);
            int notSecondConverter = ~secondConverter;
            int seedTerm = -(-((~(notSecondConverter & combined | notSecondConverter ^ combined) | ~seed) * 305));
            int hash = (partialHash & seedTerm) + (seedTerm | partialHash);
            int left13 = hash << 13;
            int afterShift13 = left13 & ~hash | ~left13 & hash;
            int right17 = afterShift13 >>> 17;
            int afterShift17 = ~afterShift13 & right17 | ~right17 & afterShift13;
            int left5 = afterShift17 << 5;
            ((int[]) finalResult[0])[0] = ~afterShift17 & left5 | ~left5 & afterShift17;
            // When getLivenessState + 27 is odd, the ternary picks 92, which is not 47, so throw
            // null replaces the return. The result is returned only on even parity.
            int parity = ActivityTransitionState.getLivenessState + 27;
            BuildConfig = parity % 128;
            if ((parity % 2 != 0 ? 92 : 47) != 47) {
                throw null;
            }
            return finalResult;
        } catch (java.lang.Throwable thrown) {
            // The cast inside rethrow does nothing at runtime, so the original throwable
            // propagates unchanged. The throw keyword here only satisfies the compiler's flow
            // check.
            throw rethrow(thrown);
        }
    }

    // Builds a string from running differences over keyBytes.
    private static void buildKeyString(short offsetBase, int indexBase, short lengthBase, java.lang.Object[] out) {
        byte[] table = keyBytes;
        int length = lengthBase + 3;
        int index = 43 - indexBase;
        int value = offsetBase + 66;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the starting value becomes length minus the starting index, and reading
        // begins one entry later.
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = length + -previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The length check comes before the next table read, so a string of n bytes reads only
            // n - 1 table entries.
            if (++position == length) {
                // The high-byte constructor with 0 maps each byte b to the char b & 0xff, so the
                // bytes become chars 0 to 255 one to one.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Resets keyBytes and keyVersion. Calling it again after initialisation replaces the table
     * that later buildKeyString calls read.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyVersion = 131;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // Because of type erasure the cast to T is not checked, so any throwable is thrown as is
        // while callers declare nothing. The method never returns normally.
        throw (T) thrown;
    }
}
