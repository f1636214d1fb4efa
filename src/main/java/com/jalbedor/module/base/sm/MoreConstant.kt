/*
 * Keeps splash and self-rendered ad settings as global mutable strings, all empty until assigned.
 */
package com.jalbedor.module.base.sm

object MoreConstant {

    //穿山甲开屏广告配置
    var CSJ_APPID: String = ""

    //穿山甲开屏广告配置
    var CSJ_CODEID: String = ""

    //穿山甲自渲染广告的配置
    var CSJ_CLOSE_ID: String = ""

    //广点通开屏广告的配置
    var GDT_APPID: String = ""

    //广点通开屏广告的配置
    var GDT_POSID: String = ""

    //广点通自渲染广告的配置
    var GDT_CLOSE_ID: String = ""
}
