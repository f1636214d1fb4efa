/*
 * Holds mutable, process-wide ad, login and configuration identifiers. They start empty or false,
 * so they must be assigned before any code reads them.
 */
package com.jalbedor.module.base.sm

object ADConstant {
    //你最终分发安装包的地址(swc后台配置)
    var APPID: String = ""

    //你的开屏广告开关的位置id
    var START_SCREEN: String = ""

    //你的锁屏广告开关的位置id
    var LOCK_START_SCREEN: String = ""

    //获取后台域名的id
    var CONFIG_ID: String = ""

    var REGISTER_ID: String = ""

    //轮播图的位置
    var BANNER_ONE: String = ""

    var IS_SCREEN: Boolean = false

    //获取微信的appid
    var WE_CHAT_ID: String = ""

    var ONE_LOGIN: String = ""
    var KF_NUMBER: String = ""

    //穿山甲的激励视频和横幅广告的位置id (read from Java as static fields)
    @JvmField
    var CSJ_REWARD_VIP_CODE_ID: String = ""
    @JvmField
    var CSJ_REWARD_TASK_CODE_ID: String = ""
    @JvmField
    var CSJ_BANNER_ID: String = ""

}
