package sdk.core.common.extension.objects

/**
 * A back-end reply: its [data], or its [error] with the code, the title the result carries
 * ([values]), and the title and message shown ([readObject], [writeObject]).
 */
class Properties<T>(val data: T?, val error: Error?) {
    class Error(val code: String?, val values: String?, val readObject: String?, val writeObject: String?)
}
