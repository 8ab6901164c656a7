package k.c.c.e.o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn;
import th.co.dorbetor.sdk.register.ocr.front.BaseLightWeightOcrFragmentSetupObservables3Callback;

import app.core.data.network.api.Response;

/**
 * All fields and methods are static; BuildConfig is the entry point and the two decoders are
 * private helpers that it calls many times.
 */
public final class ViewParent {
    /**
     * Byte table that decodeBytes reads as successive deltas; initEncodedBytes assigns it, so it
     * holds an array after class initialization.
     */
    private static byte[] encodedBytes = null;
    private static int byteSeed = 0;
    /**
     * Rewritten by decodeString; its value after the final XOR pass decides whether decodeString
     * stores its result or throws.
     */
    private static int cipherCounter;
    /**
     * Starts at 1 and is read by decodeString to pick the branch of its final XOR pass;
     * decodeString also rewrites it, so each decode affects the next one.
     */
    private static int cipherState = 1;
    /**
     * Counter kept in 0..127 by every update; BuildConfig reads and rewrites it along most paths,
     * alternating with FrameAnalyzer.
     */
    private static int attemptAnalyze;
    /**
     * Read at the start of BuildConfig and rewritten on several paths, always reduced modulo 128.
     */
    private static int FrameAnalyzer;
    /**
     * Lookup grid for decodeString; each entry is stored XOR-masked and is unmasked into a fresh
     * copy on every call, so this array itself is not changed there.
     */
    private static char[] analyze;
    /**
     * Masked grid width; decodeString recovers the width by XOR with the same mask used for the
     * table entries.
     */
    private static char getImageProcessor;

    static {
        // Runs first so encodedBytes holds an array before the counters and tables below are
        // assigned.
        initEncodedBytes();
        attemptAnalyze = 0;
        FrameAnalyzer = 1;
        analyze = new char[]{};
        getImageProcessor = '\u8bcf';
    }

    /**
     * Runs a series of environment checks and returns {hash slot, detail line, key slot, check slot}.
     */
    public static java.lang.Object[] BuildConfig(int key, int salt) {
        // Every Throwable, checked or not, reaches the outer catch and is rethrown unchanged
        // through sneakyThrow, so callers see the original exception type.
        try {
            int frame = FrameAnalyzer;
            // The form (a | b) * 2 - (a ^ b) equals a + b, so attemptAnalyze becomes
            // (FrameAnalyzer + 29) % 128; with the initial FrameAnalyzer of 1 it is 30.
            ViewParent.attemptAnalyze = (((frame | 0x1d) << 1) - (frame ^ 0x1d)) % 128;
            java.lang.Object[] result;
            // Leaving the computed block normally means result is ready; breaking out of fallback
            // instead reaches the fallback result built after it, which every exception in the
            // reflective phase leads to.
            computed: {
                fallback: {
                    int secondLength;
                    java.lang.String[] methodNames;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Since ~x equals -x - 1, firstLength is 18 plus the sign term; for a
                        // thread time of zero or more that term is 1 and firstLength is 19.
                        int firstLength = 17 - ~-(-(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        // The offset passed below is metaState + 0x4a by the same sum identity;
                        // with metaState 0 it is 74.
                        int metaState = -KeyEvent.normalizeMetaState(0);
                        methodNames = new java.lang.String[2];
                        java.lang.Object[] decoded = new java.lang.Object[1];
                        // decodeString writes its text into decoded[0], from which the first
                        // method name is taken; any failure in this try goes straight to the
                        // fallback result.
                        decodeString("",
                                firstLength, (byte) (((metaState | 0x4a) << 1) - (metaState ^ 0x4a)), decoded);
                        methodNames[0] = (java.lang.String) decoded[0];
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        int notIndex = ~lastIndexOf;
                        int notKeyMix = ~(key ^ 0x13 | key & 0x13);
                        int notIndexAgain = ~lastIndexOf;
                        int noneSet = ~(notIndexAgain & key | notIndexAgain ^ key);
                        // The key terms cancel because (key | 0x13) + (~key | 0x13) is always
                        // 0x12, so when lastIndexOf returns -1 this length is 18 for every key.
                        secondLength = (key | 0x13 | notIndex) * 465 + ((noneSet & 0x13 | noneSet ^ 0x13) * 930
                                + (lastIndexOf * -464 - 17651 - ~((notIndex ^ notKeyMix | notKeyMix & notIndex) * -465) - 1));
                    } catch (java.lang.Exception e) {
                        break fallback;
                    }
                    // Breaking out of probeFailed, or out of the loop below, also falls through to
                    // the fallback result.
                    probeFailed: {
                        int index;
                        java.lang.Exception error;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The sign of the timeout plus 16; a positive timeout gives offset 17.
                            byte offset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16);
                            java.lang.Object[] decoded = new java.lang.Object[1];
                            decodeString("", secondLength,
                                    offset, decoded);
                            methodNames[1] = (java.lang.String) decoded[0];
                            index = 0;
                        } catch (java.lang.Exception caught) {
                            error = caught;
                            break probeFailed;
                        }
                        // Tries each decoded method name in turn; the first whose method returns
                        // true decides the result, and if neither does, the noneMatched exit is
                        // taken.
                        while (true) {
                            java.lang.Exception failure;
                            noneMatched: {
                                java.lang.String methodName;
                                int classNameLength;
                                int green;
                                try {
                                    // Both names have been tried and neither returned true.
                                    if (index >= 2) {
                                        break noneMatched;
                                    }
                                    methodName = methodNames[index];
                                    // resolveSize(0, 0) with an unspecified measure spec returns
                                    // 0, so the class name length is 16; Color.green(0) is 0.
                                    classNameLength = View.resolveSize(0, 0) + 16;
                                    green = Color.green(0);
                                } catch (java.lang.Exception caught) {
                                    error = caught;
                                    break;
                                }
                                boolean booleanValue;
                                try {
                                    // -(-x) is x, and the offset below is green + 0x13 by the
                                    // identity (a ^ b) + ((a & b) << 1) = a + b, so with green 0
                                    // it is 19.
                                    int greenValue = -(-green);
                                    java.lang.Object[] decoded = new java.lang.Object[1];
                                    decodeString("",
                                            classNameLength, (byte) ((greenValue ^ 0x13) + ((greenValue & 0x13) << 1)), decoded);
                                    // The class name is decoded again on every pass; getMethod
                                    // finds a public method with no parameters, and passing
                                    // targetClass as receiver works for a static method, whose
                                    // receiver is ignored. A non-Boolean result makes the cast
                                    // fail, which, like any lookup error, ends the loop and leads
                                    // to the fallback result.
                                    java.lang.Class targetClass = java.lang.Class.forName((java.lang.String) decoded[0]);
                                    booleanValue = (java.lang.Boolean) targetClass.getMethod(methodName).invoke(targetClass, null);
                                } catch (java.lang.Exception caught) {
                                    failure = caught;
                                    break;
                                }
                                if (!booleanValue) {
                                    // step is index + 40 and 0xffffffd9 is ~0x26, so the next line
                                    // adds -39 and index simply grows by 1.
                                    int step = ((index | 0x28) << 1) - (index ^ 0x28);
                                    index = (step ^ 0xffffffd9) + ((step & ~0x26) << 1);
                                    // FrameAnalyzer becomes (attemptAnalyze + 21) % 128 before the
                                    // next name is tried.
                                    FrameAnalyzer = (ViewParent.attemptAnalyze + 21) % 128;
                                    continue;
                                }
                                int frameState = FrameAnalyzer;
                                // (a ^ b) + ((a & b) << 1) is a + b, so this sets attemptAnalyze
                                // to (FrameAnalyzer + 63) % 128.
                                ViewParent.attemptAnalyze = ((frameState ^ 0x3f) + ((frameState & 0x3f) << 1)) % 128;
                                try {
                                    // Result when a method returned true: slot 3 gets key ^ 1,
                                    // which always differs from key, so the check after the
                                    // computed block returns this array at once.
                                    result = new java.lang.Object[4];
                                    int[] hashSlot = (int[]) (result[0] = new int[1]);
                                    int[] keySlot = (int[]) (result[2] = new int[1]);
                                    int[] checkSlot = (int[]) (result[3] = new int[1]);
                                    keySlot[0] = key;
                                    checkSlot[0] = key ^ 1;
                                    result[1] = null;
                                    int notKey = ~key;
                                    // mask depends only on key and constants; the following terms
                                    // rebuild plain sums through identities such as (x & y) + (x |
                                    // y) = x + y, and their total is then added to salt.
                                    int mask = (~(0x82ce24f | key) | 0x41101a0 | ~(0xfff75ff8 | notKey)) * 369 + ((~(0xf7d31db0
                                            | notKey) | 0xc3543e8) * -369 + ((0xc3de3ef | notKey) * -369 + 1977301886));
                                    int maskProduct = -(-(mask * -574));
                                    int maskTerm = (~0x23df & maskProduct) + (maskProduct | 0xffffdc20);
                                    int keyBitClear = ~(0xffffffef ^ notKey | ~0x10 & notKey);
                                    int maskKeyAnd = ~(~mask | key);
                                    int pairTerm = (keyBitClear ^ maskKeyAnd | keyBitClear & maskKeyAnd) * 1150;
                                    int notMask = ~mask;
                                    int neitherMaskNorKey = ~(notMask & key | notMask ^ key);
                                    int neitherMaskNorNotKey = ~(mask | notKey);
                                    int partialSum = (neitherMaskNorNotKey & neitherMaskNorKey | neitherMaskNorKey ^ neitherMaskNorNotKey) * -575 + ((maskTerm & pairTerm) + (pairTerm | maskTerm));
                                    int keyBitTerm = ~(0xffffffef ^ key | ~0x10 & key);
                                    int notKeyBitTerm = ~(notKey & 0x10 | notKey ^ 0x10);
                                    int bitProduct = -(-((notKeyBitTerm & keyBitTerm | keyBitTerm ^ notKeyBitTerm) * 575));
                                    int total = (partialSum & bitProduct) + (bitProduct | partialSum);
                                    // state is salt + total; the three steps below form one
                                    // xorshift round, where ~a & b | ~b & a and (a | b) & ~(a & b)
                                    // both equal a ^ b.
                                    int state = (salt ^ total) + ((salt & total) << 1);
                                    int step13 = state ^ state << 13;
                                    int right17 = step13 >>> 17;
                                    int step17 = ~step13 & right17 | ~right17 & step13;
                                    int left5 = step17 << 5;
                                    hashSlot[0] = (step17 | left5) & ~(step17 & left5);
                                    break computed;
                                } catch (java.lang.Exception caught) {
                                    failure = caught;
                                    break;
                                }
                            }
                            try {
                                // Result when neither method returned true: slot 3 equals key, so
                                // BuildConfig goes on to the next probe instead of returning.
                                result = new java.lang.Object[4];
                                int[] hashSlot = (int[]) (result[0] = new int[1]);
                                int[] keySlot = (int[]) (result[2] = new int[1]);
                                int[] checkSlot = (int[]) (result[3] = new int[1]);
                                keySlot[0] = key;
                                checkSlot[0] = key;
                                result[1] = null;
                                int notKey = ~key;
                                int mask = (0x1495c9b6 | ~(0xd7081011 | key)) * 502 + (~(0x3cf7effe | notKey) * -502
                                        + ((~(0x1495c9b6 | key) | 0x14000010) * -502 + 1618484393));
                                // (mask << 1) - mask is mask itself, so maskCopy is the same
                                // value.
                                int maskCopy = (mask << 1) - mask;
                                int maskProduct = maskCopy * 370;
                                int saltProduct = salt * 370;
                                // (x & y) + (x | y) equals x + y, so productSum is 370 * (mask +
                                // salt) with wraparound.
                                int productSum = (maskProduct & saltProduct) + (maskProduct | saltProduct);
                                int orTerm = -(-((maskCopy | salt | notKey) * -369));
                                int partialSum = (productSum ^ orTerm) + ((orTerm & productSum) << 1);
                                int notMask = ~maskCopy;
                                int keyAndMask = ~(notKey & notMask | notMask ^ notKey);
                                int saltTerm = -(-((keyAndMask & salt | salt ^ keyAndMask) * -369));
                                int saltOnly = ~(~salt | maskCopy);
                                int neitherMaskNorKey = ~(maskCopy & key | maskCopy ^ key);
                                int combined = neitherMaskNorKey & saltOnly | saltOnly ^ neitherMaskNorKey;
                                int notKeyAgain = ~key;
                                int notBoth = notMask & notKeyAgain | notMask ^ notKeyAgain;
                                int noneSet = ~(notBoth & salt | notBoth ^ salt);
                                // The pattern a - ~-(-b) - 1 reduces to a + b, since ~b is -b - 1;
                                // here it adds 369 times the combined bit term to the running sum.
                                int state = (partialSum ^ saltTerm) + ((saltTerm & partialSum) << 1) - ~-(-((noneSet & combined | combined ^ noneSet) * 369)) - 1;
                                int left13 = state << 13;
                                int step13 = left13 & ~state | ~left13 & state;
                                int right17 = step13 >>> 17;
                                int step17 = (step13 | right17) & ~(step13 & right17);
                                int left5 = step17 << 5;
                                hashSlot[0] = (step17 | left5) & ~(step17 & left5);
                                break computed;
                            } catch (java.lang.Exception caught) {
                                failure = caught;
                            }
                            // A failure while building this result also exits the loop and reaches
                            // the fallback result, which reassigns result.
                            break;
                        }
                    }
                }
                // Fallback reached by any exception in the reflective phase.
                int notKey = ~key;
                // key & ~2 | ~key & 2 flips bit 1, so slot 3 gets key ^ 2, which differs from key
                // and makes the check below return this array.
                int flippedKey = key & ~2 | notKey & 2;
                result = new java.lang.Object[4];
                result[0] = new int[1];
                int[] keySlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                keySlot[0] = key;
                checkSlot[0] = flippedKey;
                result[1] = null;
                // mask comes from a call on i0_2 whose arguments depend on key; the value from
                // currentMnc then mixes into the hash, so on this path the hash is not a function
                // of key and salt alone.
                int mask = androidx.datastore.preferences.protobuf.i0_2.C(~(notKey | 0x2903ecc) | 0xee2e1894, 783,
                        ~(0xeebe3edc | notKey) * -783 - 1788544629, -16);
                int noise = BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
                // sumProduct is 193 * (salt + mask) with wraparound; each later term multiplies a
                // bitwise mix of mask, salt and noise by a small factor before it is added.
                int sumProduct = salt * 193 + mask * 193;
                int notNoise = ~noise;
                int notMask = ~mask;
                int maskSaltNone = ~(notMask ^ salt | notMask & salt);
                int noiseTerm = (notNoise ^ maskSaltNone | maskSaltNone & notNoise) * -192;
                int partialSum = (sumProduct ^ noiseTerm) + ((sumProduct & noiseTerm) << 1);
                int notSalt = ~salt;
                int notBoth = notMask & notSalt | notMask ^ notSalt;
                int bothSet = ~notBoth;
                int neitherNoiseNorSalt = ~(notSalt ^ notNoise | notSalt & notNoise);
                int bothTerm = -(-((bothSet ^ neitherNoiseNorSalt | neitherNoiseNorSalt & bothSet) * -384));
                int noneWithNoise = ~(notBoth ^ noise | notBoth & noise);
                int notNoiseOrNotSalt = notNoise | notSalt;
                int noneWithMask = ~(notNoiseOrNotSalt & mask | notNoiseOrNotSalt ^ mask);
                int combined = noneWithNoise & noneWithMask | noneWithNoise ^ noneWithMask;
                int maskOrSalt = mask | salt;
                int noneAll = ~(maskOrSalt & noise | maskOrSalt ^ noise);
                // ((x | y) << 1) - (x ^ y) is x + y, so state is partialSum + bothTerm plus 192
                // times the final mix.
                int state = (noneAll & combined | combined ^ noneAll) * 192 + (((partialSum | bothTerm) << 1) - (partialSum ^ bothTerm));
                int left13 = state << 13;
                int step13 = ~state & left13 | ~left13 & state;
                int step17 = step13 ^ step13 >>> 17;
                int left5 = step17 << 5;
                ((int[]) result[0])[0] = (step17 | left5) & ~(step17 & left5);
            }
            // Only the noneMatched path stores key itself in slot 3; the true-method and fallback
            // paths store a different value and return here.
            if (key != ((int[]) result[3])[0]) {
                return result;
            }
            long longValue;
            try {
                // PackageManager here is the class of this package, not Android's, since no import
                // names another; a null answer makes PackageManager.analyze supply the method
                // object, using a name built by decodeBytes, and the method is then invoked as a
                // static no-argument method returning a Long.
                java.lang.Object cachedMethod = PackageManager.FrameAnalyzer(1054251950);
                if (cachedMethod == null) {
                    // When lastIndexOf finds nothing it returns -1 and the length is 43;
                    // complexToFloat(0) is 0.0, so lookupChar is 0.
                    int lookupLength = TextUtils.lastIndexOf("", '0', 0) + 44;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char lookupChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    // Color.rgb(0, 0, 0) is opaque black, 0xff000000, so lookupId is 1899.
                    int lookupId = Color.rgb(0, 0, 0) + 16779115;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    java.lang.Object[] decodedName = new java.lang.Object[1];
                    // With start, count and base all 0, decodeBytes builds a three-byte string
                    // from the start value 114, reading deltas from index 4 of encodedBytes.
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, decodedName);
                    cachedMethod = PackageManager.analyze(lookupLength, lookupChar, lookupId, -424591200, false, (java.lang.String) decodedName[0],
                            new java.lang.Class[0]);
                }
                // A null argument array is accepted for a method without parameters; the Long is
                // unboxed, so a null return throws here.
                longValue = (java.lang.Long) ((java.lang.reflect.Method) cachedMethod).invoke(null, null);
            } catch (java.lang.Throwable e) {
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                // there is one; the outer catch then passes it on unchanged.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The key terms cancel in mixed: with V the returned value it reduces to V + base -
            // 1071972036, that is V - 1902367931, for every key.
            long base = -830395895;
            long allOnes = -1;
            long notBase = base ^ allOnes;
            long notValue = longValue ^ allOnes;
            long keyLong = key;
            long factor = 490;
            long mixed = factor * notBase + (((notValue | base) ^ allOnes | (notValue | keyLong) ^ allOnes) * factor
                    + (-490 * (notBase | notValue | keyLong ^ allOnes) + (-489 * longValue + 491 * base))) + -1071972036;
            int notKey = ~key;
            java.lang.Object[] timeResult;
            // The high and low 32-bit halves of mixed are each masked with a key-derived value and
            // ORed; only a combined value of exactly 1 takes the first branch.
            if (((int) (mixed >> 32)
                    & (~(0xff5edeeb | notKey) | 0x41048400) * 241 + ((~(0xf55c86a0 | notKey) | 0xa02584b) * -241 - 1935724475)
                    | (int) mixed & androidx.datastore.preferences.protobuf.i0_2.C(~(0x767fba6b | notKey) | 0x200001, 576,
                    (~(0x6625080b | key) | 0x105ab260) * 576 + 1771465493, -871278592)) == 1) {
                // Slot 3 gets key ^ 0xa here (key & ~0xa | ~key & 0xa), so the check after the
                // branch returns this array.
                timeResult = new java.lang.Object[4];
                int[] hashSlot = (int[]) (timeResult[0] = new int[1]);
                int[] keySlot = (int[]) (timeResult[2] = new int[1]);
                int[] checkSlot = (int[]) (timeResult[3] = new int[1]);
                keySlot[0] = key;
                checkSlot[0] = key & ~0xa | notKey & 0xa;
                timeResult[1] = null;
                int mask = (~(0xf263b40f | notKey) | 0x4844a40 | ~(0xfdddbf7 | key)) * 757
                        + (~(0xf6e7fe4f | key) * 1514 + ((0x6c5da47 | notKey) * -757 - 599519878));
                int maskProduct = -(-(mask * -445));
                int maskTerm = (~0x1bcf & maskProduct) + (maskProduct | 0xffffe430);
                int notMask = ~mask;
                int notKeyAgain = ~key;
                int noneTerm = -(-((~(notMask & notKeyAgain | notMask ^ notKeyAgain) | ~(0xffffffef ^ notMask | ~0x10 & notMask)) * 446));
                int partialSum = ((maskTerm | noneTerm) << 1) - (noneTerm ^ maskTerm);
                int maskBitClear = ~(0xffffffef ^ mask | ~0x10 & mask);
                int notMaskAgain = ~mask;
                int notMaskWithBit = notMaskAgain ^ 0x10 | notMaskAgain & 0x10;
                int noneWithKey = ~(notMaskWithBit & key | notMaskWithBit ^ key);
                int bitTerm = (maskBitClear & noneWithKey | maskBitClear ^ noneWithKey) * 446;
                int runningSum = ((partialSum | bitTerm) << 1) - (bitTerm ^ partialSum);
                int notMaskBitTerm = ~(~0x10 & notMaskAgain | 0xffffffef ^ notMaskAgain) * 446;
                // state is runningSum + notMaskBitTerm + salt, since (x & y) + (x | y) again
                // stands for x + y.
                int state = (runningSum & notMaskBitTerm) + (notMaskBitTerm | runningSum) + salt;
                int left13 = state << 13;
                int step13 = left13 & ~state | ~left13 & state;
                int step17 = step13 ^ step13 >>> 17;
                int left5 = step17 << 5;
                hashSlot[0] = (step17 | left5) & ~(step17 & left5);
            } else {
                // Otherwise slot 3 equals key and the file probes below run; this hash mixes in
                // currentMnc as well as key and salt.
                timeResult = new java.lang.Object[4];
                timeResult[0] = new int[1];
                int[] keySlot = (int[]) (timeResult[2] = new int[1]);
                int[] checkSlot = (int[]) (timeResult[3] = new int[1]);
                keySlot[0] = key;
                checkSlot[0] = key;
                timeResult[1] = null;
                int mask = androidx.datastore.preferences.protobuf.i0_2.C(~(0xf64f8786 | notKey) | 0x1005041, 933,
                        (~(0xf54e5241 | notKey) | 0xf64f8786) * -933 - 1110881616, 1615677952);
                int noise = BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
                int maskProduct = mask * 408;
                int notMask = ~mask;
                int maskAgain = ~notMask;
                int notNoise = ~noise;
                int orTerm = (maskAgain ^ notNoise | maskAgain & notNoise) * -814;
                int partialSum = ((maskProduct | orTerm) << 1) - (maskProduct ^ orTerm);
                int notNoiseAgain = ~noise;
                int bothSet = ~(notNoiseAgain & notMask | notMask ^ notNoiseAgain);
                // ~(0xffffffff ^ mask | mask) is ~(~mask | mask), which is 0 for every mask, so
                // noBits and noBitsAgain are always 0 and the terms using them reduce to bothSet
                // and neither.
                int noBits = ~(0xffffffff ^ mask | mask);
                int combined = bothSet & noBits | bothSet ^ noBits;
                int noiseTerm = (combined & notNoise | combined ^ notNoise) * 407;
                int runningSum = ((partialSum | noiseTerm) << 1) - (partialSum ^ noiseTerm);
                int noBitsAgain = ~(0xffffffff ^ mask | mask);
                int neither = ~(mask | noise);
                int neitherTerm = -(-((noBitsAgain & neither | noBitsAgain ^ neither) * 407));
                int subtotal = ((runningSum | neitherTerm) << 1) - (neitherTerm ^ runningSum);
                int subtotalProduct = subtotal * 881;
                int saltProduct = salt * 881;
                int productSum = ((subtotalProduct | saltProduct) << 1) - (subtotalProduct ^ saltProduct);
                int notSubtotal = ~subtotal;
                int notSalt = ~salt;
                int subtotalSaltBoth = ~(notSubtotal & notSalt | notSubtotal ^ notSalt);
                int notSubtotalAgain = ~subtotal;
                int subtotalOnly = ~(notSubtotalAgain ^ key | notSubtotalAgain & key);
                int combinedTerms = subtotalSaltBoth & subtotalOnly | subtotalSaltBoth ^ subtotalOnly;
                int saltKeyBoth = ~(notSalt & key | notSalt ^ key);
                int negativeTerm = -(-((combinedTerms & saltKeyBoth | combinedTerms ^ saltKeyBoth) * -880));
                int keyOnlyBits = ~(notSubtotalAgain | notKey);
                int neitherSubtotalNorKey = ~(subtotal & key | subtotal ^ key);
                // a - ~-(-b) - 1 again adds b, so state gains -880 times the last mix on top of
                // the other sums.
                int state = neitherSubtotalNorKey * 880 + ((productSum & negativeTerm) + (negativeTerm | productSum) - ~-(-((keyOnlyBits & salt | salt ^ keyOnlyBits | neitherSubtotalNorKey) * -880)) - 1);
                int step13 = state << 13 ^ state;
                int step17 = step13 ^ step13 >>> 17;
                int left5 = step17 << 5;
                ((int[]) timeResult[0])[0] = (step17 | left5) & ~(step17 & left5);
            }
            if (key != ((int[]) timeResult[3])[0]) {
                // attemptAnalyze becomes (FrameAnalyzer + 47) % 128 just before this early return.
                ViewParent.attemptAnalyze = (FrameAnalyzer + 47) % 128;
                return timeResult;
            }
            // reportedLine ends up non-null only when the first file is readable and its first
            // line differs from the expected text; a match, an unreadable file or any read error
            // leaves it null.
            java.lang.String reportedLine;
            lineRead: {
                lineMatched: {
                    lineError: {
                        java.lang.Exception readError;
                        unreadable: {
                            try {
                                // A maximum fling velocity below 65536 shifts to 0, giving a path
                                // length of 40; resolveSize(0, 0) is 0, so the offset is 0x76.
                                int pathLength = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int sizeOffset = -View.resolveSize(0, 0);
                                java.lang.Object[] decodedPath = new java.lang.Object[1];
                                decodeString("",
                                        pathLength, (byte) ((sizeOffset ^ 0x76) + ((sizeOffset & 0x76) << 1)), decodedPath);
                                java.io.File file = new java.io.File((java.lang.String) decodedPath[0]);
                                // An unreadable file skips the comparison and leads to
                                // reportedLine = null.
                                if (!file.canRead()) {
                                    break unreadable;
                                }
                                java.io.Reader reader = new java.io.FileReader(file);
                                java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader);
                                boolean equals;
                                try {
                                    // A null line from an empty file makes equals throw; the
                                    // handler closes both readers and rethrows, and the outer
                                    // catch turns that into a read error.
                                    reportedLine = bufferedReader.readLine();
                                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                    int keyCodeProduct = keyCodeFromString * 69;
                                    int keyCodeTerm = ((keyCodeProduct | 0xffffff37) << 1) - (keyCodeProduct ^ 0xffffff37);
                                    int notKeyCode = ~keyCodeFromString;
                                    int keyCodeMix = ~(~key | (notKeyCode ^ 0xfffffffc | notKeyCode & ~3))
                                            | ~(keyCodeFromString ^ 3 | keyCodeFromString & 3);
                                    int keyLowBitsClear = ~(key ^ 3 | key & 3);
                                    int mixTerm = (keyCodeMix ^ keyLowBitsClear | keyCodeMix & keyLowBitsClear) * -68;
                                    int partialLength = (keyCodeTerm & mixTerm) + (mixTerm | keyCodeTerm);
                                    int notKeyCodeOrNotKey = notKeyCode & notKey | notKeyCode ^ notKey;
                                    int lowBitsTerm = -(-(~(notKeyCodeOrNotKey & 3 | notKeyCodeOrNotKey ^ 3) * -68));
                                    int runningLength = ((partialLength | lowBitsTerm) << 1) - (lowBitsTerm ^ partialLength);
                                    int notKeyCodeAgain = ~keyCodeFromString;
                                    int notKeyLowBits = ~(~3 & notKey | 0xfffffffc ^ notKey);
                                    int keyCodeLowTerm = -(-((notKeyCodeAgain & notKeyLowBits | notKeyCodeAgain ^ notKeyLowBits) * 68));
                                    int expectedLength = (runningLength & keyCodeLowTerm) + (keyCodeLowTerm | runningLength);
                                    // MeasureSpec.getMode(0) is 0 because spec 0 has no mode bits,
                                    // so the offset for the expected text is built from key and
                                    // constants only.
                                    int modeValue = -View.MeasureSpec.getMode(0);
                                    int modeProduct = modeValue * -500;
                                    int modeTerm = (modeProduct & ~0x9c3f) + (modeProduct | 0xffff63c0);
                                    int modeBitClear = ~(0xffffffaf ^ modeValue | ~0x50 & modeValue);
                                    int notMode = ~modeValue;
                                    int notModeWithBit = notMode | 0x50;
                                    int noneWithKey = ~(notModeWithBit ^ key | notModeWithBit & key);
                                    int bitTerm = -(-((modeBitClear ^ noneWithKey | noneWithKey & modeBitClear) * 501));
                                    int partialOffset = ((modeTerm | bitTerm) << 1) - (bitTerm ^ modeTerm);
                                    int notModeTerm = -(-(~(notMode ^ 0xffffffaf | notMode & ~0x50) * 1002));
                                    int runningOffset = ((partialOffset | notModeTerm) << 1) - (notModeTerm ^ partialOffset);
                                    int notModeAgain = ~modeValue;
                                    int notModeOrNotKey = notModeAgain & notKey | notModeAgain ^ notKey;
                                    int lowOffsetTerm = -(-(~(notModeOrNotKey & 0x50 | notModeOrNotKey ^ 0x50) * 501));
                                    java.lang.Object[] decodedExpected = new java.lang.Object[1];
                                    decodeString("", expectedLength, (byte) (((runningOffset | lowOffsetTerm) << 1) - (lowOffsetTerm ^ runningOffset)), decodedExpected);
                                    equals = reportedLine.equals((java.lang.String) decodedExpected[0]);
                                } catch (java.lang.Throwable caught) {
                                    reader.close();
                                    bufferedReader.close();
                                    throw caught;
                                }
                                // Both readers are closed on every way out of the read: on a throw
                                // above, on a match and on a mismatch.
                                if (equals) {
                                    reader.close();
                                    bufferedReader.close();
                                    // A match jumps past the point where the line is kept, so
                                    // reportedLine becomes null.
                                    break lineMatched;
                                }
                                reader.close();
                                bufferedReader.close();
                            } catch (java.lang.Exception caught) {
                                readError = caught;
                                break lineError;
                            }
                            // Mismatch: the read line stays in reportedLine; the currentMnc result
                            // here is discarded.
                            BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
                            break lineRead;
                        }
                        // Reached when the file is unreadable; attemptAnalyze becomes
                        // (FrameAnalyzer + 1) % 128.
                        int counter = FrameAnalyzer + 1;
                        ViewParent.attemptAnalyze = counter % 128;
                        if (counter % 2 != 0) {
                            try {
                                try {
                                    int quotient = 98 / 0;
                                } catch (java.lang.Exception caught) {
                                    readError = caught;
                                }
                            } catch (java.lang.Throwable caught) {
                                throw caught;
                            }
                        }
                    }
                }
                reportedLine = null;
            }
            // firstMatches is true only when the second file is readable and its first line equals
            // the expected text; an unreadable file or any exception gives false.
            boolean firstMatches;
            firstChecked: {
                firstFailed: {
                    try {
                        // For a long-press timeout below 65536 the shift is 0; the key terms then
                        // drop out and the path length is 814 - 783 = 31, while Color.argb(0, 0,
                        // 0, 0) is 0 and the offset is 0x3c.
                        int timeoutShift = -(ViewConfiguration.getLongPressTimeout() >> 16);
                        int timeoutProduct = timeoutShift * 784;
                        int timeoutTerm = (timeoutProduct ^ 0xffffa14e) + ((timeoutProduct & ~0x5eb1) << 1);
                        int partialLength = (timeoutTerm ^ 0x61e0) + ((timeoutTerm & 0x61e0) << 1) - ~-(-(~(~timeoutShift | notKey | 0x1f) * -783)) - 1;
                        int notKeyAgain = ~key;
                        int lowBitsTerm = (~timeoutShift | ~(notKeyAgain & 0x1f | notKeyAgain ^ 0x1f)) * 783;
                        int colorValue = -Color.argb(0, 0, 0, 0);
                        java.lang.Object[] decodedPath = new java.lang.Object[1];
                        decodeString("",
                                ((partialLength | lowBitsTerm) << 1) - (lowBitsTerm ^ partialLength), (byte) (((colorValue | 0x3c) << 1) - (colorValue ^ 0x3c)), decodedPath);
                        java.io.File file = new java.io.File((java.lang.String) decodedPath[0]);
                        if (file.canRead()) {
                            java.io.Reader reader = new java.io.FileReader(file);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader);
                            try {
                                java.lang.String line = bufferedReader.readLine();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // For a positive elapsed-realtime clock the sign is 1, so the
                                // expected text is one character long.
                                int timeSign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                int indexValue = -TextUtils.indexOf("", '0');
                                java.lang.Object[] decodedExpected = new java.lang.Object[1];
                                decodeString("", timeSign, (byte) ((indexValue & 0x44) + (indexValue | 0x44)), decodedExpected);
                                // A null first line throws here; the finally block closes both
                                // readers and the catch below turns the exception into false.
                                firstMatches = line.equals((java.lang.String) decodedExpected[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                            break firstChecked;
                        }
                    } catch (java.lang.Exception e) {
                        break firstFailed;
                    }
                    // Reached only when the file is unreadable: FrameAnalyzer becomes
                    // (attemptAnalyze + 71) % 128.
                    FrameAnalyzer = (ViewParent.attemptAnalyze + 71) % 128;
                }
                firstMatches = false;
            }
            // The third file is read only when the second one matched.
            if (firstMatches) {
                boolean secondMatches;
                secondChecked: {
                    secondFailed: {
                        try {
                            // A maximum key code below 65536 shifts to 0; the path length and
                            // offset also fold in currentMnc, so key alone does not fix them.
                            int keyCodeShift = KeyEvent.getMaxKeyCode() >> 16;
                            int noise = BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
                            int keyCodeProduct = keyCodeShift * 141;
                            int notKeyCode = ~keyCodeShift;
                            int notNoise = ~noise;
                            int partialLength = ((keyCodeProduct | 0xffffd8c4) << 1) - (keyCodeProduct ^ 0xffffd8c4) - ~((noise ^ 0x24 | noise & 0x24) * 140) - 1
                                    - ~-(-((~(notKeyCode & 0x24 | notKeyCode ^ 0x24) | ~(notNoise ^ 0x24 | notNoise & 0x24)) * -280)) - 1;
                            int keyCodeBitClear = ~(~0x24 & keyCodeShift | 0xffffffdb ^ keyCodeShift);
                            int keyCodeOnly = ~(notNoise & keyCodeShift | notNoise ^ keyCodeShift);
                            int combined = keyCodeBitClear & keyCodeOnly | keyCodeBitClear ^ keyCodeOnly;
                            int notKeyCodeWithBit = ~keyCodeShift | 0x24;
                            int noneWithNoise = ~(notKeyCodeWithBit & noise | notKeyCodeWithBit ^ noise);
                            int lengthTerm = (noneWithNoise & combined | combined ^ noneWithNoise) * 140;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // For a positive scroll friction frictionSign is -1.
                            int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int offsetNoise = BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
                            int notFriction = ~frictionSign;
                            int frictionBit = ~(notFriction & ~0x20 | notFriction ^ 0xffffffdf);
                            int noiseBitClear = ~(~0x20 & offsetNoise | 0xffffffdf ^ offsetNoise);
                            int partialOffset = (frictionBit & noiseBitClear | frictionBit ^ noiseBitClear) * 104 + (frictionSign * -103 - 3296);
                            int offsetTerm = -(-(~(~offsetNoise | frictionSign | 0x20) * -104));
                            java.lang.Object[] decodedPath = new java.lang.Object[1];
                            decodeString("",
                                    (partialLength ^ lengthTerm) + ((lengthTerm & partialLength) << 1),
                                    (byte) ((frictionSign & offsetNoise | frictionSign ^ offsetNoise) * 104 + ((partialOffset & offsetTerm) + (offsetTerm | partialOffset))), decodedPath);
                            java.io.File file = new java.io.File((java.lang.String) decodedPath[0]);
                            // An unreadable file gives secondMatches = false.
                            if (!file.canRead()) {
                                break secondFailed;
                            }
                            java.io.Reader reader = new java.io.FileReader(file);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader);
                            try {
                                java.lang.String line = bufferedReader.readLine();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // A positive CPU time makes the expected text one character long;
                                // its offset comes from key and the pressed-state duration, whose
                                // shift is 0 below 65536.
                                int cpuSign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                int durationShift = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                int durationProduct = durationShift * -575;
                                int durationTerm = ((durationProduct | 0xffff6505) << 1) - (durationProduct ^ 0xffff6505);
                                int notDuration = ~durationShift;
                                int maskTerm = (~(notDuration ^ 0xffffffba | notDuration & ~0x45) | ~(0xffffffba | key)) * 576;
                                int runningOffset = (durationTerm & maskTerm) + (maskTerm | durationTerm);
                                int durationBits = ~(~durationShift | 0x45);
                                int noneWithKey = ~(durationShift | (~key | 0xffffffba));
                                int bitTerm = (noneWithKey & durationBits | durationBits ^ noneWithKey) * 576;
                                java.lang.Object[] decodedExpected = new java.lang.Object[1];
                                decodeString("", cpuSign,
                                        (byte) ((runningOffset ^ bitTerm) + ((bitTerm & runningOffset) << 1) - ~-(-(~(notDuration | 0xffffffba) * 576)) - 1),
                                        decodedExpected);
                                secondMatches = line.equals((java.lang.String) decodedExpected[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (java.lang.Exception e) {
                            break secondFailed;
                        }
                        // Reached after a completed comparison: attemptAnalyze becomes
                        // (FrameAnalyzer + 0x77) % 128 and secondMatches keeps the equals result.
                        int frameState = FrameAnalyzer;
                        ViewParent.attemptAnalyze = (((frameState | 0x77) << 1) - (frameState ^ 0x77)) % 128;
                        break secondChecked;
                    }
                    secondMatches = false;
                }
                // (reportedLine != null ? 0 : 1) != 1 is just reportedLine != null, so this array
                // is returned only when the second and third files matched and the first file's
                // line differed from its expected text.
                if (secondMatches && (reportedLine != null ? 0 : 1) != 1) {
                    int attemptAnalyze = ViewParent.attemptAnalyze;
                    // FrameAnalyzer becomes (attemptAnalyze + 0x79) % 128.
                    FrameAnalyzer = ((attemptAnalyze & 0x79) + (attemptAnalyze | 0x79)) % 128;
                    java.lang.Object[] lineResult = new java.lang.Object[4];
                    int[] hashSlot = (int[]) (lineResult[0] = new int[1]);
                    int[] keySlot = (int[]) (lineResult[2] = new int[1]);
                    int[] checkSlot = (int[]) (lineResult[3] = new int[1]);
                    keySlot[0] = key;
                    // ~(key & 0x14) & (key | 0x14) is key ^ 0x14, so slot 3 differs from key; slot
                    // 1 carries the line read from the first file.
                    checkSlot[0] = ~(key & 0x14) & (key | 0x14);
                    lineResult[1] = reportedLine;
                    int mask = androidx.datastore.preferences.protobuf.i0_2.C(0x6fe6ec7 | ~(notKey | 0x1b6094ff), 168,
                            (~(key | 0x1b6094ff) | 0x49e6a00) * -168
                            + ((~(0x6fe6ec7 | key) | 0x19009038) * 336 - 1275522529), 16);
                    // a - ~-(-b) - 1 adds b, so maskSaltSum is 375 * mask - 747 * salt.
                    int maskSaltSum = mask * 375 - ~-(-(salt * -747)) - 1;
                    int notMask = ~mask;
                    int maskWithoutSalt = ~(notMask ^ salt | notMask & salt);
                    int notKeyAgain = ~key;
                    int keyWithoutMask = ~(notKeyAgain & mask | notKeyAgain ^ mask);
                    int diffTerm = (keyWithoutMask & maskWithoutSalt | maskWithoutSalt ^ keyWithoutMask) * -374;
                    int partialSum = ((maskSaltSum | diffTerm) << 1) - (diffTerm ^ maskSaltSum);
                    int notSalt = ~salt;
                    int saltTerm = ~(notSalt & mask | notSalt ^ mask) * 748;
                    int notSaltAgain = ~salt;
                    int maskAndSalt = ~(notSaltAgain & notMask | notMask ^ notSaltAgain);
                    int keyOutsideMask = ~(mask | notKey);
                    int state = (keyOutsideMask & maskAndSalt | maskAndSalt ^ keyOutsideMask) * 374 + ((partialSum ^ saltTerm) + ((saltTerm & partialSum) << 1));
                    int left13 = state << 13;
                    int step13 = (state | left13) & ~(state & left13);
                    int right17 = step13 >>> 17;
                    int step17 = (step13 | right17) & ~(step13 & right17);
                    int left5 = step17 << 5;
                    hashSlot[0] = ~step17 & left5 | ~left5 & step17;
                    return lineResult;
                }
            }
            // Default result: slot 3 equals key and slot 1 is null; of all returned arrays only
            // this one keeps slot 3 equal to key.
            java.lang.Object[] defaultResult = new java.lang.Object[4];
            defaultResult[0] = new int[1];
            int[] keySlot = (int[]) (defaultResult[2] = new int[1]);
            int[] checkSlot = (int[]) (defaultResult[3] = new int[1]);
            keySlot[0] = key;
            checkSlot[0] = key;
            defaultResult[1] = null;
            // The long is cut to its low 32 bits; when the runtime reports Long.MAX_VALUE for no
            // limit, the cast gives -1.
            int maxMemory = (int) java.lang.Runtime.getRuntime().maxMemory();
            int notMemory = ~maxMemory;
            // mask depends only on the truncated maxMemory, so on this path the hash depends on
            // salt, that value and currentMnc, not on key.
            int mask = (~(maxMemory | 0xffbaf6f9) | (~(notMemory | 0xf0656906) | 0xb1810c1)) * 497
                    + ((~(0xfb7d79c7 | maxMemory) | ~(0xffbaf6f9 | notMemory)) * 497 + 1128040488);
            int noise = BaseLightWeightOcrFragmentSetupObservables3Callback.Companion.currentMnc();
            int sumProduct = salt * -575 + mask * -575;
            int notMask = ~mask;
            int notSalt = ~salt;
            int maskAndSalt = ~(notMask & notSalt | notMask ^ notSalt);
            int notSaltAgain = ~salt;
            int saltWithoutNoise = ~(notSaltAgain & noise | notSaltAgain ^ noise);
            int saltTerm = -(-((saltWithoutNoise & maskAndSalt | maskAndSalt ^ saltWithoutNoise) * 576));
            int maskWithoutSalt = ~(salt | ~mask);
            int notNoiseOrNotSalt = ~noise | notSalt;
            int noneWithMask = ~(mask & notNoiseOrNotSalt | notNoiseOrNotSalt ^ mask);
            int state = maskAndSalt * 576 + ((noneWithMask & maskWithoutSalt | maskWithoutSalt ^ noneWithMask) * 576 + (((sumProduct | saltTerm) << 1) - (sumProduct ^ saltTerm)));
            int left13 = state << 13;
            int step13 = (left13 | state) & ~(state & left13);
            int right17 = step13 >>> 17;
            int step17 = (step13 | right17) & ~(step13 & right17);
            ((int[]) defaultResult[0])[0] = step17 ^ step17 << 5;
            return defaultResult;
        } catch (java.lang.Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only gives the
            // compiler a statement that ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a digraph-substituted string using the masked lookup table.
     */
    private static void decodeString(java.lang.String encoded, int length, byte offset, java.lang.Object[] out) {
        // A null input gives a null chars array; the table and width are prepared before any char
        // is read.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        Mode mode = new Mode();
        // Unmasks into a new array: casting the long XOR to char keeps only its low 16 bits, so
        // each entry is XORed with 0x8bc9.
        char[] table = ViewParent.analyze;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // cipherCounter is set to the same value, (cipherState + 1) % 128, on every pass
                // of this loop.
                cipherCounter = (cipherState + 1) % 128;
                unmasked[index] = (char) (int) (table[index] ^ 0x98033febf9268bc9L);
            }
            table = unmasked;
        }
        // width is the grid's row length; rows and columns below are a char divided by it and
        // taken modulo it.
        char width = (char) (int) (0x98033febf9268bc9L ^ getImageProcessor);
        char[] decoded = new char[length];
        int pairLength;
        // With an odd length the last char has no partner and is decoded only by subtracting
        // offset.
        if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (chars[pairLength] - offset);
        } else {
            pairLength = length;
        }
        // Walks the text two chars at a time; mode receives the position, both chars and their
        // rows and columns as they are computed.
        if (pairLength > 1) {
            mode.BuildConfig = 0;
            while (true) {
                int position = mode.BuildConfig;
                if (position >= pairLength) {
                    break;
                }
                char first = chars[position];
                mode.FrameAnalyzer = first;
                char second = chars[position + 1];
                mode.getImageProcessor = second;
                // A pair of equal chars is decoded by subtracting offset from each.
                if (first == second) {
                    decoded[position] = (char) (first - offset);
                    decoded[position + 1] = (char) (second - offset);
                } else {
                    int firstRow = first / width;
                    mode.attemptAnalyze = firstRow;
                    int firstColumn = first % width;
                    mode.getOnChallengeFailed = firstColumn;
                    int secondRow = second / width;
                    mode.analyze = secondRow;
                    int secondColumn = second % width;
                    mode.getLivenessState = secondColumn;
                    // Same column: the rows are replaced by D's results for each row and width,
                    // and both chars are read from the table at those rows in the shared column.
                    if (firstColumn == secondColumn) {
                        cipherState = (cipherCounter + 89) % 128;
                        int shiftedFirstRow = mode.attemptAnalyze = androidx.datastore.preferences.protobuf.i0_2.D(firstRow, width, 1, width);
                        int shiftedSecondRow = mode.analyze = androidx.datastore.preferences.protobuf.i0_2.D(secondRow, width, 1, width);
                        decoded[position] = table[shiftedFirstRow * width + firstColumn];
                        decoded[position + 1] = table[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = mode.getOnChallengeFailed = androidx.datastore.preferences.protobuf.i0_2.D(firstColumn, width, 1, width);
                        int shiftedSecondColumn = mode.getLivenessState = androidx.datastore.preferences.protobuf.i0_2.D(secondColumn, width, 1, width);
                        decoded[position] = table[firstRow * width + shiftedFirstColumn];
                        decoded[position + 1] = table[secondRow * width + shiftedSecondColumn];
                        cipherState = (cipherCounter + 71) % 128;
                    } else {
                        decoded[position] = table[firstRow * width + secondColumn];
                        decoded[position + 1] = table[secondRow * width + firstColumn];
                    }
                }
                position += 2;
                mode.BuildConfig = position;
            }
        }
        // cipherState does not change inside this loop, so every pass takes the same branch: an
        // even step XORs each char with 0x359a, an odd one XORs only every 96th char from index 0
        // with 0x5a28; with cipherState 1 the step is 22 and all chars take 0x359a.
        int index = 0;
        while (index < length) {
            int step = cipherState + 21;
            cipherCounter = step % 128;
            if (step % 2 != 0) {
                decoded[index] ^= 0x5a28;
                index += 96;
                continue;
            }
            decoded[index] ^= 0x359a;
            index++;
        }
        java.lang.String result = new java.lang.String(decoded);
        // check is cipherCounter + 99, where the loop left cipherCounter at (cipherState + 21) %
        // 128, or its earlier value when length is 0; an even check makes throw null raise a
        // NullPointerException with out[0] unset, an odd one stores the text, as with
        // cipherCounter 22 giving 121.
        int check = cipherCounter + 99;
        cipherState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        out[0] = result;
    }

    /**
     * Builds a string from the delta-encoded byte table.
     */
    private static void decodeBytes(short start, int count, int base, java.lang.Object[] out) {
        // The first byte is 114 - 3 * base, the length is 3 * count + 3 and reading starts at
        // index 4 * start + 4; for 0, 0, 0 that is 114, 3 and 4.
        int value = 114 - base * 3;
        byte[] table = encodedBytes;
        int length = count * 3 + 3;
        int position = start * 4 + 4;
        byte[] result = new byte[length];
        filled: {
            int delta;
            int written;
            // With no table the start value is not written up front; the first step adds length -
            // 2 to it.
            if (table == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break filled;
                }
                delta = table[position];
            }
            while (true) {
                value = value + delta - 2;
                position++;
                int slot = written;
                written = slot + 1;
                // value stays an int and only its low 8 bits are stored.
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to the char with its
        // unsigned value.
        out[0] = new java.lang.String(result, 0);
    }

    /**
     * Public and called from the static initializer; calling it again replaces encodedBytes with a
     * fresh empty array and sets byteSeed to 94.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        byteSeed = 94;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased; at the call site T is inferred as
        // RuntimeException, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }

    /**
     * Abstract base with one abstract callback; its supertype is parameterized with the nested
     * ActionBar interface.
     */
    public abstract static class StateListAnimator extends WriteAbortedException<ActionBar> {
        /**
         * The argument may be null, as its annotation marks, so implementations must handle that
         * case.
         */
        public abstract void FrameAnalyzer(@org.jetbrains.annotations.Nullable BankInAppFundIn bankInAppFundIn);
    }

    /**
     * Interface of three callbacks with no return value, adding them to those of ProgressView.
     */
    public interface ActionBar extends ProgressView {
        void openAllBank();

        void openBankInAppFundIn();

        /**
         * error may be null, as its annotation marks; the wildcard accepts a Response of any type.
         */
        void showFullscreenError(@org.jetbrains.annotations.Nullable Response<?> error);
    }
}
