/*
 * Wraps a LivenessOptions, and outside code gets one only with default options.
 */
package kyc.core.capture.engine.liveness

open class LivenessSettings private constructor(val options: LivenessOptions) {

    constructor() : this(LivenessOptions())
}
