package app.sdk.register.ui.common

/**
 * State that StateHolder builds with the no-arg constructor; no members are read.
 */
class HolderState
