package app.common

/**
 * Handler that NetworkCodeReader builds with the no-arg constructor; no members are read.
 */
class ReaderHandler
