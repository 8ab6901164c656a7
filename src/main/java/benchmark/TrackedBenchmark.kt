package benchmark

/**
 * A benchmark tool that records the "android.benchmark.response_latency" metric with a given track.
 *
 * @param track A string value tracks the block of code that was measured.
 * @param benchmarkSdkUploads A [BenchmarkSdkUploads] instance used to report the metric.
 */
class TrackedBenchmark(
    private val track: String,
    private val benchmarkSdkUploads: BenchmarkSdkUploads = BenchmarkRegistry.getBenchmarkSdkUploads()
) : Benchmark {
    /**
     * An empty track skips timing and reporting; otherwise a new reporter is created on every
     * call. If action throws, nothing is reported.
     */
    override fun <T> measure(action: () -> T): T {
        // if [track] is an empty string, just perform the action without measurement.
        if (track.isEmpty()) {
            return action()
        }

        var latency = 0.0
        val startTime = System.nanoTime()
        val actionResult = action()
        val endTime = System.nanoTime()
        // Nanoseconds to seconds, e.g. 1,500,000 ns gives 0.0015.
        latency = (endTime - startTime) / 1e9


        val metricReporter = benchmarkSdkUploads.createReporter("dd-sdk-android")

        val metricTags = mapOf(
            "track" to track
        )
        metricReporter.reportMetric(
            "android.benchmark.response_latency", metricTags,
            { latency }
        )

        return actionResult
    }
}
