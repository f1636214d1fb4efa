/*
 * Pins the two string forms of QrCodeData, both chosen by DATA_TYPE. convert() builds the payload
 * written into a code, and show() builds the text shown to the user. The data() helper fills
 * str0..str5 from its varargs in order and leaves the second constructor argument null.
 */
package com.jalbedor.module.arcode.utils

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.ResultParser
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataConverterTest {

    /**
     * getOrNull leaves every slot past the given strings null, so data(TYPE_SMS, "10086", "hi")
     * sets only str0 and str1.
     */
    private fun data(type: DATA_TYPE, vararg s: String?) =
        QrCodeData(type, null, s.getOrNull(0), s.getOrNull(1), s.getOrNull(2), s.getOrNull(3), s.getOrNull(4), s.getOrNull(5))

    @Test
    fun payloadOfEachType() {
        assertEquals("hello", data(DATA_TYPE.TYPE_TEXT, "hello").convert())
        assertEquals("https://a.cn", data(DATA_TYPE.TYPE_HTTP, "https://a.cn").convert())
        assertEquals("scanned", data(DATA_TYPE.TYPE_SCAN, "scanned").convert())
        // only the fields given are written, one a line
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nFN:Li\nTEL;WORK:123\nEND:VCARD", data(DATA_TYPE.TYPE_CARD, "Li", "123").convert())
        // a scanner reads the full card as a contact
        val card = ResultParser.parseResult(Result(data(DATA_TYPE.TYPE_CARD, "Li", "123", "Co", "Boss", "a@b.c", "Road").convert(), null, null, BarcodeFormat.QR_CODE)) as AddressBookParsedResult
        // ZXing's ResultParser reads the six-field card back; each value must land in its own
        // field, so name, phone, org, title, email and address come from str0..str5 in that order.
        assertEquals(listOf("Li", "123", "Co", "Boss", "a@b.c", "Road"), listOf(card.names.single(), card.phoneNumbers.single(), card.org, card.title, card.emails.single(), card.addresses.single()))
        // For this input the WiFi payload states WPA as the type and writes the password before
        // the SSID.
        assertEquals("WIFI:T:WPA;P:secret;S:home;", data(DATA_TYPE.TYPE_WIFI, "home", "secret").convert())
        assertEquals("smsto:10086:hi", data(DATA_TYPE.TYPE_SMS, "10086", "hi").convert())
        assertEquals("tel:10086", data(DATA_TYPE.TYPE_PHONE, "10086").convert())
        // Email is encoded as labelled lines, one per field, rather than as a URI.
        assertEquals("邮箱:a@b.c\n主题:s\n内容:b", data(DATA_TYPE.TYPE_EMAIL, "a@b.c", "s", "b").convert())
    }

    @Test
    fun readableTextOfEachType() {
        assertEquals("账号：home\n密码：secret", data(DATA_TYPE.TYPE_WIFI, "home", "secret").show())
        // For a card, show() prints null for unset fields instead of skipping them, and places the
        // phone after company and title.
        assertEquals("姓名：Li\n公司：Co\n职位：null\n电话：123\n邮箱：null", data(DATA_TYPE.TYPE_CARD, "Li", "123", "Co").show())
        assertEquals("电话：10086\n信息：hi", data(DATA_TYPE.TYPE_SMS, "10086", "hi").show())
        // The phone label uses an ASCII colon, unlike the full-width colons of the other types.
        assertEquals("电话:10086", data(DATA_TYPE.TYPE_PHONE, "10086").show())
        assertEquals("hello", data(DATA_TYPE.TYPE_TEXT, "hello").show())
    }
}
