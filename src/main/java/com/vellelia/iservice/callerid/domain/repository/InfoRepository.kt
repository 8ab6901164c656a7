/*
 * Contract for fetching app info asynchronously as a Single.
 */
package com.vellelia.iservice.callerid.domain.repository

import com.vellelia.iservice.callerid.data.model.Info

import io.reactivex.Single

interface InfoRepository {
    fun getInfo(): Single<Info>
}
