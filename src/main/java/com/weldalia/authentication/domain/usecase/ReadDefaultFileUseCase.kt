package com.weldalia.authentication.domain.usecase

/**
 * Contract for a blocking call that maps a file name to string content.
 */
interface ReadDefaultFileUseCase {
    fun execute(fileName: String): String
}
