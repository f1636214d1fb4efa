package com.jalbedor.module.arcode.utils

import android.text.TextUtils
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData

/**
 * Builds the string encoded into the code. Unknown types give "". A card is a vCard 3.0, one
 * property a line, and a field is written only when non-empty, e.g. str0="Li", str1="123" gives
 * "BEGIN:VCARD\nVERSION:3.0\nFN:Li\nTEL;WORK:123\nEND:VCARD".
 */
fun QrCodeData.convert(): String {
    return if (type.type == DATA_TYPE.TYPE_TEXT.type) {
        // If str0 is null, toString() yields the text "null".
        str0.toString()
    } else if (type.type == DATA_TYPE.TYPE_CARD.type) {
        ("BEGIN:VCARD\nVERSION:3.0\n"
                + (if (TextUtils.isEmpty(str0)) "" else "FN:" + str0 + "\n")
                + (if (TextUtils.isEmpty(str2)) "" else "ORG:" + str2 + "\n")
                + (if (TextUtils.isEmpty(str3)) "" else "TITLE:" + str3 + "\n")
                + (if (TextUtils.isEmpty(str1)) "" else "TEL;WORK:" + str1 + "\n")
                + (if (TextUtils.isEmpty(str4)) "" else "EMAIL;TYPE=PREF,INTERNET:" + str4 + "\n")
                + (if (TextUtils.isEmpty(str5)) "" else "ADR;TYPE=WORK:" + str5 + "\n")).plus(
            "END:VCARD"
        )

    } else if (type.type == DATA_TYPE.TYPE_EMAIL.type) {
        ("邮箱:${str0}" +
                "\n" + "主题:${str1}" +
                "\n" + "内容:${str2}")
    } else if (type.type == DATA_TYPE.TYPE_HTTP.type) {
        // The URL is encoded as entered; no scheme is added.
        str0.toString()
    } else if (type.type == DATA_TYPE.TYPE_WIFI.type) {
        "WIFI:T:WPA;P:${str1};S:${str0};"
    } else if (type.type == DATA_TYPE.TYPE_SMS.type) {
        "smsto:${str0}:${str1}"
    } else if (type.type == DATA_TYPE.TYPE_PHONE.type) {
        "tel:${str0}"
    } else if (type.type == DATA_TYPE.TYPE_SCAN.type) {
        // Scanned content is re-encoded unchanged.
        str0.toString()
    } else  {
        ""
    }
}

/**
 * Readable text for display, not for encoding. Unlike convert(), card and SMS labels are always
 * listed, and a null field shows as "null".
 */
fun QrCodeData.show(): String {
    return if (type.type == DATA_TYPE.TYPE_TEXT.type) {
        str0.toString()
    } else if (type.type == DATA_TYPE.TYPE_CARD.type) {
        ("姓名：" + str0
                + "\n" + "公司：" + str2
                + "\n" + "职位：" + str3
                + "\n" + "电话：" + str1
                + "\n" + "邮箱：" + str4)

    } else if (type.type == DATA_TYPE.TYPE_EMAIL.type) {
        ("邮箱:${str0}" +
                "\n" + "主题:${str1}" +
                "\n" + "内容:${str2}")
    } else if (type.type == DATA_TYPE.TYPE_HTTP.type) {
        str0.toString()
    } else if (type.type == DATA_TYPE.TYPE_SMS.type) {
        ("电话：" + str0
                + "\n" + "信息：" + str1)

    } else if (type.type == DATA_TYPE.TYPE_PHONE.type) {
        "电话:${str0}"
    } else if (type.type == DATA_TYPE.TYPE_SCAN.type) {
        str0.toString()
    } else if (type.type == DATA_TYPE.TYPE_WIFI.type) {
        ("账号：" + str0
                + "\n" + "密码：" + str1)

    } else {
        ""
    }
}
