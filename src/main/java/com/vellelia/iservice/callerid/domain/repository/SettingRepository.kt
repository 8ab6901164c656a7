/*
 * Synchronous getter and setter pairs for three boolean switches: call-end popup, report and
 * block-all.
 */
package com.vellelia.iservice.callerid.domain.repository

interface SettingRepository {
    fun getEnableCallEndPopup(): Boolean
    fun setEnableCallEndPopup(enable: Boolean)
    fun getEnableReport(): Boolean
    fun setEnableReport(enable: Boolean)
    fun getEnableBlockAll(): Boolean
    fun setEnableBlockAll(enable: Boolean)
}
