package kit.core.common.entity.ops

/** A failed back-end reply: its [status] (code, title, message, description). */
class ErrorResponse<T>(val data: T?, val status: Status?, val errorStatus: Status?) {
    class Status(val code: String?, val title: String?, val message: String?, val description: String?)
}
