/*
 * Reads Remark rows newest first one page at a time, inserts with replace, counts rows with an
 * exact text and updates rows by id.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RemarkDao {
    /**
     * The offset counts skipped rows; for example, limit 20 with offset 40 returns the third page.
     */
    @Query("select * from Remark order by time desc limit :limit offset :offset")
    fun select ( limit: Int , offset: Int ): List<Remark>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert ( data: Remark ): Long

    @Query("select count(*) from Remark where text =:text")
    fun exist ( text: String ): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update ( data: Remark )
}
