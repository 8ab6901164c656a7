package k.c.c.e.o;

/**
 * Member cache of the protection runtime (written from its callers: the class was missing). Each call site asks for
 * its member by key first; on a miss it passes the location of the owner class in the hidden name table (length,
 * key, offset) together with the member name and parameter types. The hidden table is not shipped and is not
 * decoded here, so a miss ends in an error that says so; the calling job stops at that point.
 */
public final class PackageManager {
    private static final java.util.concurrent.ConcurrentHashMap<java.lang.Integer, java.lang.Object> members =
            new java.util.concurrent.ConcurrentHashMap<>();

    private PackageManager() {
    }

    /** Returns the member cached under key, or null. */
    public static java.lang.Object FrameAnalyzer(int key) {
        return members.get(key);
    }

    public static java.lang.Object cachedMember(int key) {
        return FrameAnalyzer(key);
    }

    /**
     * Resolves a field (parameterTypes == null) or method of the class found at (length, key, offset) of the hidden
     * name table, caches it under cacheKey and returns it.
     */
    public static java.lang.Object analyze(int length, char key, int offset, int cacheKey, boolean isStatic,
            java.lang.String name, java.lang.Class<?>[] parameterTypes) {
        java.lang.Object member = members.get(cacheKey);
        if (member != null) {
            return member;
        }
        throw new java.lang.IllegalStateException("hidden class table entry " + offset + "/" + length
                + " is not available (member " + name + ")");
    }

    public static java.lang.Object loadMethod(int length, char key, int offset, int cacheKey, boolean isStatic,
            java.lang.String name, java.lang.Class<?>[] parameterTypes) {
        return analyze(length, key, offset, cacheKey, isStatic, name, parameterTypes);
    }
}
