@file:JvmName("FilesKt")
@file:JvmMultifileClass

package kotlin.io

// The FilesKt facade only forwards to the Utils and FileReadWrite parts of this multifile class.
