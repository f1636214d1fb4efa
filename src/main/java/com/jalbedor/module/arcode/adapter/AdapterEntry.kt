/*
 * Hilt entry point in the activity component that hands out the adapters; the three TempAdapter
 * getters share one type, so qualifier annotations tell them apart.
 */
package com.jalbedor.module.arcode.adapter

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface AdapterEntry {

    fun text(): TextAdapter
    fun color(): ColorAdapter
    fun logo(): LogoAdapter
    @TempAdapter_TEMP fun temp(): TempAdapter
    @TempAdapter_BG fun tempBg(): TempAdapter
    @TempAdapter_MY fun tempMy(): TempAdapter




}
