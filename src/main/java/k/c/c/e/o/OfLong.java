package k.c.c.e.o;

public final class OfLong extends java.lang.Exception {
    public static int callCount;
    public static int cachedTid;

    // Refreshes the cached thread id once every 8007075 calls (callers name it analyze)
    public static int analyze() {
        int i = callCount;
        callCount++;
        return i % 8007075 != 0 ? cachedTid : (cachedTid = android.os.Process.myTid());
    }
}
