package com.jalbedor.qrcode

import com.jalbedor.module.base.BaseApp
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: BaseApp's start-up, with the Hilt component that injects the app's screens.
 */
@HiltAndroidApp(BaseApp::class)
open class App : Hilt_App()
