package benchmark

/**
 * Registry for benchmark profilers and metric reporters.
 *
 * Both default to NoOp implementations; the setters replace them with real
 * implementations, so that call sites can always call the same APIs.
 */
object BenchmarkRegistry {

    private var profiler: BenchmarkProfiler = NoOpBenchmarkProfiler()
    private var sdkUploads: BenchmarkSdkUploads = NoOpSdkUploads()

    /**
     * Creates a new [Benchmark] for the given track.
     *
     * Returns [NoOpBenchmark] while the registered uploads are a [NoOpSdkUploads],
     * otherwise a [TrackedBenchmark].
     */
    fun createTracker(track: String): Benchmark {
        // The check runs when the tracker is created. Trackers created before
        // setBenchmarkSdkUploads stay no-op even after real uploads are registered.
        val isNoOp = sdkUploads is NoOpSdkUploads
        return if (isNoOp) {
            NoOpBenchmark()
        } else {
            // TrackedBenchmark reads the registry's uploads through its default argument, so it
            // reports to whatever is registered at this moment.
            TrackedBenchmark(track)
        }
    }

    fun getBenchmarkSdkUploads(): BenchmarkSdkUploads {
        return sdkUploads
    }

    fun getBenchmarkProfiler(): BenchmarkProfiler {
        return profiler
    }

    /**
     * Replaces the profiler for later getBenchmarkProfiler calls; instances already handed out are
     * not swapped.
     */
    fun setBenchmarkProfiler(benchmarkProfiler: BenchmarkProfiler) {
        profiler = benchmarkProfiler
    }

    fun setBenchmarkSdkUploads(benchmarkSdkUploads: BenchmarkSdkUploads) {
        sdkUploads = benchmarkSdkUploads
    }
}
