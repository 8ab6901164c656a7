package speech

/** How the recognizer listens: free dictation, or short web-search phrases. */
enum class RecognizerMode {
    dictation,
    search,
}
