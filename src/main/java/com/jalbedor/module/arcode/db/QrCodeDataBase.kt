package com.jalbedor.module.arcode.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalbedor.module.arcode.BuildConfig

/**
 * Each new app version code raises the schema version, so Room needs a migration or fallback for
 * every release.
 */
@Database(entities = [QrCodeData ::class] , version =BuildConfig.VERSION_CODE )
abstract class QrCodeDataBase : RoomDatabase ( ) {
    abstract fun dataDao ( ): QrDataDao
}
