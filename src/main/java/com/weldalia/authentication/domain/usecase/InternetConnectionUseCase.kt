/*
 * Contract for a suspending check that reports network reachability as a Boolean.
 */
package com.weldalia.authentication.domain.usecase

private const val CUSTOM_IP_ADDRESS = "8.8.8.8"

interface InternetConnectionUseCase {
    suspend fun execute(): Boolean
}
