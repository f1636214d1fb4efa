package com.jalbedor.module.base.bean

/**
 * Response envelope with a status code, a message and a typed Detail payload, but no success flag.
 */
data class NetResp<out T>(
    val Code: Int,
    val Msg: String,
    val Detail: T
)
