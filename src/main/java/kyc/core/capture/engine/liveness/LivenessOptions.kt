package kyc.core.capture.engine.liveness

/**
 * Options of a liveness check; LivenessSettings holds the default ones.
 */
class LivenessOptions
