package com.jalbedor.module.arcode.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用于保存在本地的文件数据模型
 */
@Entity
 data class TempModel(
    val pic: String,
    val swh: String,
    val ewh: String,
    val type: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
):Parcelable {

    /**
     * Equality and hashCode use only id, so two rows with the same id are equal whatever their
     * strings, and unsaved instances (id 0) all compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TempModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them; changing one order
     * without the other scrambles the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pic)
        parcel.writeString(this.swh)
        parcel.writeString(this.ewh)
        parcel.writeString(this.type)
        parcel.writeLong(this.id)
    }

    class Creator : Parcelable.Creator<TempModel> {

        override fun createFromParcel(source: Parcel): TempModel {
            val pic = source.readString()!!
            val swh = source.readString()!!
            val ewh = source.readString()!!
            val type = source.readString()!!
            val id = source.readLong()
            return TempModel(pic, swh, ewh, type, id)
        }

        override fun newArray(size: Int): Array<out TempModel?>? {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TempModel> = Creator()
    }
}
