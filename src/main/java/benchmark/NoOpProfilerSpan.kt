package benchmark

/** Profiler span that records nothing. */
internal class NoOpProfilerSpan : ProfilerSpan
