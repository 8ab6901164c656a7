package benchmark

/** No-op profiler that produces no-op operations. */
internal class NoOpBenchmarkProfiler : BenchmarkProfiler {
    /**
     * Returns a fresh no-op operation, so callers can start spans unconditionally.
     */
    override fun startProfile(operation: String): ProfilerOperation = NoOpProfilerOperation()
}
