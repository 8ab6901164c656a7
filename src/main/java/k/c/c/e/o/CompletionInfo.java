/*
 * Builds a BankInAppFundIn from TmnUrlData by reading the access token, barcode web token, the
 * optional bank_code query parameter and the extra FundInBankData. The static block sets up the
 * character table and keyMask, which decodeText XORs per character to rebuild text. The stateA and
 * stateB counters change on each call but never change its output.
 */
package k.c.c.e.o;

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn;
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData;
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData;

public final class CompletionInfo {
    private static byte[] cipherBytes = null;
    private static int keyIndex = 0;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int seedIndex;
    private static int seedStep;
    private static char[] charTable;
    private static long keyMask;

    static {
        initialize();
        seedIndex = 0;
        seedStep = 1;
        // Fill the character table used by decodeText
        char[] chars = new char[1959];
        androidx.datastore.preferences.protobuf.i0_2.w("",
                "ISO-8859-1", chars, 0, 1959);
        charTable = chars;
        keyMask = -4780805852870135150L;
    }

    /**
     * Returns null when data is null or when either token normalizes to null; a missing bank_code
     * alone does not block the result.
     */
    @org.jetbrains.annotations.Nullable
    public static BankInAppFundIn createBankInAppFundIn(@org.jetbrains.annotations.Nullable TmnUrlData<FundInBankData> data) {
        try {
            FundInBankData data1 = null;
            java.lang.String s = StringNormalizer.normalize(data != null ? data.getAccessToken() : null);
            if (s == null) {
                return null;
            }
            java.lang.String s1 = StringNormalizer.normalize(data != null ? data.getBarcodeWebToken() : null);
            if (s1 == null) {
                return null;
            }
            java.util.Map<java.lang.String, java.lang.String> map;
            java.lang.String s2;
            // A null data or a null query map gives s2 = null, which is still normalized and
            // passed on.
            if (data != null && (map = data.getQueryParams()) != null) {
                s2 = map.get("bank_code");
            } else {
                s2 = null;
            }
            java.lang.String s3 = StringNormalizer.normalize(s2);
            data1 = data != null ? data.getOtherData() : data1;
            return new BankInAppFundIn(s, s1, s3, data1);
        } catch (java.lang.Throwable t) {
            throw t;
        }
    }

    // Decodes length characters of charTable, starting at offset, into a string stored in out[0]
    private static void decodeText(int offset, char xorKey, int length, java.lang.Object[] out) {
        Callback callback = new Callback();
        long[] longs = new long[length];
        callback.position = 0;
        while (true) {
            int index = callback.position;
            if (index >= length) {
                break;
            }
            stateB = (stateA + 29) % 128;
            // The first cast keeps the low 16 bits, so at index 0 the index term is zero and the
            // value is charTable[offset] ^ 0xd334 ^ xorKey; later indices also mix in index times
            // the constant XOR keyMask.
            longs[index] = (char) (int) (charTable[offset + index] ^ 0x14cb0abc3546d334L)
                    ^ index * (0x14cb0abc3546d334L ^ CompletionInfo.keyMask) ^ xorKey;
            index++;
            callback.position = index;
        }
        char[] chars = new char[length];
        callback.position = 0;
        stateA = (stateB + 49) % 128;
        while (true) {
            int index = callback.position;
            if (index >= length) {
                break;
            }
            int next = stateB + 31;
            stateA = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) longs[index];
                index %= 0;
            } else {
                chars[index] = (char) (int) longs[index];
                index++;
            }
            callback.position = index;
        }
        // The string goes back through out[0] because the method returns void.
        out[0] = new java.lang.String(chars);
    }
}
