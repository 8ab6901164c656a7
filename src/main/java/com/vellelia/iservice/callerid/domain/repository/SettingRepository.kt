package com.vellelia.iservice.callerid.domain.repository

/**
 * Each flag is read and written as a plain property, not a stream.
 */
interface SettingRepository {
    var enableCallEndPopup: Boolean
    var enableReport: Boolean
    var enableBlockAll: Boolean
}
