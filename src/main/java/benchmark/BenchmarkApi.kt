package benchmark

/** Measures the time an action takes. */
interface Benchmark {
    fun <T> measure(action: () -> T): T
}

/** Starts profiling operations. */
interface BenchmarkProfiler {
    fun startProfile(operation: String): ProfilerOperation
}

/** One profiled operation; starts its spans. */
interface ProfilerOperation {
    fun startProfilerSpan(spanName: String, additionalProperties: Map<String, String>): ProfilerSpan
}

/** A span of a profiled operation. */
interface ProfilerSpan

/** Creates metric reporters for SDK uploads. */
interface BenchmarkSdkUploads {
    fun createReporter(operation: String): MetricReporter
}

/** Reports metrics and starts metric spans. */
interface MetricReporter {
    fun startSpan(operation: String): MetricSpan

    fun reportMetric(metricName: String, tags: Map<String, String>, callback: () -> Double?)
}

/** A metric span, ended with its end time and attributes. */
interface MetricSpan {
    fun endSpan(endTime: Long, attributes: Map<String, String>)
}
