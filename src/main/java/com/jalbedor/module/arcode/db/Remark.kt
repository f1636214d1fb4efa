/*
 * Defines a Room entity for a text note with a creation-time stamp; the id of 0 lets Room assign a
 * key on insert.
 */
package com.jalbedor.module.arcode.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Remark(
    val text: String ,
    val time: Date = Date ( ) ,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
