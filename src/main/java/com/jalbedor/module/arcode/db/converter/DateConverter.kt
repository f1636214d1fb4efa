/*
 * Room converters that store a Date as milliseconds since the epoch and rebuild it from them.
 */
package com.jalbedor.module.arcode.db.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun revertDate(value : Long) : Date{
        return Date(value)
    }
    @TypeConverter
    fun converterDate(value : Date) : Long{
        return value.time
    }
}
