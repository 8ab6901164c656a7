/*
 * Wraps CallBlockRepository with block-list rules: lookups format and encrypt the number before
 * querying, and adding first checks for an existing entry. isBlock turns the repository lookup
 * into a yes/no answer, and addBlock builds on it, so a duplicate number surfaces through the
 * Single's error path.
 */
package com.vellelia.iservice.callerid.domain.usecase

import androidx.room.EmptyResultSetException

import com.vellelia.iservice.callerid.data.model.BlockCaller
import com.vellelia.iservice.callerid.domain.repository.CallBlockRepository
import com.vellelia.iservice.callerid.exception.DuplicationPhoneNumberException
import com.vellelia.iservice.callerid.exception.InvalidPhoneNumberFormatException
import com.vellelia.iservice.callerid.extension.encrypt
import com.vellelia.iservice.callerid.extension.formatPhoneNumber
import com.vellelia.iservice.callerid.extension.onError2
import com.vellelia.iservice.callerid.extension.onSuccess2
import com.vellelia.iservice.callerid.extension.toBlockCaller

import io.reactivex.Single

import java.io.IOException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

class CallBlockUseCase(
        private val callBlockRepository: CallBlockRepository
) {

    fun getAll(): Single<List<BlockCaller>> {
        // Each entry from the repository passes through deepCopyWithDecrypt before it reaches the
        // subscriber.
        return callBlockRepository.getBlockList()
                .map { list -> list.map { it.deepCopyWithDecrypt() } }
    }

    fun addBlock(phoneNumber: String): Single<Boolean> {
        return isBlock(phoneNumber)
                .flatMap { isBlock ->
                    if (isBlock) {
                        // Thrown inside flatMap, so RxJava delivers it as the Single's error
                        // instead of throwing to the caller of addBlock.
                        throw DuplicationPhoneNumberException()
                    }
                    callBlockRepository.addBlockPhoneNumber(phoneNumber.toBlockCaller())
                }
    }

    fun removeBlockById(id: Int): Single<Boolean> {
        return callBlockRepository.removeBlockPhoneNumberById(id)
    }

    /**
     * A lookup hit maps to true, and Room's EmptyResultSetException (raised when a Single query
     * finds no row) maps to false; other errors pass on. Single.create also catches exceptions
     * thrown synchronously by findByPhoneNumber and emits them as errors.
     */
    fun isBlock(phoneNumber: String): Single<Boolean> {
        return Single
                .create<Boolean> { emitter ->
                    findByPhoneNumber(phoneNumber)
                            .subscribe(
                                    { emitter.onSuccess2(true) },
                                    { throwable ->
                                        when (throwable) {
                                            is EmptyResultSetException -> {
                                                emitter.onSuccess2(false)
                                            }
                                            else -> {
                                                emitter.onError2(throwable)
                                            }
                                        }
                                    }
                            )
                }
    }

    @Throws(InvalidPhoneNumberFormatException::class, IOException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    /**
     * Formatting and encryption run when this is called, not on subscribe, so their exceptions
     * reach a direct caller as a throw.
     */
    fun findByPhoneNumber(phoneNumber: String): Single<BlockCaller> {
        val formatNumber = phoneNumber.formatPhoneNumber().encrypt()
        return callBlockRepository.findByPhoneNumber(formatNumber)
    }
}
