package benchmark

/** No-op profiler operation that produces no-op spans. */
internal class NoOpProfilerOperation : ProfilerOperation {
    /**
     * Returns a no-op span whatever name or properties are given.
     */
    override fun startProfilerSpan(
        spanName: String,
        additionalProperties: Map<String, String>
    ): ProfilerSpan = NoOpProfilerSpan()
}
