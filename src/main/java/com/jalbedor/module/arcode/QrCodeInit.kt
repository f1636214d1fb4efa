/*
 * Startup initializer that builds the qrCode and remark Room databases and the QR-code output
 * folder, and keeps them in companion fields that other code reads, as LogoAdapter does with
 * remarkDB. The remark database starts as a copy of the bundled remark.db asset. It also records
 * CreateQrActivity's class name in AppConstant, returns an empty string and declares no
 * dependencies.
 */
package com.jalbedor.module.arcode

import android.content.Context
import androidx.room.Room
import androidx.startup.Initializer
import com.blankj.utilcode.util.FileUtils
import com.jalbedor.module.arcode.db.QrCodeDataBase
import com.jalbedor.module.arcode.db.RemarkDataBase
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.base.sm.AppConstant
import java.io.File

class QrCodeInit : Initializer<String> {


    companion object {
        /**
         * These stay null until create runs, so callers reach them through safe calls.
         */
        public  var qrCodeDB: QrCodeDataBase? = null
        public  var path: File? = null
        public var remarkDB: RemarkDataBase? = null
    }

    override fun create(context: Context): String {



        qrCodeDB =
            Room.databaseBuilder(context, QrCodeDataBase::class.java, "qrCode").build()
        remarkDB =
            Room.databaseBuilder(context, RemarkDataBase::class.java, "remark.db")
                .createFromAsset("remark.db")
                .build()

        path = File(context.getExternalFilesDir(null),"base/qrcode")
        // A plain file at the folder path would block creating the folder, so it is deleted first.
        if (FileUtils.isFile(path)) {
            FileUtils.delete(path)
        }

        // Null here means there is no usable output folder.
        if (!FileUtils.createOrExistsDir(path)) {
            path = null
        }


        /**
         * 初始化界面地址
         */

        AppConstant.main_Act = CreateQrActivity::class.java.name


        return ""
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
