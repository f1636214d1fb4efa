/*
 * Declares the Room database over the qrcode table, with converters for the Date and DATA_TYPE
 * columns. Its schema version is the build's VERSION_CODE, so changing the version code changes
 * the version Room checks when opening.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalbedor.module.arcode.BuildConfig
import com.jalbedor.module.arcode.db.converter.DateConverter
import com.jalbedor.module.arcode.db.converter.DataTypeConverter

@Database(entities = [QrCodeData ::class] , version =BuildConfig.VERSION_CODE )
@TypeConverters(DateConverter ::class , DataTypeConverter ::class)
abstract class QrCodeDataBase : RoomDatabase ( ) {
    abstract fun dataDao ( ): QrDataDao
}
