/*
 * Defines one record of the qrcode table, keyed by path, holding a kind, eight optional string
 * fields and a Date. Parcelable is written by hand, so writeToParcel and createFromParcel must
 * handle the same eleven values in the same order. The enum is sent by its name and the Date as a
 * Serializable.
 */
package com.jalbedor.module.arcode.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "qrcode")
data class QrCodeData(
    val type: DATA_TYPE = DATA_TYPE.TYPE_TEXT ,
    @PrimaryKey
    var path: String? = null ,
    val str0: String? = null ,
    val str1: String? = null ,
    val str2: String? = null ,
    val str3: String? = null ,
    val str4: String? = null ,
    val str5: String? = null ,
    val str6: String? = null ,
    val str7: String? = null ,
    val data: Date = Date()
) : Parcelable {


    override fun toString ( ): String {

        // Every colon in the text becomes an underscore, including those in field values and in
        // the Date's time of day.
        return "QrCodeData(type=$type, path=$path, str0=$str0, str1=$str1, str2=$str2, str3=$str3, str4=$str4, str5=$str5, str6=$str6, str7=$str7, data=$data)".replace ( ":" , "_" )
    }

    override fun describeContents ( ): Int {

        return 0
    }

    override fun writeToParcel ( parcel: Parcel , flags: Int ) {

        // The enum is written by name; createFromParcel restores it with valueOf.
        parcel.writeString ( type.name )
        parcel.writeString ( path )
        parcel.writeString ( str0 )
        parcel.writeString ( str1 )
        parcel.writeString ( str2 )
        parcel.writeString ( str3 )
        parcel.writeString ( str4 )
        parcel.writeString ( str5 )
        parcel.writeString ( str6 )
        parcel.writeString ( str7 )
        parcel.writeSerializable ( data )
    }

    companion object CREATOR : Parcelable.Creator<QrCodeData> {

        override fun createFromParcel ( parcel: Parcel ): QrCodeData {

            return QrCodeData (
                DATA_TYPE.valueOf ( parcel.readString ( ) !! ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readString ( ) ,
                parcel.readSerializable ( ) as Date
            )
        }

        override fun newArray ( size: Int ): Array<QrCodeData?> {

            return arrayOfNulls ( size )
        }
    }
}
