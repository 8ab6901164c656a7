package benchmark

/** No-op metric reporter that ignores all reports. */
internal class NoOpMetricReporter : MetricReporter {
    /**
     * Returns a fresh no-op span, so callers can end it without checks.
     */
    override fun startSpan(operation: String): MetricSpan = NoOpMetricSpan()

    override fun reportMetric(
        metricName: String,
        tags: Map<String, String>,
        callback: () -> Double?
    ) {
    }
}
