package benchmark

/**
 * Benchmark that does nothing - used when benchmarking is disabled.
 */
class NoOpBenchmark : Benchmark {
    override fun <T> measure(action: () -> T): T {
        // Runs the action exactly once and passes its result or exception straight through.
        return action()
    }
}
