package com.jalbedor.module.base.bean

/**
 * Response envelope with a status code, a message, a success flag and a typed payload.
 */
data class HttpRespSubscribe<T>(
    val Code: Int,
    val Msg: String,
    val Success: Boolean,
    val Data: T
)
