package benchmark

/** No-op span that ends silently. */
internal class NoOpMetricSpan : MetricSpan {
    /**
     * Accepts any end time and attributes and records nothing.
     */
    override fun endSpan(
        endTime: Long,
        attributes: Map<String, String>
    ) {
    }
}
