/*
 * Holds the Room queries for the qrcode table: listing all rows, rows of one type code, rows
 * excluding one type code, or rows in an inclusive date range. It also counts rows by type code,
 * deletes records and inserts them.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface QrDataDao {
    @Query("select * from qrcode")
    fun selectAll ( ): List<QrCodeData>

    @Query("select * from qrcode where type=:type")
    fun selectType ( type: Int ): List<QrCodeData>

    @Query("select * from qrcode where data >= :from and data <= :to")
    fun from ( from: Date , to: Date ): List<QrCodeData>

    @Query("select * from qrcode where type!=:type")
    fun selectUnType ( type: Int ): List<QrCodeData>

    /**
     * The inner query counts rows per path and the outer one sums those counts, giving the number
     * of matching rows; since path is the primary key, each group holds one row.
     */
    @Query("SELECT  SUM(  that.count  ) FROM (SELECT count(*) AS count FROM qrcode where type =:type group by path )that")
    fun countType ( type: Int ): Int

    @Query("SELECT  SUM(  that.count  ) FROM (SELECT count(*) AS count FROM qrcode where type !=:type group by path  )that"  )
    fun countUnType ( type: Int ): Int

    @Delete
    fun delAll ( vararg data: QrCodeData )

    @Delete
    fun delAll ( data: List<QrCodeData> )

    @Delete
    fun del ( data: QrCodeData )

    /**
     * With IGNORE, a record whose path already exists is dropped silently and the stored row
     * stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert ( data: QrCodeData )

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll ( vararg data: QrCodeData )

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll ( data: List<QrCodeData> )
}
