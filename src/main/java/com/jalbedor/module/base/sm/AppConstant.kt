package com.jalbedor.module.base.sm

/**
 * Class names of the app's screens, set at start-up. main_Act is the main screen; Start_Act is the
 * splash that is shown again as an ad screen when the app returns from the background.
 */
object AppConstant {
    var main_Act: String = ""
    var Start_Act: String = ""
}
