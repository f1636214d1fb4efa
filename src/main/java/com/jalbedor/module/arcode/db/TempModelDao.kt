/*
 * Room DAO for TempModel rows: insert returns the new row id and replaces any row with the same
 * id, del removes by primary key, and both queries page through one type, newest id first.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TempModelDao {

    /**
     * 插入数据，返回插入行的id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: TempModel): Long

    @Delete()
    fun del(data: TempModel)

    /**
     * 根据码类型查数据
     * @param type 码类型
     */
    @Query("SELECT * FROM tempmodel where type = :type ORDER BY id DESC limit :limit  offset :offset")
    fun select(type: String, limit:Int, offset:Int): List<TempModel>?

    /**
     * 只查ID
     * 根据码类型查数据
     * @param type 码类型
     */
    @Query("SELECT id FROM tempmodel where type = :type ORDER BY id DESC limit :limit  offset :offset")
    fun selectIds(type: String, limit:Int, offset:Int): List<TempModel>?

}
