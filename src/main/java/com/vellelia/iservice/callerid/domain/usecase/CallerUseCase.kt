/*
 * Resolves a phone number to a Caller. The number is first normalized with formatPhoneNumber. When
 * international numbers are included, numbers starting with 698 are answered at once with an
 * Other-type Caller. Any other number is encrypted and looked up through the repository. The
 * repository's result or error, and any exception thrown while formatting or encrypting, is passed
 * to the returned Single.
 */
package com.vellelia.iservice.callerid.domain.usecase

import com.vellelia.iservice.callerid.extension.encrypt
import com.vellelia.iservice.callerid.extension.formatPhoneNumber
import com.vellelia.iservice.callerid.extension.onError2
import com.vellelia.iservice.callerid.extension.onSuccess2
import io.reactivex.Single

class CallerUseCase(private val callerRepository: com.vellelia.iservice.callerid.domain.repository.CallerRepository) {

    fun getCallerByPhoneNumber(
        phoneNumber: String,
        isIncludeInternationalNumber: Boolean = true
    ): Single<com.vellelia.iservice.callerid.data.model.Caller> {
        return Single.create { subscriber ->
            try {
                val callerNumber = phoneNumber.formatPhoneNumber()
                // With isIncludeInternationalNumber set to false, a 698 number also goes to the
                // repository.
                if (isIncludeInternationalNumber && callerNumber.startsWith("698")) {
                    subscriber.onSuccess2(
                        com.vellelia.iservice.callerid.data.model.Caller(
                            com.vellelia.iservice.callerid.BehaviorType.Other.type,
                            callerNumber
                        )
                    )
                } else {
                    // The repository is queried with the encrypted form, never the formatted plain
                    // number.
                    val encryptedNumber = callerNumber.encrypt()
                    this.callerRepository.getCallerByPhoneNumber(encryptedNumber)
                        .subscribe({ caller ->
                            subscriber.onSuccess2(caller)
                        }, { error ->
                            subscriber.onError2(error)
                        })
                }
            } catch (error: Exception) {
                subscriber.onError2(error)
            }
        }
    }

}
