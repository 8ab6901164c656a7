package benchmark

/** No-op implementation of BenchmarkSdkUploads. Default in [BenchmarkRegistry]. */
internal class NoOpSdkUploads : BenchmarkSdkUploads {
    /**
     * Ignores the operation name; reporters from here discard every metric.
     */
    override fun createReporter(operation: String): MetricReporter = NoOpMetricReporter()
}
