/*
 * Two fixed result states, each exposing a lowercase text label.
 */
package k.c.c.e.o

sealed class ResultStatus(val label: String) {
    object Pending: ResultStatus("pending")
    object Success: ResultStatus(label = "success")
}
