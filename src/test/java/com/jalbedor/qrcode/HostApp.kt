package com.jalbedor.qrcode

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import org.robolectric.Robolectric

/**
 * The application of the tests (robolectric.properties): the real App, plus the one step of process
 * start that Robolectric leaves out. Android creates the manifest's content providers (androidx
 * startup with QrCodeInit, ThreeInitCP, utilcode's provider) before Application.onCreate.
 */
class HostApp : App() {
    override fun onCreate() {
        // Each test is a new process start with new folders, while library statics stay from the
        // test before: FileProvider caches its roots, androidx.startup the initializers it ran.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
