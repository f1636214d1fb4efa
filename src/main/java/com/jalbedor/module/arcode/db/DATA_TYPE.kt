/*
 * Lists record kinds, each with an Int code and a Chinese display label.
 */
package com.jalbedor.module.arcode.db

enum class DATA_TYPE(val type: Int, val show: String) {
    TYPE_TEXT(0, "文本"),
    TYPE_CARD(1, "名片"),
    TYPE_EMAIL(2, "邮件"),
    TYPE_HTTP(3, "网址"),
    TYPE_SMS(4, "信息"),
    TYPE_PHONE(5, "电话"),
    TYPE_SCAN(6, "扫描"),
    TYPE_WIFI(7, "WIFI"),
}
