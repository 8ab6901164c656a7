package k.c.c.e.o

object IllegalAccessError {

    /**
     * Builds a callback that reads the error's message; the callback is not run here.
     */
    @JvmOverloads
    @JvmStatic
    fun FrameAnalyzer(e: Throwable? = null) {
        val callback: () -> Unit = { logErrorCallbackAlias(e) }
    }

    /**
     * A null throwable is tolerated, and the message is read but not used.
     */
    fun logErrorCallbackAlias(e: Throwable?) {
        e?.message
    }
}
