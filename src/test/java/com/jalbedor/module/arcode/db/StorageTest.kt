package com.jalbedor.module.arcode.db

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.jalbedor.module.arcode.db.more.TempModel_Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {

    @Test
    fun remarkDatabaseOpensFromAsset() {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, RemarkDataBase::class.java, "remark.db")
            .createFromAsset("remark.db").allowMainThreadQueries().build()
        val id = db.tempDao().insert(TempModel("/p.png", "1x1", "2x2", TempModel_Type.TEMP.name))
        assertEquals(id, db.tempDao().select(TempModel_Type.TEMP.name, 10, 0)!!.single().id)
        db.remarkDao().insert(Remark("a", Date(1)))
        db.remarkDao().insert(Remark("b", Date(2)))
        assertEquals(listOf("b", "a"), db.remarkDao().select(10, 0).map { it.text })
    }
}
