package com.jalbedor.qrcode

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import org.robolectric.Robolectric

/**
 * The application of the tests (robolectric.properties): the real App, plus the one step of process
 * start that Robolectric leaves out. Android creates the manifest's content providers (androidx
 * startup with QrCodeInit, ThreeInitCP, utilcode's provider) before Application.onCreate.
 */
class HostApp : App() {
    override fun onCreate() {
        // Each test gets new folders while library statics stay; FileProvider caches its roots.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
