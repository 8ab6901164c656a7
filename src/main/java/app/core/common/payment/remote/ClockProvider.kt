package app.core.common.payment.remote

/**
 * The type of the payment flow's clock; ElapsedClock is the one the code gives.
 */
interface ClockProvider
