/*
 * Replaces the rows of the main call-identification table with rows from a new database, supplied
 * as an asset or a file. Each factory opens the stream inside a Single and wraps it in a use case.
 * updateDatabase builds a temporary Room database named "remote-db" from the stream returned by
 * mAes.toDecryptStream, reads all its rows, clears the main table and inserts them, then calls
 * updateInfoUseCase.update. Nothing runs until the returned Single is subscribed.
 */
package com.vellelia.iservice.callerid.domain.usecase

import android.content.Context
import androidx.room.Room
import com.vellelia.iservice.callerid.extension.onSuccess2
import io.reactivex.Single

/**
 * The constructor is private, so instances come only from the two factories, with one instance per
 * input stream.
 */
class UpdateDatabaseUseCase private constructor(
    private val context: Context,
    private val mNewDatabaseInputStream: java.io.InputStream,
    private val mainCallIdentificationDao: com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao,
    private val updateInfoUseCase: com.vellelia.iservice.callerid.domain.usecase.UpdateInfoUseCase,
    private val mAes: com.vellelia.iservice.callerid.utils.Aes) {

    companion object {

        fun updateFromAsset(
            context: Context,
            assetName: String,
            mainCallIdentificationDao: com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao,
            updateInfoUseCase: com.vellelia.iservice.callerid.domain.usecase.UpdateInfoUseCase,
            aes: com.vellelia.iservice.callerid.utils.Aes): Single<LongArray> {

            // An exception thrown while opening the asset inside Single.create is delivered as the
            // Single's error, so no update is attempted.
            return Single
                .create<java.io.InputStream> { emitter -> emitter.onSuccess2(context.assets.open(assetName)) }
                .flatMap { UpdateDatabaseUseCase(context, it, mainCallIdentificationDao, updateInfoUseCase, aes).updateDatabase() }
        }

        fun updateFromFile(
            context: Context,
            file: java.io.File,
            mainCallIdentificationDao: com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao,
            updateInfoUseCase: com.vellelia.iservice.callerid.domain.usecase.UpdateInfoUseCase,
            aes: com.vellelia.iservice.callerid.utils.Aes): Single<LongArray> {

            return Single
                .create<java.io.InputStream> {
                    emitter -> emitter.onSuccess2(file.inputStream())
                }
                .flatMap{
                    UpdateDatabaseUseCase(context, it, mainCallIdentificationDao, updateInfoUseCase, aes).updateDatabase()
                }
                .doAfterSuccess {
                    try {
                        // Remove Database File
                        if (file.canWrite()) {
                            file.delete()
                        }
                    } catch (ignore: Exception) {
                    }
                }
        }
    }

    /**
     * The result is the LongArray emitted by addAll for the inserted rows.
     */
    private fun updateDatabase(): Single<LongArray> {
        // The remote rows are read before the main table is cleared.
        return createRemoteDatabase(context)
            .flatMap {remoteDatabase ->
                remoteDatabase.callIdentificationDao().getAll()
                    .flatMap { rows -> mainCallIdentificationDao.nukeTable().flatMap { mainCallIdentificationDao.addAll(rows) } }
                    .doOnSuccess {
                        updateInfoUseCase.update()
                    }.doAfterTerminate {
                        if (remoteDatabase.isOpen) {
                            remoteDatabase.close()
                        }
                        removeRemoteDatabase()
                    }
            }
    }

    private fun removeRemoteDatabase() {
        // This name must match the one given to the Room builder, or the temporary database file
        // is left behind.
        context.deleteDatabase("remote-db")
    }

    private fun createRemoteDatabase(context: Context): Single<com.vellelia.iservice.callerid.data.source.database.RemoteDatabase> {
       return Single
           .create<com.vellelia.iservice.callerid.data.source.database.RemoteDatabase> { emitter ->
               // Remote DB
               removeRemoteDatabase()
               val inputStream = mAes.toDecryptStream(mNewDatabaseInputStream)
               val database = Room.databaseBuilder(context,
                   com.vellelia.iservice.callerid.data.source.database.RemoteDatabase::class.java,
                   "remote-db")
                   .createFromInputStream { inputStream }
                   .build()
               emitter.onSuccess2(database)
           }
    }

}
