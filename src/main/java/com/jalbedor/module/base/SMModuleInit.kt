package com.jalbedor.module.base

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * A module's start-up: a content provider declared in the manifest, which Android creates at process
 * start, before Application.onCreate. Its onCreate runs init(); it serves no data.
 */
abstract class SMModuleInit : ContentProvider() {

    abstract fun init()

    override fun onCreate(): Boolean {
        init()
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?
    ): Int = 0
}
