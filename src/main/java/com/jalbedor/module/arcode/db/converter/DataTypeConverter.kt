/*
 * Room converters that store DATA_TYPE as an Int column: writing uses the enum's type field, and
 * reading maps 0 to 7 back to constants.
 */
package com.jalbedor.module.arcode.db.converter

import androidx.room.TypeConverter
import com.jalbedor.module.arcode.db.DATA_TYPE

class DataTypeConverter {

    @TypeConverter
    fun revertType(value : Int) : DATA_TYPE{
        // Any other number, such as 9 or -1, reads back as TYPE_TEXT.
        return when(value){
            0 -> DATA_TYPE.TYPE_TEXT
            1 -> DATA_TYPE.TYPE_CARD
            2 -> DATA_TYPE.TYPE_EMAIL
            3 -> DATA_TYPE.TYPE_HTTP
            4 -> DATA_TYPE.TYPE_SMS
            5 -> DATA_TYPE.TYPE_PHONE
            6 -> DATA_TYPE.TYPE_SCAN
            7 -> DATA_TYPE.TYPE_WIFI
            else -> DATA_TYPE.TYPE_TEXT
        }
    }
    @TypeConverter
    fun converterType(value : DATA_TYPE) : Int{
        return value.type
    }
}
