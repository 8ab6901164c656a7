/*
 * Declares a network time lookup that may throw IOException, plus a local clock reading.
 */
package com.weldalia.authentication.data.repository

import java.io.IOException

interface NetworkTimeProtocolRepository {

    @Throws(IOException::class)
    fun getTime(): Long

    fun getLocalCurrentTimeMillis(): Long
}
