/*
 * Reads and writes a BehaviorTypeTranslation synchronously; callers must check the getter's
 * nullable result.
 */
package com.vellelia.iservice.callerid.domain.repository

import com.vellelia.iservice.callerid.data.model.BehaviorTypeTranslation

interface TranslationRepository {
    fun getBehaviorTypeTranslation(): BehaviorTypeTranslation?
    fun setBehaviorTypeTranslation(value: BehaviorTypeTranslation)
}
