/*
 * Declares a second Room database holding the Remark and TempModel tables with a Date converter.
 * Like the qrcode database, it is versioned by the build's VERSION_CODE.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalbedor.module.arcode.BuildConfig
import com.jalbedor.module.arcode.db.converter.DateConverter

@Database(
    entities = [Remark ::class , TempModel ::class] ,
    version =  BuildConfig.VERSION_CODE
)
@TypeConverters(DateConverter ::class)
abstract class RemarkDataBase : RoomDatabase ( ) {
    abstract fun remarkDao ( ): RemarkDao
    abstract fun tempDao ( ): TempModelDao
}
