/*
 * Records the time of the latest database update. update reads the info row on a new thread, then
 * stamps the current time on it and saves it. If the read fails, it inserts a new InfoEntity built
 * from 0 and the current time.
 */
package com.vellelia.iservice.callerid.domain.usecase

import io.reactivex.schedulers.Schedulers

class UpdateInfoUseCase(private val mInfoDao: com.vellelia.iservice.callerid.data.source.database.dao.InfoDao) {
    fun update(){
        mInfoDao.getInfo()
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {info->
                    updateInfo(info)
                }
                ,{
                    addInfo()
                })
    }
    private fun updateInfo(info: com.vellelia.iservice.callerid.data.source.database.entity.InfoEntity) {
        info.updateDate = System.currentTimeMillis()
        mInfoDao.updateInfo(info)
    }
    private fun addInfo(){
        mInfoDao.addInfo(
            com.vellelia.iservice.callerid.data.source.database.entity.InfoEntity(0, System.currentTimeMillis())
        )
    }
}
