/*
 * Holds one constant web base address, share_love, ending in a slash.
 */
package com.jalbedor.module.arcode.data

object BaseVar {

    val share_love = "http://share.example/content/web/web/"

}
