package com.jalbedor.module.base.utils

import com.tencent.mmkv.MMKV

/** Small settings kept in MMKV's default store (initialised by BaseApp). */
object MMKVUtils {

    fun getInt(key: String, def: Int): Int = MMKV.defaultMMKV().decodeInt(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, def)

    /** Stores an Int or a Boolean. */
    fun put(key: String, value: Any) {
        when (value) {
            is Int -> MMKV.defaultMMKV().encode(key, value)
            is Boolean -> MMKV.defaultMMKV().encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
    }

    fun remove(key: String) = MMKV.defaultMMKV().removeValueForKey(key)
}
