/*
 * Builds a Single of DataInput results from a DataOutputStream. Its value is normalized and sent
 * through the InputStreamReader, then combined with a second Single from the Package; both Singles
 * pass through d1 with the SafeVarargs value.
 */
package k.c.c.e.o

import io.reactivex.Single
import payment.card.data.Integer
import payment.card.data.Object
import payment.card.data.Package
import payment.card.data.SafeVarargs
import payment.card.data.SecurityManager
import payment.card.data.ThreadGroup

open class InvalidObjectException private constructor(
    private val FrameAnalyzer: InputStreamReader,
    private val getImageProcessor: Package,
    private val attemptAnalyze: SafeVarargs
) {
    constructor() : this(InputStreamReader(), Package(), SecurityManager())

    fun getImageProcessor(dataOutputStream: DataOutputStream): Single<ThreadGroup<DataInput>> {
        val reader = FrameAnalyzer
        val source = dataOutputStream.analyze()
        // Trims every comma-separated entry of the value.
        val joined = source?.split(",")?.joinToString(",") { it.trim() }
        // A null value stays null and is still passed on to DataOutputStream.BuildConfig.
        val single: Single<ThreadGroup<DataInput>> = reader.attemptAnalyze(DataOutputStream.BuildConfig(dataOutputStream, joined))
            .d1(attemptAnalyze.BuildConfig())
        val single1: Single<Object> = getImageProcessor.BuildConfig().d1(attemptAnalyze.BuildConfig())
        // Only the first Single's value is returned; the second's value is passed to
        // Integer.attemptAnalyze for its effect.
        return Single.K1(single, single1) { result: ThreadGroup<DataInput>, other: Object ->
            Integer.attemptAnalyze(other)
            result
        }
    }
}
